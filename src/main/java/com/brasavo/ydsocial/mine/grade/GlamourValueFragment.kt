/*
 * Shows the user's charm level: the avatar, a sex-specific explanation, the level, and a progress
 * bar toward the next level. After the view is created, initData loads the circular avatar and
 * starts one GET through EasyHttp with MyGradeApi. A loading dialog stays up from onStart to
 * onEnd. onSucceed fills the bound views only when the result code is "200". A "401" goes to
 * LoginExpireQuit, and any other code shows the server message in a toast.
 */
package com.brasavo.ydsocial.mine.grade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.R
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentGlamourValueBinding
import com.brasavo.ydsocial.model.MyGradeApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class GlamourValueFragment : AppFragment<MainActivity>()  {

    companion object {
        @JvmStatic
        fun newInstance() = GlamourValueFragment()
    }
    /**
     * Set in onCreateView and used with safe calls, so view updates made before the view exists
     * are skipped.
     */
    var binding: FragmentGlamourValueBinding?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGlamourValueBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initData() {
        // The placeholder comes from the app module's R, while the sex icons below come from the
        // lib_base R imported above.
        binding?.head?.loadCircleImage(UserManager.getHeadImg(), com.brasavo.ydsocial.R.mipmap.img_mine_head_bg)
        getMyGrade()
    }

    private fun getMyGrade(){
        EasyHttp.get(this)
            .api(MyGradeApi())
            .request(object : HttpCallback<MyGradeApi.MyGradeData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }
                override fun onSucceed(result: MyGradeApi.MyGradeData?) {
                    if (result?.code == "200") {
                        val data = result?.data
                        binding?.let { binding ->
                            if(UserManager.getSex() == "0"){
                                binding.sex.setImageResource(R.mipmap.icon_my_grade_sex_man)
                                binding.tvEmpty2.text = "开启更多图像框与聊天气泡。"
                                binding.con2.gone()
                                binding.tvEmpty4.text = "在私聊/通话/视频/直播/语聊房中获得礼物均可增加魅力值，魅力值越高，魅力等级就越高。"
                            }else{
                                binding.sex.setImageResource(R.mipmap.icon_my_grade_sex_woman)
                                binding.tvEmpty2.text = "1、随着等级的逐渐提升，更容易匹配到优质用户；\n2、资费的上限更高。"
                                binding.con2.visible()
                                binding.tvEmpty4.text = "在私聊/通话/视频/直播/语聊房中获得礼物均可增加魅力值。"
                            }

                            binding.grade.text = "魅力等级LV."+ data?.glamourGrade
                            // Progress is measured within the current level. With min 100, max 300
                            // and value 150, the bar runs from 0 to 200 and sits at 50.
                            val allExp = data!!.maxGlamourValue - data.minGlamourValue
                            val nowExp = data.glamourValue - data.minGlamourValue
                            binding.progressBar.max = allExp
                            binding.progressBar.progress = nowExp

                            // At the top level the remaining-value text is hidden and view1 is
                            // shown in its place. Otherwise the text shows maxGlamourValue minus
                            // glamourValue, which is 150 in the example above.
                            if(data.glamourGrade == data.maxGlamourGrade){
                                binding.content.gone()
                                binding.view1.visible()
                            }else{
                                binding.content.visible()
                                binding.view1.gone()
                                val glamourValue = data.maxGlamourValue - data.glamourValue
                                binding.content.text = "距离升级LV." + data.maxGlamourGrade + " 还差"+ glamourValue +"魅力值"
                            }
                        }
                    } else if (result?.code == "401") {
                        // The host activity is passed on for the expired-login handling.
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Request failures show the exception message after the base handling runs.
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    // Runs after success or failure and closes the dialog opened in onStart.
                    hideDialog()
                }
            })
    }

    private fun initView() {
    }

}
