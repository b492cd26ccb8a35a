/*
 * Shows a weekly ranking screen. A WeekRankApi request fills a header with the date range and the
 * viewer's own rank, a podium of up to three leaders, and a RecyclerView with everyone ranked
 * below them. The argument stored under "param1" picks the ranking kind: "1" selects one set of
 * value labels and score icons, and any other value selects the other set. onViewCreated wires up
 * the list and pull-to-refresh and then loads; each refresh calls getData again, whose success
 * callback writes the header and passes the data on to weekRankData. Every view is reached through
 * the nullable binding, so a write made while it is null does nothing.
 */
package com.brasavo.ydsocial.square

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.AdapterPostageSpiritRankingBinding
import com.brasavo.ydsocial.databinding.FragmentSquarePrideListBinding
import com.brasavo.ydsocial.model.WeekRankApi
import okhttp3.Call
import com.brasavo.lib_base.R as BaseR

/**
 * Implements OnRefreshLoadMoreListener, but initView registers it only as the refresh listener, so
 * onLoadMore is not connected by this class.
 */
class SquarePrideListFragment : AppFragment<MainActivity>(), OnRefreshLoadMoreListener {

    /**
     * Ranking kind read from the arguments in onCreate. It is compared with "1" in the success
     * callback, in weekRankData, in onRefresh and in the adapter, so it must be set before the
     * first load.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in onCreateView. Every view access uses ?. on it, so code that runs while it is
     * null changes nothing on screen.
     */
    var binding: FragmentSquarePrideListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match those written by newInstance. With no arguments, both params stay
        // null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentSquarePrideListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before the request so that the adapter and refresh listener exist by
        // the time the response is applied.
        initView()
        // The first load passes param1 as it is, and toString turns a null into the text "null".
        // onRefresh only ever sends "1" or "2".
        getData(param1.toString())
    }

    /**
     * Built lazily on first use, which is in initView. As an inner class it reads param1 for its
     * row labels.
     */
    private val mAdapter: ItemTypeAdapter by lazy { ItemTypeAdapter() }


    /**
     * Fetches one ranking of the given type. The loading dialog opens in onStart and closes in
     * onEnd. On success the header is filled and the podium and list are left to weekRankData; on
     * failure the error message is toasted and the refresh spinner is stopped.
     */
    private fun getData(type: String) {
        EasyHttp.get(this)
            .api(
               WeekRankApi(type)
            )
            .request(object : HttpCallback<HttpData<WeekRankApi.WeekRankData>>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: HttpData<WeekRankApi.WeekRankData>) {
                    //时间
                    result.data?.dateEnd?.let {

                        // The range text is built only when both dates exist. Both strings are
                        // split on "-" and must have at least three parts. The end's day part is
                        // cut to two characters and its year is dropped, so a start of
                        // "YYYY-MM-DD" with an end of "YYYY-MM-DD hh:mm" shows "YYYY/MM/DD-MM/DD".
                        result.data?.dateStart?.let { start ->
                            result.data?.dateEnd?.let { end ->
                                val list = start.split("-")
                                val y1 = list[0]
                                val m1 = list[1]
                                val d1 = list[2]

                                val list2 = end.split("-")
                                val m2 = list2[1]
                                val d2 = list2[2]

                                binding?.txt1?.text = y1 +"/"+ m1 + "/" +d1 + "-" +m2 + "/" + d2.substring(0,2)
                            }

                        }
                    } ?:run{
                        // Reached when dateEnd is null, or when dateEnd exists but dateStart is
                        // null, because the inner let then yields null. The first case shows
                        // dateStart alone, which reads "null" if data or dateStart is missing; the
                        // second case clears the text.
                        if(result.data?.dateEnd == null){
                            binding?.txt1?.text = result.data?.dateStart.toString()
                        }else{
                            binding?.txt1?.text =""
                        }

                    }
                    // Rank is shown as plain text. weekRankData hides this view again when the
                    // rank equals the unranked marker.
                    binding?.txt19?.text = result.data?.myRank?.rank

                    //有头像框时头像放大显示
                    if (!result.data?.myRank?.avatarFrame.isNullOrEmpty()) {
                        // With an avatar frame the avatar grows to 55dp square, and without one it
                        // is 40dp; the list rows use the same rule. dp2px converts these sizes to
                        // pixels for the device density.
                        val layoutParams =binding?.img1?.layoutParams
                        layoutParams?.width = UIUtils.dp2px(requireContext(), 55f)

                        layoutParams?.height = UIUtils.dp2px(requireContext(),55f)
                        binding?.img1?.layoutParams = layoutParams
                    } else {
                        val layoutParams =binding?.img1?.layoutParams
                        layoutParams?.width = UIUtils.dp2px(requireContext(), 40f)
                        layoutParams?.height = UIUtils.dp2px(requireContext(), 40f)
                        binding?.img1?.layoutParams = layoutParams
                    }

                    // With no headImg, no load is started and img1 keeps whatever it already
                    // showed.
                    result.data?.myRank?.headImg?.let { binding?.img1?.loadCircleImage(it,R.mipmap.default_avatar) }
                    binding?.txt20?.text = result.data?.myRank?.nickName
                    binding?.txt21?.text = result.data?.myRank?.num

                    //壕气值 和魅力值
                    if(param1 == "1"){
                        // The label follows the fragment's param1, not the type passed to getData.
                        // weekRankData may replace it with the unranked marker.
                        binding?.txt22?.text = "壕气值"
                    }else{
                        binding?.txt22?.text = "魅力值"
                    }

                    // Must run after the header writes above, because its unranked case overrides
                    // the txt22 label set just before.
                    weekRankData(result.data)
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    binding?.smartRefreshLayout?.finishRefresh()
                }

                // Closes the dialog opened in onStart, after either the success or the failure
                // path.
                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    //数据
    fun weekRankData(result: WeekRankApi.WeekRankData?) {
        // This is a plain let, not ?.let, so it receives null when result or its list is null.
        // isNullOrEmpty covers both cases and swaps the podium (con11) and the list area (con20)
        // for the empty state con2.
        result?.rankList.let {
            when {
                it.isNullOrEmpty() -> {
                    binding?.con11?.gone()
                    binding?.con20?.gone()
                    binding?.con2?.visible()
                }
                else -> {
                    //判断是否上榜
                    if (result?.myRank?.rank == "未上榜") {
                        // When the server reports the unranked marker, the rank number and the
                        // score are hidden and the label shows the marker instead.
                        binding?.txt19?.gone()
                        binding?.txt22?.text = "未上榜"
                        binding?.txt21?.gone()
                    }
                    binding?.con11?.visible()
                    binding?.con20?.visible()
                    binding?.con2?.gone()
                    // Branches on list size. More than three fills the podium and the list; one or
                    // two fill the podium and put placeholder text and the default avatar in the
                    // empty places; the final else covers exactly three.
                    if (it.size > 3) {
                        // All branches use the same podium slots: first place is img3/txt15/txt16,
                        // second is img5/txt13/txt14 and third is img7/txt17/txt18. Each score
                        // view shows the kind icon on its left.
                        it[0].headImg?.let { head -> binding?.img3?.loadCircleImage(head,R.mipmap.default_avatar) }
                        binding?.txt15?.text = it[0].nickName
                        binding?.txt16?.text = it[0].num.toString()
                        // Icon 4 is used for kind "1" and icon 5 for any other kind. The same
                        // choice is repeated for every score view below.
                        val drawable = if (param1 == "1") {
                            resources.getDrawable(BaseR.mipmap.icon_square_pride_list_4)
                        } else {
                            resources.getDrawable(BaseR.mipmap.icon_square_pride_list_5)
                        }
                        binding?.txt16?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

                        it[1].headImg?.let { head -> binding?.img5?.loadCircleImage(head,R.mipmap.default_avatar) }
                        binding?.txt13?.text = it[1].nickName
                        binding?.txt14?.text = it[1].num.toString()
                        val drawable1 = if (param1 == "1") {
                            resources.getDrawable(BaseR.mipmap.icon_square_pride_list_4)
                        } else {
                            resources.getDrawable(BaseR.mipmap.icon_square_pride_list_5)
                        }
                        binding?.txt14?.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null)

                        it[2].headImg?.let { head -> binding?.img7?.loadCircleImage(head,R.mipmap.default_avatar) }
                        binding?.txt17?.text = it[2].nickName
                        binding?.txt18?.text = it[2].num.toString()
                        val drawable2 = if (param1 == "1") {
                            resources.getDrawable(BaseR.mipmap.icon_square_pride_list_4)
                        } else {
                            resources.getDrawable(BaseR.mipmap.icon_square_pride_list_5)
                        }
                        binding?.txt18?.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null)

                        // Removes the top three from the response's own list in place, then gives
                        // the remainder to the adapter; for example, eight entries leave five
                        // rows. Only this branch replaces the adapter's data, and it does not
                        // change img4, img6, con9 or con10.
                        it.removeAt(0)
                        it.removeAt(0)
                        it.removeAt(0)
                        mAdapter.setNewInstance(it)
                    } else if(it.size ==1){
                        it[0].headImg?.let { head -> binding?.img3?.loadCircleImage(head,R.mipmap.default_avatar) }
                        binding?.txt15?.text = it[0].nickName
                        binding?.txt16?.text = it[0].num.toString()
                        val drawable = if (param1 == "1") {
                            resources.getDrawable(BaseR.mipmap.icon_square_pride_list_4)
                        } else {
                            resources.getDrawable(BaseR.mipmap.icon_square_pride_list_5)
                        }
                        binding?.txt16?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

                        // These extra podium views are made visible in the one, two and three
                        // entry cases.
                        binding?.img4?.visible()
                        binding?.img6?.visible()
                        binding?.con9?.visible()
                        binding?.con10?.visible()
                        // Empty places get the bundled default avatar, circle-cropped like the
                        // real avatars; the same image is also used for the error and placeholder
                        // states.
                        Glide.with(this)
                            .load(R.mipmap.default_avatar)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .error(R.mipmap.default_avatar) //异常时候显示的图片
                            .placeholder(R.mipmap.default_avatar) //加载成功前显示的图片
                            .into(binding?.img5!!)

                        Glide.with(this)
                            .load(R.mipmap.default_avatar)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .error(R.mipmap.default_avatar) //异常时候显示的图片
                            .placeholder(R.mipmap.default_avatar) //加载成功前显示的图片
                            .into(binding?.img7!!)

                        // The placeholder text fills both the name and the score of each empty
                        // place.
                        binding?.txt13?.text ="虚位以待"
                        binding?.txt14?.text = "虚位以待"
                        binding?.txt17?.text = "虚位以待"
                        binding?.txt18?.text = "虚位以待"
                        val drawable1 = if (param1 == "1") {
                            resources.getDrawable(BaseR.mipmap.icon_square_pride_list_4)
                        } else {
                            resources.getDrawable(BaseR.mipmap.icon_square_pride_list_5)
                        }
                        binding?.txt14?.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null)
                        // drawable1 is shared by both empty score views.
                        binding?.txt18?.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null)
                    } else if(it.size == 2){
                        it[0].headImg?.let { head -> binding?.img3?.loadCircleImage(head,R.mipmap.default_avatar) }
                        binding?.txt15?.text = it[0].nickName
                        binding?.txt16?.text = it[0].num.toString()
                        val drawable = if (param1 == "1") {
                            resources.getDrawable(BaseR.mipmap.icon_square_pride_list_4)
                        } else {
                            resources.getDrawable(BaseR.mipmap.icon_square_pride_list_5)
                        }
                        binding?.txt16?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

                        it[1].headImg?.let { head -> binding?.img5?.loadCircleImage(head,R.mipmap.default_avatar) }
                        binding?.txt13?.text = it[1].nickName
                        binding?.txt14?.text = it[1].num.toString()
                        val drawable1 = if (param1 == "1") {
                            resources.getDrawable(BaseR.mipmap.icon_square_pride_list_4)
                        } else {
                            resources.getDrawable(BaseR.mipmap.icon_square_pride_list_5)
                        }
                        binding?.txt14?.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null)

                        binding?.img4?.visible()
                        binding?.img6?.visible()
                        binding?.con9?.visible()
                        binding?.con10?.visible()
                        // With two entries only third place is empty, so only img7 gets the
                        // default avatar.
                        Glide.with(this)
                            .load(R.mipmap.default_avatar)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .error(R.mipmap.default_avatar) //异常时候显示的图片
                            .placeholder(R.mipmap.default_avatar) //加载成功前显示的图片
                            .into(binding?.img7!!)

                        binding?.txt17?.text ="虚位以待"
                        binding?.txt18?.text = "虚位以待"
                        val drawable2 = if (param1 == "1") {
                            resources.getDrawable(BaseR.mipmap.icon_square_pride_list_4)
                        } else {
                            resources.getDrawable(BaseR.mipmap.icon_square_pride_list_5)
                        }
                        binding?.txt18?.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null)
                    } else {
                        // Exactly three entries. All podium places are filled, and the adapter's
                        // data is not touched.
                        it[0].headImg?.let { head -> binding?.img3?.loadCircleImage(head,R.mipmap.default_avatar) }
                        binding?.txt15?.text = it[0].nickName
                        binding?.txt16?.text = it[0].num.toString()
                        val drawable = if (param1 == "1") {
                            resources.getDrawable(BaseR.mipmap.icon_square_pride_list_4)
                        } else {
                            resources.getDrawable(BaseR.mipmap.icon_square_pride_list_5)
                        }
                        binding?.txt16?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

                        it[1].headImg?.let { head -> binding?.img5?.loadCircleImage(head,R.mipmap.default_avatar) }
                        binding?.txt13?.text = it[1].nickName
                        binding?.txt14?.text = it[1].num.toString()
                        val drawable1 = if (param1 == "1") {
                            resources.getDrawable(BaseR.mipmap.icon_square_pride_list_4)
                        } else {
                            resources.getDrawable(BaseR.mipmap.icon_square_pride_list_5)
                        }
                        binding?.txt14?.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null)

                        it[2].headImg?.let { head -> binding?.img7?.loadCircleImage(head,R.mipmap.default_avatar) }
                        binding?.txt17?.text = it[2].nickName
                        binding?.txt18?.text = it[2].num.toString()
                        val drawable2 = if (param1 == "1") {
                            resources.getDrawable(BaseR.mipmap.icon_square_pride_list_4)
                        } else {
                            resources.getDrawable(BaseR.mipmap.icon_square_pride_list_5)
                        }
                        binding?.txt18?.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null)

                        binding?.img4?.visible()
                        binding?.img6?.visible()
                        binding?.con9?.visible()
                        binding?.con10?.visible()
                    }

                }
            }
            // This runs only after a successful response. onFail stops the refresh animation
            // on its own.
            binding?.smartRefreshLayout?.finishRefresh()
        }
    }

    private fun initView() {
        // The list uses a vertical LinearLayoutManager. Only the refresh listener is registered on
        // the refresh layout.
        binding?.recycle1?.adapter = mAdapter
        binding?.recycle1?.layoutManager = LinearLayoutManager(activity)
        binding?.smartRefreshLayout?.setOnRefreshListener(this)
    }

    /**
     * Maps the kind to "1" or "2". Any param1 other than "1", including null, refreshes as "2".
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (param1 == "1") {
            getData("1")
        } else {
            getData("2")
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    /**
     * Binds the rows below the podium, showing each item's rank, name and score as text with an
     * avatar.
     */
    inner class ItemTypeAdapter :
        BaseQuickAdapter<WeekRankApi.WeekRankChildData, BaseDataBindingHolder<AdapterPostageSpiritRankingBinding>>(
            R.layout.adapter_postage_spirit_ranking
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterPostageSpiritRankingBinding>,
            item: WeekRankApi.WeekRankChildData
        ) {
            var position = holder.bindingAdapterPosition
            val txt1 = holder.getView<TextView>(R.id.txt1)
            val txt2 = holder.getView<TextView>(R.id.txt2)
            // The local names are shifted from the layout ids: txt3 is the view txt4 and holds the
            // score, and txt4 is the view txt5 and holds the label.
            val txt3 = holder.getView<TextView>(R.id.txt4)
            val txt4 = holder.getView<TextView>(R.id.txt5)

            val image1 = holder.getView<ImageView>(R.id.img1)

            // Same label choice as the header: "1" picks the first label, and every other value
            // picks the second.
            if (param1 == "1") {
                txt4.text = "壕气值"
            } else {
                txt4.text = "魅力值"
            }

            txt1.text = item.rank
            txt2.text = item.nickName
            txt3.text = item.num

            // Same 55dp/40dp rule as the header avatar. The row's layoutParams is used here
            // without a null check.
            if (item.avatarFrame.isNullOrEmpty()) {
                val layoutParams = image1.layoutParams
                layoutParams.width = UIUtils.dp2px(context, 40f)
                layoutParams.height = UIUtils.dp2px(context, 40f)
                image1.layoutParams = layoutParams
            } else {
                val layoutParams = image1.layoutParams
                layoutParams.width = UIUtils.dp2px(context, 55f)
                layoutParams.height = UIUtils.dp2px(context, 55f)
                image1.layoutParams = layoutParams

            }

            // Rows without a headImg skip the image load.
            item.headImg?.let {
                image1.loadCircleImage(it,R.mipmap.default_avatar)
            }

        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SquarePrideListFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SquarePrideListFragment().apply {
                // Stores both values under the keys that onCreate reads back. param1 becomes the
                // ranking kind used throughout the fragment.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
