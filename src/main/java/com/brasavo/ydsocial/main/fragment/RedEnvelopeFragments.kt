/*
 * Shows a red-envelope screen with a header, a horizontal ticker of grab records, and three tab
 * pages in a ViewPager2. After the view is created, initView wires the pager and tabs, and then
 * sendEnvelopeSeeding fetches the header data through EasyHttp. Its success callback passes the
 * result to RedEnvelopeSeedingData, which fills the avatar, name and activity text. When records
 * exist, it also builds MineTagMenuAdapter and starts an Rx interval that smooth-scrolls the
 * ticker. The adapter reports Int.MAX_VALUE items and wraps positions by the record count, so the
 * ticker never reaches an end; onStop disposes the interval.
 */
package com.brasavo.ydsocial.main.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentRedEnvelopeBinding
import com.brasavo.ydsocial.mine.team.MineTeamActivity
import com.brasavo.ydsocial.model.RedEnvelopeSeedingApi
import com.brasavo.ydsocial.redenvelope.RedAssistanceFragment
import com.brasavo.ydsocial.utils.LoginExpireQuit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import okhttp3.Call
import java.util.concurrent.TimeUnit

class RedEnvelopeFragments : AppFragment<MainActivity>() {
    /**
     * Set in onCreateView and read with safe calls elsewhere; the !! in onCreateView relies on the
     * assignment just before it.
     */
    private var binding: FragmentRedEnvelopeBinding? = null

    /**
     * Tab titles in the same order as redEnvelopeFragments, since TabLayoutMediator indexes both
     * lists with the same position; they must keep equal length and matching order.
     */
    private val tabMenuTitleList by lazy {
        listOf(
            getString(R.string.red_assistance),
            getString(R.string.red_assistance_ranking),
            getString(R.string.red_assistance_person)
        )
    }

    /**
     * Page fragments are created once on first access, and createFragment hands back these same
     * instances instead of new ones.
     */
    private val redEnvelopeFragments by lazy {
        listOf<Fragment>(
            RedAssistanceFragment.newInstance(),
            RedPrideListFragment.newInstance(),
            RedPeopleListFragment.newInstance()
        )
    }

    companion object {
        @JvmStatic
        fun newInstance() = RedEnvelopeFragments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentRedEnvelopeBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager and tabs are set up before the request, so they exist whatever the network
        // result is.
        binding?.run {
            initView(this)
        }
        sendEnvelopeSeeding()
    }

