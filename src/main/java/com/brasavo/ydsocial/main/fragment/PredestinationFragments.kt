/*
 * Shows a two-column grid of recommended users fetched six per page, and lets the user greet every
 * checked one in a single request. getPredestination loads the page named by mPageNum and fills
 * mMalePredestinationAdapter, marking each row checked. It runs from onCreate, from
 * HomeRefreshEvent and from the con7 button, which advances the page. The con6 button collects the
 * checked ids and posts them with getFateListPredestinationAccost, then reloads from page 1 on
 * success. Both requests show a loading dialog from onStart to onEnd and handle response codes
 * 200, 401 and other codes in their own ways.
 */
package com.brasavo.ydsocial.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.otherwise
import com.brasavo.lib_base.ext.setSingleClickListener
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.ext.yes
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentInvitePairFemaleLookMaleBinding
import com.brasavo.ydsocial.event.HomeRefreshEvent
import com.brasavo.ydsocial.main.MainSlideDetailResultActivity
import com.brasavo.ydsocial.main.fragment.adapter.ItemTypePredestinationMaleAdapter
import com.brasavo.ydsocial.mine.hellosetting.HelloSettingActivity
import com.brasavo.ydsocial.model.GreetFateMoreApi
import com.brasavo.ydsocial.model.UserFateListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PredestinationFragments : AppFragment<MainActivity>() {

    /**
     * Set in onCreateView; until then every view update goes through ?. and is skipped.
     */
    internal var binding: FragmentInvitePairFemaleLookMaleBinding? = null

    /**
     * One-based page index sent as a string; it is reset to 1 on create, on refresh and after a
     * successful greeting, and the con7 handler raises it with no upper bound.
     */
    internal var mPageNum = 1

    /**
     * Lazy and independent of the view, so rows can be stored here even when a response arrives
     * before binding exists.
     */
    internal val mMalePredestinationAdapter by lazy {
        ItemTypePredestinationMaleAdapter()
    }

    /**
     * Reusable buffer of checked user ids; it is cleared at the start of each greeting attempt.
     */
    private val list: MutableList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first load starts before onCreateView, so the response may land while binding is
        // still null.
        mPageNum = 1
        getPredestination()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInvitePairFemaleLookMaleBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is tied to the view's lifetime and undone in onDestroyView, so refresh
        // events are handled only while the view exists.
        EventBus.getDefault().register(this)
        binding?.run {
            initView(this)
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe
    fun homeRefreshEvent(homeRefreshEvent: HomeRefreshEvent) {
        mPageNum = 1
        getPredestination()
    }


    @Subscribe
    fun eventChange(str: String) {
        if (StringUtils.isTrimEmpty(str)) {
            return
        }
        if ("MalePredestination" == str) {
            var allCheckState = true
            for (k in 0 until mMalePredestinationAdapter.itemCount) {
                if (!mMalePredestinationAdapter.getItem(k).checked as Boolean) {
                    allCheckState = false
                    break
                }
            }
        }
    }

    private fun initView(binding: FragmentInvitePairFemaleLookMaleBinding) {
        binding.run {
            recycleReleaseRight
        }?.run {
            layoutManager = GridLayoutManager(activity, 2)
        }
        binding.run {
            recycleReleaseRight
        }?.adapter = mMalePredestinationAdapter

        // Child clicks fire only for views registered here, so the con2 branch below depends on
        // this line.
        mMalePredestinationAdapter.addChildClickViewIds(R.id.con2)
        mMalePredestinationAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.con2 -> {
                    // When IsMinority() returns true, the tap is ignored.
                    if (LoginExpireQuit.createLoginExpireQuit()
                            .IsMinority()
                    ) return@setOnItemChildClickListener
                    val map = HashMap<String, Any>()
                    // The row's id is passed to the detail screen under the key "userId".
                    map["userId"] = mMalePredestinationAdapter.getItem(position).id

                    ActivityUtil.startActivity(
                        activity, MainSlideDetailResultActivity::class.java, map
                    )

                }
            }
        }

        binding.con6.setSingleClickListener {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return@setSingleClickListener
            getFateListPredestinationAccost()

        }
        binding.con7.setSingleClickListener {
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return@setSingleClickListener
            // For example, starting from page 1, two taps request pageNum "3" with pageSize "6".
            mPageNum += 1
            getPredestination()
        }
    }

    private fun getFateListPredestinationAccost() {
        list.clear()
        for (i1 in 0 until mMalePredestinationAdapter.itemCount) {
            // The comparison with true treats a null checked value as unchecked.
            if (mMalePredestinationAdapter.getItem(i1).checked == true) {
                list.add(mMalePredestinationAdapter.getItem(i1).id)
            }
        }
        // With no checked rows, a prompt is shown and no request is sent.
        if (list.size == 0) {
            ToastUtils.showShort("请选择搭讪对象")
            return
        }

        // The same list instance is assigned to userIds, so it is not cleared again until the next
        // attempt.
        EasyHttp.post(this).api(GreetFateMoreApi().apply {
            userIds = list
        }).request(object :
            HttpCallback<GreetFateMoreApi.GreetFateMoreData>(this@PredestinationFragments) {
            // 开始请求了
            override fun onStart(call: Call?) {
                // Paired with hideDialog in onEnd.
                showDialog("正在加载中")
            }

            // 请求成功了
            override fun onSucceed(result: GreetFateMoreApi.GreetFateMoreData?) {
                // Codes are compared as strings. On 200, the grid reloads from page 1. On 401,
                // LoginExpireQuit.QuitLogin runs. On 411, HelloSettingActivity opens. On any other
                // code, the server message is shown.
                when {
                    StringUtils.equals(result?.code, "200") -> {
                        ToastUtils.showShort("搭讪成功")
                        mPageNum = 1
                        getPredestination()
                    }
                    StringUtils.equals(result?.code, "401") -> {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
                    }
                    else -> {
                        if ("411" == result?.code) {
                            ActivityUtil.startActivity(
                                activity,
                                HelloSettingActivity::class.java
                            )
                        } else {
                            ToastUtils.showShort(result?.msg)
                        }
                    }
                }
            }

            // 请求失败了
            override fun onFail(e: Exception?) {
                super.onFail(e)
                ToastUtils.showShort(e?.message)
            }

            // 结束请求了
            override fun onEnd(call: Call?) {
                hideDialog()
            }
        })
    }

    /**
     * Requests page mPageNum with six rows. On code 200, it either shows con8 for an empty result
     * or shows con2 and replaces the adapter contents with the rows. On 401, QuitLogin runs, and
     * other codes toast the server's msg.
     */
    internal fun getPredestination() {
        EasyHttp.get(this)
            .api(UserFateListApi().apply {
                // Built from mPageNum when the request is created, so a later change does not
                // affect a request already sent.
                pageNum = "$mPageNum"
                pageSize = "6"
            }).request(object :
                HttpCallback<UserFateListApi.UserFateListData>(this@PredestinationFragments) {
                // 开始请求了
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                // 请求成功了
                override fun onSucceed(result: UserFateListApi.UserFateListData?) {

                    when {
                        StringUtils.equals(result?.code, "200") -> {
                            // Null rows and an empty list both take the empty branch. The adapter
                            // keeps its previous rows there, but they stay hidden behind con8.
                            result?.rows.isNullOrEmpty().yes {
                                binding?.con8?.visible()
                                binding?.con2?.gone()
                            }.otherwise {
                                binding?.con8?.gone()
                                binding?.con2?.visible()
                                // Replaces the data rather than appending, so each page shows only
                                // its own rows.
                                mMalePredestinationAdapter.setNewInstance(result?.rows?.toMutableList())
                                // Every loaded row starts checked, so an immediate con6 tap greets
                                // all of them. refrshData is called once per index after its flag
                                // is set.
                                for (i in 0 until mMalePredestinationAdapter.itemCount) {
                                    mMalePredestinationAdapter.getItem(i)?.apply {
                                        checked = true
                                        mMalePredestinationAdapter.refrshData(i)
                                    }
                                }
                            }
                        }
                        StringUtils.equals(result?.code, "401") -> {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
                        }

                        else -> {
                            ToastUtils.showShort(result?.msg)
                        }

                    }
                }

                // 请求失败了
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                // 结束请求了
                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    /**
     * Factory with no arguments. The fragment reads nothing from its arguments bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(): PredestinationFragments {
            return PredestinationFragments()
        }

    }

}
