/*
 * Shows the signed-in user's avatar and their heroic-value grade progress inside a tab of
 * MyGradeActivity. Once the view exists, initView and then initData run; initData loads the avatar
 * and fires a single MyGradeApi request. The callback turns the returned min, max and current
 * values into a progress bar and a remaining-points line, or hides that line at the top grade.
 */
package com.brasavo.ydsocial.mine.grade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentHeroicValueBinding
import com.brasavo.ydsocial.model.MyGradeApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.blankj.utilcode.util.ToastUtils
import okhttp3.Call

class HeroicValueFragment : AppFragment<MainActivity>() {

    /**
     * Set in onCreateView and null before it, so every view access goes through a safe call and is
     * skipped when there is no view.
     */
    private var binding: com.brasavo.ydsocial.databinding.FragmentHeroicValueBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHeroicValueBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initData() {
        // Uses the default head drawable when the stored avatar cannot be loaded, then starts the
        // grade request.
        binding?.head?.loadCircleImage(UserManager.getHeadImg(), R.mipmap.default_head)
        getMyGrade()
    }

    private fun initView() {
    }

    private fun getMyGrade() {
        EasyHttp.get(this)
            .api(MyGradeApi())
            .request(object : HttpCallback<MyGradeApi.MyGradeData>(this) {
                override fun onSucceed(result: MyGradeApi.MyGradeData?) {
                    // Only code "200" fills the views; "401" and any other code take the branches
                    // below.
                    if (result?.code == "200") {//获取数据成功
                        val bean = result?.data
                        binding?.let {

                            it.grade.text = "壕气等级LV." + bean?.heroicGrade
                            // The bar spans the current grade band, for example min 100, max 300
                            // and value 250 give max 200 and progress 150; the !! calls throw if
                            // data is null.
                            val score = bean!!.maxHeroicValue - bean!!.minHeroicValue
                            val progress = bean!!.heroicValue - bean!!.minHeroicValue
                            it.progressBar.max = score
                            it.progressBar.progress = progress

                            // When the grade equals maxHeroicGrade, the remaining-points text is
                            // hidden and view1 is shown in its place.
                            if (bean?.heroicGrade == bean?.maxHeroicGrade) {
                                //满级的时候，隐藏文字
                                it.content.gone()
                                it.view1.visible()
                            } else {
                                //说明没有达到最高等级，可以正常显示
                                it.content.visible()
                                it.view1.gone()
                                // This is the gap to maxHeroicValue; with max 300 and value 250
                                // the text reports 50.
                                val score2 = bean!!.maxHeroicValue - bean!!.heroicValue
                                it.content.text = "距离升级LV." + bean!!.maxHeroicGrade + " 还差" + score2 + "壕气值"
                            }

                        }

                    } else if (result?.code == "401") {//用户身份过期操作
                        // An expired identity hands off to LoginExpireQuit with the host activity.
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
                    } else {///获取数据失败
                        // For any other code the server's msg is shown as a toast.
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onStart(call: Call?) {
                    // Paired with hideDialog in onEnd, so the loading dialog covers the whole
                    // request.
                    showDialog("正在加载中")
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }

                override fun onFail(e: Exception?) {
                    // Handles network or parse failures rather than server codes, showing the
                    // exception message after the default handling.
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }
            })
    }

    companion object {
        @JvmStatic
        fun newInstance(): HeroicValueFragment {
            return HeroicValueFragment()
        }
    }
}