    private fun sendEnvelopeSeeding() {
        // The request is bound to this fragment; onStart shows a loading dialog and onEnd hides
        // it.
        EasyHttp.get(this)
            .api(RedEnvelopeSeedingApi())
            .request(object : HttpCallback<RedEnvelopeSeedingApi.RedEnvelopeSeedingData?>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: RedEnvelopeSeedingApi.RedEnvelopeSeedingData?) {
                    RedEnvelopeSeedingData(result)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // After the base failure handling, the exception message is shown as a short
                    // toast.
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    hideDialog()
                }

            })
    }
    /**
     * Chooses a branch by the server's code string: "200" fills the header and ticker, "401" runs
     * the login-expiry quit on the host activity, and any other code toasts msg.
     * StringUtils.equals accepts nulls, so a null result lands in the toast branch.
     */
    fun RedEnvelopeSeedingData(result: RedEnvelopeSeedingApi.RedEnvelopeSeedingData?) {
        if (StringUtils.equals(result?.code, "200")) {
            var data = result?.data
            // With an avatar frame the head view becomes 60dp square, without one 54dp; the params
            // are reassigned so the view lays out again.
            if (!data?.avatarFrame.isNullOrEmpty()) {
                var params = binding?.head?.layoutParams
                params?.width = UIUtils.dp2px(requireContext(), 60)
                params?.height = UIUtils.dp2px(requireContext(), 60)
                binding?.head?.setLayoutParams(params)
            } else {
                var params = binding?.head?.layoutParams
                params?.width = UIUtils.dp2px(requireContext(), 54)
                params?.height = UIUtils.dp2px(requireContext(), 54)
                binding?.head?.setLayoutParams(params)
            }

            // headImg is cropped to a circle, and the default avatar shows while loading and when
            // the load fails.
            Glide.with(this)
                .load(data?.headImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(binding?.head!!)
            binding?.txtMineName?.setText(data?.nickName)
            // A null livenessPerson is concatenated as the text "null".
            binding?.txtMineCharts?.setText("今日活跃度"+data?.livenessPerson)
            // Kept in a field because the adapter's getItem and getItemViewType read labelList
            // directly.
            labelList = result?.data?.redEnvelopeRecordVOList

            // A missing or empty record list hides the ticker, and the auto scroll is never
            // started.
            if (labelList.isNullOrEmpty()) {
                binding?.rvLabel?.gone()
            } else {
                binding?.rvLabel?.visible()
                mineTagMenuAdapter = MineTagMenuAdapter(labelList!!)
                val layoutmanage = LinearLayoutManager(activity)
                layoutmanage.orientation = RecyclerView.HORIZONTAL
                binding?.rvLabel?.layoutManager= layoutmanage
                binding?.rvLabel?.adapter = mineTagMenuAdapter
                // calculateSpeedPerPixel returns milliseconds per pixel. At density 3 that is 10/3
                // ≈ 3.33 ms, so a 300px move takes about one second. A return of -1 equals
                // SNAP_TO_START.
                mSmoothScroll = object : LinearSmoothScroller(activity) {
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                        return 10f / (displayMetrics?.density ?: 1f)
                    }

                    override fun getVerticalSnapPreference(): Int {
                        return -1
                    }
                }
                // mSmoothScroll must be assigned before startAuto, because every tick reads it.
                startAuto()
                binding?.rvLabel?.start()
            }
        }else if (StringUtils.equals(result?.code, "401")){
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
        }
        else{
            ToastUtils.showShort(result?.msg)
        }
    }

    private var mSmoothScroll: LinearSmoothScroller? = null

    override fun onStop() {
        super.onStop()
        // Disposing here stops timer ticks from scrolling the ticker while the fragment is not
        // visible.
        stopAuto()
        binding?.rvLabel?.stop()
    }

    private var labelList: MutableList<RedEnvelopeSeedingApi.RedEnvelopeChild2Data>? = null
    private var mineTagMenuAdapter: MineTagMenuAdapter? = null
    /**
     * The running interval subscription; null or disposed means no ticker timer is active.
     */
    var mAutoTask: Disposable? = null

    /**
     * Any earlier timer is disposed first, so repeated calls never leave two intervals scrolling.
     */
    fun startAuto() {
        if (mAutoTask != null && !mAutoTask!!.isDisposed) {
            mAutoTask!!.dispose()
        }
        // 定时自动滚动
        mAutoTask = Observable.interval(1, 8, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong ->
                val targetPos = (4 + aLong).toInt() // 要移动的目标位置
                mSmoothScroll?.targetPosition = targetPos
                (binding?.rvLabel?.layoutManager as LinearLayoutManager).startSmoothScroll(
                    mSmoothScroll
                )
            }
    }

    fun stopAuto() {
        if (mAutoTask != null && !mAutoTask!!.isDisposed) {
            mAutoTask!!.dispose()
            // Clearing the field lets the next startAuto see no running timer.
            mAutoTask = null
        }
    }


    private fun initView(binding: FragmentRedEnvelopeBinding) {
        // FragmentStateAdapter(this) hosts the pages in this fragment's child fragment manager and
        // ties them to its lifecycle.
        binding.squareVp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return redEnvelopeFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return redEnvelopeFragments[position]
            }
        }
        // An offscreen limit equal to the page count keeps all three pages created while
        // switching.
        binding.squareVp2.offscreenPageLimit = redEnvelopeFragments.size
        binding.squareVp2.setCurrentItem(0, false)
        // Swiping is disabled, so pages change only when a tab is selected through the mediator.
        binding.squareVp2.isUserInputEnabled = false
        binding.squareVp2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {})
        // A selected tab's text is 16sp and an unselected tab's 14sp, in the same color. Only
        // custom views that are AppCompatTextView get restyled, which is what createCustomTabView
        // returns.
        binding.squareTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabView = tab?.customView
                if (tabView is AppCompatTextView) {
                    tabView.textSize = 16f
                    tabView.setTextColor(Color.parseColor("#FFFFFFFF"))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabView = tab?.customView
                if (tabView is AppCompatTextView) {
                    tabView.textSize = 14f
                    tabView.setTextColor(Color.parseColor("#FFFFFFFF"))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // For each position the mediator sets the custom text view and the title; attach() creates
        // the tabs from the adapter's item count.
        TabLayoutMediator(binding.squareTabLayout, binding.squareVp2) { tab, position ->
            tab.customView = createCustomTabView(tabMenuTitleList[position])
            tab.text = tabMenuTitleList[position]
        }.attach()

        // con15 opens MineTeamActivity with the extra "type" set to "0".
        binding.con15.setOnClickListener {
            startActivity(Intent(requireContext(), MineTeamActivity::class.java).putExtra("type", "0"))
        }
    }

    /**
     * Inflates the tab layout without a parent and returns only the inner displayAppTv, which
     * becomes the tab's customView.
     */
    private fun createCustomTabView(content: String): AppCompatTextView {
        val tabView =
            layoutInflater.inflate(R.layout.fragment_red_envelope_text_view, null)
        val displayAppTv = tabView.findViewById<AppCompatTextView>(R.id.displayAppTv)
        displayAppTv.text = content
        return displayAppTv
    }
    /**
     * Ticker adapter whose virtual positions are wrapped back onto the record list, letting the
     * interval keep advancing without running out of items.
     */
    inner class MineTagMenuAdapter(list: MutableList<RedEnvelopeSeedingApi.RedEnvelopeChild2Data>) :
        BaseQuickAdapter<RedEnvelopeSeedingApi.RedEnvelopeChild2Data, BaseViewHolder>(
            R.layout.adapter_red_envelope_rv_label,
            list
        ) {
        override fun convert(
            holder: BaseViewHolder,
            item: RedEnvelopeSeedingApi.RedEnvelopeChild2Data
        ) {
            val img1 = holder.getView<ImageView>(R.id.img1)
            val txt1 = holder.getView<TextView>(R.id.txt1)
            // The icon is 20dp square when the record has an avatar frame, and 14dp otherwise.
            if(!item.avatarFrame.isNullOrEmpty()){
                var params = img1?.layoutParams
                params?.width = UIUtils.dp2px(context, 20f)
                params?.height = UIUtils.dp2px(context, 20f)
                img1?.setLayoutParams(params)
            }else{
                var params = img1?.layoutParams
                params?.width = UIUtils.dp2px(context, 14f)
                params?.height = UIUtils.dp2px(context, 14f)
                img1?.setLayoutParams(params)
            }
            Glide.with(this@RedEnvelopeFragments).load(item.headImg).apply(
                RequestOptions.bitmapTransform(
                    CircleCrop()
                )
            ).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into(
                img1!!
            )
            // The line is built from nickName, money and a fixed suffix; null fields appear as
            // "null".
            txt1?.setText(item.nickName + " 抢到了" + item.money + "玄铁矿石红包")
        }

        override fun getItem(position: Int): RedEnvelopeSeedingApi.RedEnvelopeChild2Data {
            // Maps a virtual position into the list: with 5 records, position 12 gives index 2. It
            // needs a non-empty list, which RedEnvelopeSeedingData ensures before creating the
            // adapter.
            val realPosition = position % data.size
            return labelList!![realPosition]!!
        }

        override fun getItemViewType(position: Int): Int {
            // Wraps the position by the record count plus headers before asking the base class.
            // With 5 records and no header, position 7 resolves as 2.
            val realModeCount = labelList!!.size + headerLayoutCount
            return super.getItemViewType(position % if (realModeCount > 0) realModeCount else 1)
        }

        override fun getItemCount(): Int {
            // A count of Int.MAX_VALUE makes the list practically endless, so target positions 4+n
            // stay within range.
            return Int.MAX_VALUE
        }
    }
}
