/*
 * Shows a paged list of team members for a one-day or seven-day window, plus two summary numbers,
 * and lets the user unbind a member or open their violation record. onCreate wires the views and
 * loads the summary once through initData. onResume, the two day tabs, pull-to-refresh and
 * load-more each set mPageNum and call getData, which passes its result to TeamNewData to replace
 * or append adapter rows and set the no-more-data flag. mPosition is shared state: the child-click
 * listener stores the tapped row, and initUnind reads it to build the request and again to remove
 * the row on success. ItemAdapter binds each member row.
 */
package com.brasavo.ydsocial.mine.team

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.lib_base.utils.CommonDialog
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityMineTeamNewBinding
import com.brasavo.ydsocial.databinding.AdapterMineTeamBinding
import com.brasavo.ydsocial.mine.securitycenter.ViolationRecordActivity
import com.brasavo.ydsocial.model.TeamNewApi
import com.brasavo.ydsocial.model.TeamPeopleNewApi
import com.brasavo.ydsocial.model.TeamUnbindApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class MineTeamNewActivity : AppActivity(), OnRefreshLoadMoreListener {
    private var binding: ActivityMineTeamNewBinding? = null
    /**
     * Set on every child click; read later by the dialog, the violation intent and both steps of
     * initUnind.
     */
    var mPosition: Int = 0
    /**
     * Sent unchanged to TeamNewApi.setDay; only the two tabs change it, to "1" or "7".
     */
    var day = "1"//1-当日，7-7日
    /**
     * 1-based page index. onResume, the tabs and refresh reset it to 1; load-more increments it
     * before requesting.
     */
    private var mPageNum = 1
    private val mAdapter: ItemAdapter by lazy { ItemAdapter() }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground and also right after onCreate, so this is where
        // the first page of the list is loaded.
        mPageNum = 1
        getData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_team_new)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        QMUIStatusBarHelper.translucent(this)
        initView()
        initData()
    }

    private fun initView() {
        //返回
        binding?.back?.setOnClickListener { onBackPressed() }
        //搜索按钮
        binding!!.tvSearch.setOnClickListener {
            // isTrimEmpty treats whitespace-only input as empty; the text passed as "nickName" is
            // the raw, untrimmed input.
            if (StringUtils.isTrimEmpty(binding?.etSearch?.text.toString())) {
                ToastUtils.showShort("请输入搜索的ID/昵称")
            } else {
                startActivity(
                    Intent(
                        this,
                        MineTeamSearchActivity::class.java
                    ).putExtra("nickName", binding?.etSearch?.text.toString())
                )
            }
        }
        //今日
        binding!!.tvToday.setOnClickListener {
            // Resetting to page 1 makes TeamNewData replace the list with the new window's rows
            // instead of appending them.
            day = "1"
            mPageNum = 1
            binding!!.tvToday.setTextColor(resources.getColor(com.brasavo.lib_base.R.color.c_7d42ff))
            binding!!.tvSevenDays.setTextColor(resources.getColor(R.color.c_666666))
            getData()
        }
        //近7天
        binding!!.tvSevenDays.setOnClickListener {
            day = "7"
            mPageNum = 1
            binding!!.tvToday.setTextColor(resources.getColor(R.color.c_666666))
            binding!!.tvSevenDays.setTextColor(resources.getColor(com.brasavo.lib_base.R.color.c_7d42ff))
            getData()
        }
        //页面刷新
        binding!!.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        //recyclerView
        binding!!.recyclerView.adapter = mAdapter
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        // Only views registered here trigger setOnItemChildClickListener.
        mAdapter.addChildClickViewIds(R.id.unbind,R.id.txtViolation)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mPosition = position
            when (view.id) {
                R.id.unbind -> {
                    // Only the positive button starts the unbind; the negative button just closes
                    // the dialog.
                    var dialog = CommonDialog(getActivity())
                    dialog.setTitle("")
                        .setMessage("您确认与“" + mAdapter.getItem(mPosition).nickName + "”解除好友关系吗？")
                        .setMessageColor(getActivity()?.getColor(com.netease.nim.uikit.R.color.color_333333))
                        .setSingle(false)
                        .setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                            override fun onNegtiveClick() {
                                dialog.dismiss()
                            }

                            override fun onPositiveClick() {
                                initUnind()
                                dialog.dismiss()
                            }
                        }).show()
                }
                // Opens the violation record with flag "flag2" and the id of the tapped member.
                R.id.txtViolation -> startActivity(Intent(getActivity(), ViolationRecordActivity::class.java)
                    .putExtra("flag","flag2")
                    .putExtra("id",mAdapter.getItem(mPosition).id)
                )
            }
        }
    }

    //解绑
    private fun initUnind() {
        // Posts the unbind request for the member at mPosition.
        EasyHttp.post(this)
            .api(TeamUnbindApi().apply {
                setTargetId(mAdapter.getItem(mPosition).id)
            })
            .request(object : HttpCallback<TeamUnbindApi.TeamUnbindData>(this@MineTeamNewActivity) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: TeamUnbindApi.TeamUnbindData?) {
                    ToastUtils.showShort("解除成功")
                    // On success the row is removed locally at the stored index, and the page is
                    // not reloaded.
                    mAdapter.remove(mPosition)
                    mAdapter.notifyItemRemoved(mPosition)
                    mAdapter.notifyDataSetChanged()
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    /**
     * Summary request made once per onCreate; fansNum fills the left number and totalRevenue the
     * right one.
     */
    private fun initData() {
        EasyHttp.get(this)
            .api(TeamPeopleNewApi())
            .request(object : HttpCallback<HttpData<TeamPeopleNewApi.TeamPeopleNewData>>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: HttpData<TeamPeopleNewApi.TeamPeopleNewData>?) {
                    var data = result?.data
                    binding!!.tvLeftNum.setText(data?.fansNum.toString())
                    binding!!.tvRightNum.setText(data?.totalRevenue.toString())
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    //获取数据
    private fun getData() {
        // Page size is fixed at "10", and the paging math in TeamNewData uses the same 10.
        EasyHttp.get(this)
            .api(TeamNewApi().apply {
                this.setDay(day)
                this.setPageNum(mPageNum.toString())
                this.setPageSize("10")
            })
            .request(object : HttpCallback<TeamNewApi.TeamNewData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: TeamNewApi.TeamNewData?) {
                    TeamNewData(result)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                    // onEnd runs after success or failure, so the refresh and load-more indicators
                    // stop in both cases.
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }
            })
    }

    private fun TeamNewData(result: TeamNewApi.TeamNewData?) {
        // "200" handles rows, "401" hands off to LoginExpireQuit, and any other code shows the
        // server's msg.
        if (StringUtils.equals(result?.code, "200")) {
            //分页
            val rows = result?.rows

            // Empty rows on page 1 show the empty placeholder and leave load-more enabled; empty
            // rows on a later page mark the end. mPageNum stays advanced in that case.
            when (rows.isNullOrEmpty()) {
                true -> {
                    when (mPageNum) {
                        1 -> {
                            pageSpace()
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                        else -> binding?.smartRefreshLayout?.setNoMoreData(true)
                    }
                }
                else -> {
                    when (mPageNum) {
                        1 -> {
                            // setNewInstance replaces all existing rows, so a refresh or tab
                            // switch discards previously appended pages.
                            mAdapter.setNewInstance(rows)
                            binding?.con3?.gone()
                            binding?.recyclerView?.visible()
                            if (rows.isNullOrEmpty()) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                // When total is at most 10, the first page already holds
                                // everything, so load-more is disabled.
                                if (result?.total!! <= 10) {
                                    binding?.smartRefreshLayout?.setNoMoreData(true)
                                } else {
                                    binding?.smartRefreshLayout?.setNoMoreData(false)
                                }
                            }
                        }
                        else -> {
                            // The loaded count is compared with mPageNum * 10. Example: total 25
                            // gives page 2 (20 < 25) more data and page 3 (30 >= 25) no more data.
                            if (result?.total!! <= mPageNum * 10) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                            // Later pages are appended after the flag is set.
                            rows?.let { mAdapter.addData(it) }
                        }
                    }
                }
            }
            // The refresh and load-more indicators are stopped here and again when the request ends.
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(result?.code, "401")) {//无效令牌
            // A "401" result leaves the list untouched and goes through the login-expire quit
            // flow.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    //空页面
    private fun pageSpace() {
        // con3 is the empty-state view; it and the list are toggled as a pair, and page 1 with
        // rows reverses the toggle.
        binding?.con3?.visible()
        binding?.recyclerView?.gone()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh restarts at page 1, so the result replaces the adapter contents.
        mPageNum = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request; TeamNewData decides from total whether further
        // pages exist.
        mPageNum += 1
        getData()
    }

    /**
     * Binds a TeamNewApi.TeamNewChildData row into adapter_mine_team; inner, so it can use the
     * activity's context.
     */
    inner class ItemAdapter :
        BaseQuickAdapter<TeamNewApi.TeamNewChildData, BaseDataBindingHolder<AdapterMineTeamBinding>>(
            R.layout.adapter_mine_team
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterMineTeamBinding>,
            item: TeamNewApi.TeamNewChildData
        ) {
            // If the holder has no data binding, nothing in the row is bound.
            holder.dataBinding?.let {
                //头像框
                if (item.avatarFrame.isNullOrEmpty()) {
                    val layoutParams: ViewGroup.LayoutParams = it.head.layoutParams
                    layoutParams.width = UIUtils.dp2px(context, 48f)
                    layoutParams.height = UIUtils.dp2px(context, 48f)
                    it.head.layoutParams = layoutParams
                } else {
                    val layoutParams: ViewGroup.LayoutParams = it.head.layoutParams
                    layoutParams.width = UIUtils.dp2px(context, 60f)
                    layoutParams.height = UIUtils.dp2px(context, 60f)
                    it.head.layoutParams = layoutParams
                }
                //头像
                it.head.loadCircleImage(item.headImg, R.mipmap.ic_user_head_default)
                //是否实名
                if (StringUtils.equals(item.certificationStatus, "1")) {
                    it.imgRealName.visible()
                } else {
                    it.imgRealName.gone()
                }
                //昵称
                it.name.text = item.nickName
                //邀请码
                it.code.text = "ID:" + item.invitationCode
                //是否会员
                if (StringUtils.equals(item.vip, "0")) {
                    it.imgVipFlag.gone()
                } else {
                    if (item.vip.toDouble() > 0) {
                        it.imgVipFlag.visible()
                    } else {
                        it.imgVipFlag.gone()
                    }
                }
                //钻石数量
                if (item.diamondCount != null) {
                    it.num.text = item.diamondCount.toString()
                } else {
                    it.num.text = "0"
                }
                val illegalName = item.illegalName
                val illegalTime = item.illegalTime
                val illegalStatus  = item.illegalStatus

                // Status "1" builds a ban label and "2" a mute label. If illegalTime is already
                // the permanent text, it is shown as is; otherwise it is prefixed with the ban or
                // mute word. Any other status hides the label.
                if (illegalStatus == "1") {
                    it.txtViolation.visible()
                    if(illegalTime == "永久封号"){
                        it.txtViolation.text = "$illegalName｜$illegalTime"
                    }else{
                        it.txtViolation.text = "$illegalName｜封号$illegalTime"
                    }
                } else if (illegalStatus == "2"){
                    it.txtViolation.visible()
                    if(illegalTime == "永久禁言"){
                        it.txtViolation.text = "$illegalName｜$illegalTime"
                    }else{
                        it.txtViolation.text = "$illegalName｜禁言$illegalTime"
                    }
                } else{
                    it.txtViolation.gone()
                }
            }
        }
    }
}
