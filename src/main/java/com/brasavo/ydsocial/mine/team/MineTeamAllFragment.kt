/*
 * Shows a paged list of team members, ten per page, with pull-to-refresh and load-more. onResume,
 * onRefresh and onLoadMore set mPageNum and call getData, which requests TeamApi and passes the
 * response to TeamData. TeamData switches between the list container con2 and the empty container
 * con3. It replaces or appends the adapter's rows and sets the refresh layout's no-more-data flag
 * by comparing total with the pages already loaded. Tapping a row opens OtherMineTeamActivity with
 * that member's id, follow flag, avatar and name.
 */
package com.brasavo.ydsocial.mine.team

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.ext.otherwise
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.ext.yes
import com.brasavo.lib_base.utils.dip2px
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterMineTeamAllItemBinding
import com.brasavo.ydsocial.databinding.FragmentMineTeamAllBinding
import com.brasavo.ydsocial.model.TeamApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.widget.recyclerView.decoration.LinearSpacingDecoration
import okhttp3.Call

/**
 * description ：全部
 */
class MineTeamAllFragment : AppFragment<MineTeamActivity>(),OnRefreshLoadMoreListener {

    /**
     * Set in onCreateView; every later access uses a safe call, so work done while it is null does
     * nothing.
     */
    private  var binding: FragmentMineTeamAllBinding?=null

    /**
     * One-based page number sent to TeamApi. TeamData reads the value current when the response
     * arrives to choose between replacing and appending rows.
     */
    private  var mPageNum = 1

    companion object {
        @JvmStatic
        fun newInstance() = MineTeamAllFragment().apply { }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {

        // Inflated without attaching to the container, as a fragment view must be.
        binding= FragmentMineTeamAllBinding.inflate(inflater,container,false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Wiring runs only when the binding exists.
        binding?.let {
            initView(it)

        }

    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from the first page, so coming back from OtherMineTeamActivity
        // replaces the list with fresh data.
        mPageNum = 1
        getData()

    }

    //获取我的战队
    private fun getData(){

        EasyHttp.get(this)
            .api(TeamApi().apply {
                setPageNum(mPageNum.toString())
                // The fixed size of 10 must match the 10 used in TeamData's total checks.
                setPageSize("10")
            })
            .request(object : HttpCallback<TeamApi.TeamData?>(this) {
                // The loading dialog opened here is closed in onEnd.
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: TeamApi.TeamData?) {
                    TeamData(result)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                // Runs after success or failure, so the dialog and both refresh animations always
                // end.
                override fun onEnd(call: Call) {
                    hideDialog()
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }

            })
    }

    /**
     * A code of "200" updates the list, "401" ends the login session, and any other code shows the
     * response's msg. A null result has no code and falls into the toast branch.
     */
    fun TeamData(result: TeamApi.TeamData?){
        if (StringUtils.equals(result?.code,"200")){
            var data=result?.rows
            data.isNullOrEmpty().yes {
               // With no rows, the first page shows the empty view, while a later page only marks
               // the end of data.
               if (mPageNum == 1){//第一页
                   //显示 无赞空间
                   pageMineLikeSpace()
                   binding?.smartRefreshLayout?.setNoMoreData(false)
               } else {//加载更多
                   binding?.smartRefreshLayout?.setNoMoreData(true)
               }
            }.otherwise {
                binding?.apply {
                    con2.visible()
                    con3.gone()
                }
                if (mPageNum == 1) {//第一页
                    // setNewInstance swaps the whole list, dropping rows from earlier pages.
                    mAdapter.setNewInstance(data)


                    if (!data.isNullOrEmpty()) {//第一次加载 有数据
                        // For example, a total of 10 fits on one page and stops load-more, while
                        // 11 leaves it enabled.
                        if (result?.total!! <= 10) {
                            //如果总数 小于 每一页数据
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }

                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    }

                } else {//加载更多
                    // Example: on page 3 a total of 25 is at most 30, so loading stops, while 31
                    // allows page 4.
                    if (result?.total!! <= mPageNum * 10) {
                        //如果总数 小于 每一页数据
                        binding?.smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(false)
                    }


                    if (data != null) {
                        mAdapter.addData(data)
                    }
                }
            }


            binding?.smartRefreshLayout?.finishRefresh();
            binding?.smartRefreshLayout?.finishLoadMore();
        } else if (StringUtils.equals(result?.code,"401")){
            // The host activity is handed to LoginExpireQuit to leave the expired session.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
        }else{
            ToastUtils.showShort(result?.msg)
        }

    }
    //设置 空空间
    private fun pageMineLikeSpace(){

        // The empty state hides the list container.
        binding?.apply {
            con3.visible()
            con2.gone()
        }
    }

    private fun initView(viewBinding: FragmentMineTeamAllBinding){
        binding?.apply {
            // The fragment itself receives both the refresh and the load-more callbacks.
            smartRefreshLayout.setOnRefreshLoadMoreListener(this@MineTeamAllFragment)

        }
        binding?.recycle1

      binding?.recycle1?.apply {
          adapter = mAdapter
      }

        binding?.recycle1?.apply {
            layoutManager = LinearLayoutManager(activity)
        }

        binding?.recycle1?.apply {
            addItemDecoration(
                LinearSpacingDecoration(
                    1,
                    dip2px(10f),
                    0,
                    false
                )
            )
        }


        // Extras are read from the tapped row; headImg goes under "avatar" and nickName under
        // "name".
        mAdapter.setOnItemClickListener { adapter, view, position ->

            startActivity(
                Intent(requireContext(), OtherMineTeamActivity::class.java).putExtra(
                    "id",
                    mAdapter.getItem(position).id
                )
                    .putExtra("hasFollow",mAdapter.getItem(position).hasFollow)
                    .putExtra("avatar",mAdapter.getItem(position).headImg)
                    .putExtra("name",  mAdapter.getItem(position).nickName)
            )
        }


    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1//下拉刷新 设置 page=1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request, so TeamData sees a page above 1 and appends.
        mPageNum += 1//上拉加载 page+1
        getData()
    }

    /**
     * Created on first access in initView and kept for the fragment's lifetime, across view
     * recreation.
     */
    private val mAdapter: ItemTypeAdapter by lazy {
        ItemTypeAdapter()
    }


    /**
     * Inner class, so it can reach the fragment, and binds each TeamChildData into the item
     * layout.
     */
    inner class ItemTypeAdapter :
        BaseQuickAdapter<TeamApi.TeamChildData, BaseDataBindingHolder<AdapterMineTeamAllItemBinding>>(R.layout.adapter_mine_team_all_item) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterMineTeamAllItemBinding>,
            item: TeamApi.TeamChildData
        ) {
            val binding = holder.dataBinding
            binding?.apply {
              img1.loadCircleImage(item.headImg,R.drawable.icon_default_head)
              txt1.text=item.nickName //昵称
                // The VIP badge shows only when isVip is exactly "1".
                StringUtils.equals(item.isVip,"1").yes {
                    img2.visible()
                }.otherwise {
                    img2.gone()
                }

                // A null income is shown as "0" rather than left blank.
                if (item.rubyIncomeNumStr!=null){
                    txt5.text=item.rubyIncomeNumStr.toString()//合作收益
                }else{
                    txt5.text="0"
                }
                // The invitation code is shown after an "ID" prefix.
                txt6.text="ID"+item.invitationCode //邀请码

            }
        }
    }

}
