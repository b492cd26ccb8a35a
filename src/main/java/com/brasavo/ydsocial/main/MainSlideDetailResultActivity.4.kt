/*
 * Fills a user profile detail screen from one server response. On code "200" it stores the record,
 * binds a photo pager and a horizontal thumbnail strip that stay in step, and then shows or hides
 * each profile section by its lock flag, building tag lists for the sections that stay visible.
 * Click listeners are also set up here and read records only when tapped, so they see whichever
 * record was loaded last. The pager callback and the thumbnail click listener both mark checked
 * items in mainSlideListAdapter and redraw it. Other response codes lead to a login-expiry exit, a
 * toast and finish, or a toast with an error log.
 */
package com.brasavo.ydsocial.main

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.view.GridSpacingItemDecoration
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySlideDetailResultNewBinding
import com.brasavo.ydsocial.model.UserDetailsNew3Api
import com.brasavo.ydsocial.utils.LoginExpireQuit

/**
 * Keeps the view binding, the loaded user record and the thumbnail adapter in nullable fields;
 * MainSlideListDetail sets the last two and reads the first, so it does nothing to the views while
 * binding is null.
 */
class MainSlideDetailResultActivity: AppActivity(), OnRefreshLoadMoreListener {
    /**
     * Every view update below goes through binding?.apply, so a null binding skips the whole
     * section-filling block without throwing.
     */
    var binding: ActivitySlideDetailResultNewBinding? = null
    /**
     * Assigned only when the response code is "200"; a failed load leaves the earlier record in
     * place for the listeners that read it.
     */
    var records : UserDetailsNew3Api.UserDetailsChildNew3Data?=null
    /**
     * Rebuilt on each successful load; the pager callback reaches it through ?. so a page change
     * before it exists changes nothing.
     */
    var mainSlideListAdapter: MainSlideListAdapter? = null

    // Shows plain text tags
    inner class MainTagMenuAdapter(list: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_slide_rv_label,list) {

        /**
         * Each item is one tag string shown in txt1, in the order of the list the adapter was
         * built with.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.txt1,item)
        }
    }

    // Fills the detail page from the loaded user record, or handles the error codes
    private fun MainSlideListDetail(result: UserDetailsNew3Api.UserDetailsNew3Data?) {
        // StringUtils.equals tolerates a null code, so a null result matches none of the codes and
        // ends in the last branch.
        if (StringUtils.equals(result?.code, "200")) {
            // records is set before the views are bound because the listeners and the rest of this
            // block read it instead of result.
            records = result?.data
            binding?.apply {
                // Requires photoWallList to be non-null on a "200" response; the !! throws
                // otherwise, before any other view is touched.
                vp2.adapter = ImageAdapter(records?.photoWallList!!)
                // The indicator colours use ARGB hex: the first is white at about half alpha
                // (0x80) and the second is opaque white.
                indicatorView?.apply {
                    setSliderColor(
                        Color.parseColor("#80ffffff"), Color.parseColor(
                            "#ffffff"
                        )
                    )
                    setSlideMode(0)
                    // Both widths come from dimension resources, di_4 and di_18, and the height at
                    // the next call uses di_4 again.
                    setSliderWidth(
                        resources.getDimension(R.dimen.di_4),
                        resources.getDimension(R.dimen.di_18)
                    )
                    setSliderHeight(
                        resources.getDimension(R.dimen.di_4)
                    )
                    setIndicatorStyle(4)
                    // The page count follows the pager adapter, with 0 when no adapter is set, and
                    // notifyDataChanged applies all the settings above at once.
                    setPageSize(vp2.adapter?.itemCount ?: 0)
                    notifyDataChanged()
                }
                vp2.isUserInputEnabled = true
                // ViewPager2 rejects an offscreen limit below 1 (other than its default constant),
                // so an empty list is raised to 1; with 5 photos the limit is 5 and every page
                // stays built.
                vp2.setOffscreenPageLimit(records?.photoWallList!!.size.coerceAtLeast(1))
                vp2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Exactly one thumbnail ends up checked, the one at the selected index;
                        // for position 2 of 4 the flags become false, false, true, false. The list
                        // is then redrawn and the strip scrolled to show it.
                        mainSlideListAdapter?.data?.forEachIndexed { index, photoWall ->
                            photoWall.isChecked = index == position
                        }
                        mainSlideListAdapter?.notifyDataSetChanged()
                        recycle1.scrollToPosition(position)
                    }
                })
                // Only the exact string "1" shows tvEmpty; null or any other value hides it.
                if(records!!.certificationStatus == null){
                    tvEmpty.gone()
                }else{
                    if (records!!.certificationStatus.equals("1")){
                        tvEmpty.visible()
                    }else{
                        tvEmpty.gone()
                    }
                }

                // Same rule as certificationStatus: tvEmpty2 shows only when realStatus is exactly
                // "1".
                if(records!!.realStatus == null){
                    tvEmpty2.gone()
                }else{
                    if (records!!.realStatus.equals("1")){
                        tvEmpty2.visible()
                    }else{
                        tvEmpty2.gone()
                    }
                }

                // The strip is built from the same photoWallList as the pager, so thumbnail index
                // and page index match one to one.
                mainSlideListAdapter = MainSlideListAdapter(records!!.photoWallList)
                recycle1.layoutManager = LinearLayoutManager(activity).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                recycle1.adapter = mainSlideListAdapter
                // Only taps on the con1 view inside an item reach the child click listener below.
                mainSlideListAdapter!!.addChildClickViewIds(R.id.con1)
                // This listener only sets the tapped item to checked. Clearing the others is left
                // to onPageSelected, which fires when setCurrentItem moves to a different page;
                // tapping the page already shown changes nothing, since that item is already
                // checked.
                mainSlideListAdapter!!.setOnItemChildClickListener { _, _, position ->
                    mainSlideListAdapter!!.getItem(position).isChecked = true
                    mainSlideListAdapter!!.notifyDataSetChanged()
                    vp2.setCurrentItem(position,false)
                }
                // The first thumbnail starts selected to match the pager's first page. An empty
                // photoWallList leaves nothing to select.
                mainSlideListAdapter!!.data.firstOrNull()?.isChecked = true
                // A null avStatus is handled like "0": the status dot is shown, coloured by
                // loginStatus. Values "1" to "4" hide the dot and show imgCall, each with its own
                // icon. Any other value changes none of these views.
                if (records!!.avStatus != null) {
                    when (records!!.avStatus) {
                        "0" -> {
                            // loginStatus "1" selects the d9f5ef oval; null or any other value
                            // selects the ffc4c4 oval.
                            if (records!!.loginStatus.equals("1")){
                                view.setBackgroundResource(R.drawable.oval_bg_d9f5ef)
                            }else{
                                view.setBackgroundResource(R.drawable.oval_bg_ffc4c4)
                            }
                            view.visible()
                            view2.gone()
                            imgCall.gone()
                        }
                        "1" -> {
                            view.gone()
                            view2.visible()
                            imgCall.visible()
                            imgCall.setImageResource(R.mipmap.icon_find_list_3)
                        }
                        "2" -> {
                            view.gone()
                            view2.visible()
                            imgCall.visible()
                            imgCall.setImageResource(R.mipmap.icon_find_list_4)
                        }
                        "3" -> {
                            view.gone()
                            view2.visible()
                            imgCall.visible()
                            imgCall.setImageResource(R.mipmap.icon_find_list_5)
                        }
                        "4" -> {
                            view.gone()
                            view2.visible()
                            imgCall.visible()
                            imgCall.setImageResource(R.mipmap.icon_find_list_6)
                        }
                        else -> {

                        }
                    }
                } else {
                    // Null avStatus repeats the "0" case exactly, so both paths give the same
                    // look.
                    if (records!!.loginStatus.equals("1")){
                        view.setBackgroundResource(R.drawable.oval_bg_d9f5ef)
                    }else{
                        view.setBackgroundResource(R.drawable.oval_bg_ffc4c4)
                    }
                    view.visible()
                    view2.gone()
                    imgCall.gone()
                }
                // The VIP badge shows for any non-null vip other than "0".
                if (records!!.vip != null) {
                    if (records!!.vip.equals("0")) {
                        imgVip.gone()
                    } else {
                        imgVip.visible()
                    }
                } else {
                    imgVip.gone()
                }

                binding!!.name.text = records!!.nickName
                // String concatenation prints null fields as "null"; invitationCode "123" with age
                // "20" gives "ID:123 | 20岁".
                binding!!.id.text = "ID:" + records!!.invitationCode+" | " +records!!.age+"岁"
                // The voice row appears only when both voiceSign and voiceTime are non-null; a
                // voiceTime of 12 shows "12s".
                if(records!!.voiceSign == null){
                    conVoiceSign2.gone()
                }else{
                    if(records!!.voiceTime == null){
                        conVoiceSign2.gone()
                    }else{
                        tvSecond?.text = "${records!!.voiceTime}s"
                        conVoiceSign2.visible()
                    }
                }

                // Kotlin's nullable equals returns false for a null receiver, so a missing
                // authInfo or flag takes the hide branch at 236.
                val interactivityStatus = records?.authInfo?.defaultLockFlag
                if (interactivityStatus.equals("1")){
                    binding?.apply {
                        conInteractivity?.apply {
                            visible()
                        }
                        txtInteractivityData.text = records?.authInfo?.intimateValue
                        // Both texts embed authInfo.diff; a null diff would print "null", but the
                        // check at 225 hides the card in that case.
                        txtInteractivityDistance.text = "距离升级还差"+records?.authInfo?.diff+"互动度"
                        txtInteractivityUnlock.text = "增加"+records?.authInfo?.diff+"互动度有助于展示TA的"+records?.authInfo?.name+"等相关信息。"
                        // The viewer's own picture uses the stored avatar frame when it is
                        // non-empty and otherwise the stored head image. Both are circle-cropped,
                        // with the default avatar as placeholder and as error image.
                        if (!UserManager.getAvatarFrame().isNullOrEmpty()){
                            Glide.with(this@MainSlideDetailResultActivity)
                                .load(UserManager.getAvatarFrame())
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .error(R.mipmap.image_default_avatart)
                                .placeholder(R.mipmap.image_default_avatart)
                                .into(imgInteractivityWo)
                        }else{
                            Glide.with(this@MainSlideDetailResultActivity)
                                .load(UserManager.getHeadImg())
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .error(R.mipmap.image_default_avatart)
                                .placeholder(R.mipmap.image_default_avatart)
                                .into(imgInteractivityWo)
                        }
                        // The profile owner's picture follows the same rule with that record's
                        // avatarFrame and headImg.
                        if (!records?.avatarFrame.isNullOrEmpty()){
                            Glide.with(this@MainSlideDetailResultActivity)
                                .load(records?.avatarFrame)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .error(R.mipmap.image_default_avatart)
                                .placeholder(R.mipmap.image_default_avatart)
                                .into(imgInteractivityPeople)
                        }else{
                            Glide.with(this@MainSlideDetailResultActivity)
                                .load(records?.headImg)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .error(R.mipmap.image_default_avatart)
                                .placeholder(R.mipmap.image_default_avatart)
                                .into(imgInteractivityPeople)
                        }
                        // This runs after the card was made visible at 190, so the card stays only
                        // when defaultLockFlag is "1" and diff is non-null.
                        if (records?.authInfo?.diff==null){
                            conInteractivity?.apply {
                                gone()
                            }
                        }else{
                            conInteractivity?.apply {
                                visible()
                            }
                        }
                    }
                }else{
                    binding?.conInteractivity?.apply {
                        gone()
                    }
                }
                // Hometown shows only when myHomeLockFlag is non-null and not "0" and at least one
                // of province or city is non-empty; province "A" with city "B" shows "A/B".
                val myHomeLockFlag = records?.authInfo?.myHomeLockFlag
                if (myHomeLockFlag == null){
                    clEmpty100.gone()
                }else{
                    if (myHomeLockFlag.equals("0")){
                        clEmpty100.gone()
                    }else{
                        val hometown = records?.province
                        val leavetown = records?.city
                        if (!hometown.isNullOrEmpty() || !leavetown.isNullOrEmpty()){
                            tvMyHometown.text = hometown + "/" + leavetown
                            clEmpty100.visible()
                        }else{
                            clEmpty100.gone()
                        }
                    }
                }
                // The city label needs positioningStatus to be non-null and not "0" and
                // locationName to be non-null; a distance, when present, is appended after a
                // space.
                if(records?.positioningStatus==null){
                    tvCity.gone()
                }else{
                    if (records?.positioningStatus.equals("0")){
                        tvCity.gone()
                    }else{
                        if(records?.locationName == null){
                            tvCity.gone()
                        }else{
                            tvCity.visible()
                            if(records?.distance != null){
                                tvCity.text = "${records?.locationName} ${records?.distance}"
                            }else{
                                tvCity.text = "${records?.locationName}"
                            }
                        }
                    }
                }
                // Grade section follows the common rule: a null or "0" flag hides it, and any
                // other value shows the three grades, each prefixed with "LV.".
                val gradeInfoLockFlag = records?.authInfo?.gradeInfoLockFlag //是否有权限看等级信息
                if (gradeInfoLockFlag == null){
                    clEmpty4.gone()
                }else{
                    if (records?.authInfo?.gradeInfoLockFlag.equals("0")){
                        clEmpty4.gone()
                    }else{
                        clEmpty4.visible()
                        grade1.text = "LV."+records?.glamourGrade
                        grade2.text = "LV."+records?.strengthGrade
                        grade3.text = "LV."+records?.heroicGrade
                    }
                }
                // The section is made visible first and then hidden again when cause is null, so a
                // non-"0" flag alone does not keep it on screen.
                val loveLockFlag = records?.authInfo?.loveLockFlag //是否有权限看真爱标签
                if (loveLockFlag == null){
                    clEmpty5.gone()
                }else{
                    if (records?.authInfo?.loveLockFlag.equals("0")){
                        clEmpty5.gone()
                    }else{
                        clEmpty5.visible()
                        if(records?.cause == null){
                            clEmpty5.gone()
                        }else{
                            tvLoveCause.text = "${records?.cause}"
                        }
                    }
                }
                // result?.data is the same object stored in records, so these reads see the same
                // record.
                val basicInfoLockFlag = records?.authInfo?.basicInfoLockFlag //是否有权限基础信息
                if (basicInfoLockFlag == null){
                    clEmpty101.gone()
                }else{
                    if (records?.authInfo?.basicInfoLockFlag.equals("0")){
                        clEmpty101.gone()
                    }else{
                        clEmpty101.visible()
                        // Tags are added in a fixed order: height, weight, birthday, education,
                        // career, income. Height and weight are skipped when their value is "0",
                        // so height "170" and weight "0" add only "170cm".
                        val list = ArrayList<String>()
                        if (!result?.data?.height.isNullOrEmpty() && !result?.data?.height.equals("0")){
                            list.add("${result?.data?.height}cm")
                        }
                        if (!result?.data?.weight.isNullOrEmpty() && !result?.data?.weight.equals("0")){
                            list.add("${result?.data?.weight}kg")
                        }
                        if (!result?.data?.birthday.isNullOrEmpty()){
                            list.add("${result?.data?.birthday}")
                        }
                        if (!result?.data?.education.isNullOrEmpty()){
                            // Only education codes "0" to "7" add a label; any other non-empty
                            // code adds no tag.
                            when(result?.data?.education){
                                "0" -> {
                                    list.add("未知")
                                }
                                "1" -> {
                                    list.add("学士")
                                }
                                "2" -> {
                                    list.add("上大学")
                                }
                                "3" -> {
                                    list.add("高中")
                                }
                                "4" -> {
                                    list.add("博士")
                                }
                                "5" -> {
                                    list.add("读研/读博中")
                                }
                                "6" -> {
                                    list.add("硕士")
                                }
                                "7" -> {
                                    list.add("职业学校")
                                }
                            }
                        }
                        if (!result?.data?.career.isNullOrEmpty()){
                            list.add("${result?.data?.career}")
                        }
                        if (!result?.data?.annualIncomeNumStr.isNullOrEmpty()){
                            // The income string gets a "W" suffix; "20" becomes "20W".
                            list.add("${result?.data?.annualIncomeNumStr}W")
                        }
                        // If the unlocked section has no tags to show, it is hidden instead of
                        // shown empty.
                        if (list.size>0){
                            val adapter = MainTagMenuAdapter(list)
                            recycle101?.layoutManager = FlexboxLayoutManager(activity)
                            recycle101?.adapter = adapter
                        }else{
                            clEmpty101.gone()
                        }
                    }
                }
                // Deeper-info section: same lock rule, with each tag built as a label, "~" and the
                // raw value.
                val deeperGainLockFlag = records?.authInfo?.deeperGainLockFlag //是否有权限深层次获取
                if (deeperGainLockFlag == null){
                    clEmpty102.gone()
                }else{
                    if (records?.authInfo?.deeperGainLockFlag.equals("0")){
                        clEmpty102.gone()
                    }else{
                        clEmpty102.visible()
                        val list = ArrayList<String>()
                        if (!result?.data?.relationship.isNullOrEmpty()){
                            // Only relationship codes "0" to "3" produce a tag; other codes add
                            // nothing, while the later fields are added as-is.
                            when(result?.data?.relationship){
                                "0" -> {
                                    list.add("感情状况~未知")
                                }
                                "1" -> {
                                    list.add("感情状况~失恋中")
                                }
                                "2" -> {
                                    list.add("感情状况~单身")
                                }
                                "3" -> {
                                    list.add("感情状况~恋爱中")
                                }
                            }
                        }
                        if (!result?.data?.familyPlanning.isNullOrEmpty()){
                            list.add("家庭计划~${result?.data?.familyPlanning}")
                        }
                        if (!result?.data?.communication.isNullOrEmpty()){
                            list.add("沟通风格~${result?.data?.communication}")
                        }
                        if (!result?.data?.loveManner.isNullOrEmpty()){
                            list.add("爱的方式~${result?.data?.loveManner}")
                        }
                        if (!result?.data?.liveSituation.isNullOrEmpty()){
                            list.add("居住情况~${result?.data?.liveSituation}")
                        }
                        if (!result?.data?.myCar.isNullOrEmpty()){
                            list.add("是否购车~${result?.data?.myCar}")
                        }
                        if (!result?.data?.myHouse.isNullOrEmpty()){
                            list.add("是否购房~${result?.data?.myHouse}")
                        }
                        if (list.size>0){
                            val adapter = MainTagMenuAdapter(list)
                            recycle102?.layoutManager = FlexboxLayoutManager(activity)
                            recycle102?.adapter = adapter
                        }else{
                            clEmpty102.gone()
                        }
                    }
                }
                // Lifestyle section: same lock rule and label~value tag format, hidden when none
                // of the seven fields is non-empty.
                val lifestyleHabitsLockFlag = records?.authInfo?.lifestyleHabitsLockFlag //是否有权限看生活习惯
                if (lifestyleHabitsLockFlag == null){
                    clEmpty103.gone()
                }else{
                    if (records?.authInfo?.lifestyleHabitsLockFlag.equals("0")){
                        clEmpty103.gone()
                    }else{
                        clEmpty103.visible()
                        val list = ArrayList<String>()
                        if (!result?.data?.petHobby.isNullOrEmpty()){
                            list.add("宠物爱好~${result?.data?.petHobby}")
                        }
                        if (!result?.data?.drink.isNullOrEmpty()){
                            list.add("饮酒~${result?.data?.drink}")
                        }
                        if (!result?.data?.smoking.isNullOrEmpty()){
                            list.add("多久抽一次烟~${result?.data?.smoking}")
                        }
                        if (!result?.data?.fitnessCase.isNullOrEmpty()){
                            list.add("健身情况~${result?.data?.fitnessCase}")
                        }
                        if (!result?.data?.foodPreference.isNullOrEmpty()){
                            list.add("饮食偏好~${result?.data?.foodPreference}")
                        }
                        if (!result?.data?.socialLiveness.isNullOrEmpty()){
                            list.add("社交媒体活跃度~${result?.data?.socialLiveness}")
                        }
                        if (!result?.data?.sleepingHabit.isNullOrEmpty()){
                            list.add("睡眠习惯~${result?.data?.sleepingHabit}")
                        }
                        if (list.size>0){
                            val adapter = MainTagMenuAdapter(list)
                            recycle103?.layoutManager = FlexboxLayoutManager(activity)
                            recycle103?.adapter = adapter
                        }else{
                            clEmpty103.gone()
                        }
                    }
                }
                // Charm section: the inner val repeats the same read as the outer one, so both
                // hold the same value.
                val charmingPlaceLockFlag = records?.authInfo?.charmingPlaceLockFlag //是否有权限看魅力点
                if (charmingPlaceLockFlag == null){
                    clEmpty7.gone()
                }else{
                    val charmingPlaceLockFlag = records?.authInfo?.charmingPlaceLockFlag
                    if (charmingPlaceLockFlag.equals("0")){
                        clEmpty7.gone()
                    }else{
                        clEmpty7.visible()
                        // A null or whitespace-only charmingPlace hides the section even when
                        // unlocked.
                        if (records!!.charmingPlace == null){
                            clEmpty7.gone()
                        }else{
                            if(StringUtils.isTrimEmpty(records!!.charmingPlace)){
                                clEmpty7.gone()
                            }else{
                                val list = ArrayList<String>()
                                // Each comma-separated piece becomes one tag without trimming, so
                                // "a,b" gives two tags, "a" and "b".
                                val array = records!!.charmingPlace.split(",")
                                for(element in array){
                                    list.add(element)
                                }
                                val adapter = MainTagMenuAdapter(list)
                                recycle4?.layoutManager = FlexboxLayoutManager(activity)
                                recycle4?.adapter = adapter
                            }
                        }
                    }
                }
                // Liked-type section uses the same lock, blank check and comma split as the charm
                // section, rendered in recycle6.
                val likeTypeLockFlag = records?.authInfo?.likeTypeLockFlag //是否有权限看喜欢的类型
                if (likeTypeLockFlag == null){
                    clEmpty9.gone()
                }else{
                    val likeTypeLockFlag = records?.authInfo?.likeTypeLockFlag
                    if (likeTypeLockFlag.equals("0")){
                        clEmpty9.gone()
                    }else{
                        clEmpty9.visible()
                        if (records!!.likeType == null){
                            clEmpty9.gone()
                        }else{
                            if(StringUtils.isTrimEmpty(records!!.likeType)){
                                clEmpty9.gone()
                            }else{
                                val list = ArrayList<String>()
                                val array = records!!.likeType.split(",")
                                for(element in array){
                                    list.add(element)
                                }
                                val adapter = MainTagMenuAdapter(list)
                                recycle6?.layoutManager = FlexboxLayoutManager(activity)
                                recycle6?.adapter = adapter
                            }
                        }
                    }
                }
                // Platform-purpose section follows the same pattern, splitting comePlatformPurpose
                // into tags in recycle3.
                val comePlatformLockFlag = records?.authInfo?.comePlatformLockFlag //是否有权限看来平台的目的
                if (comePlatformLockFlag == null){
                    clEmpty6.gone()
                }else{
                    val comePlatformLockFlag = records?.authInfo?.comePlatformLockFlag
                    if (comePlatformLockFlag.equals("0")){
                        clEmpty6.gone()
                    }else{
                        clEmpty6.visible()
                        if (records!!.comePlatformPurpose == null){
                            clEmpty6.gone()
                        }else{
                            if(StringUtils.isTrimEmpty(records!!.comePlatformPurpose)){
                                clEmpty6.gone()
                            }else{
                                val list = ArrayList<String>()
                                val array = records!!.comePlatformPurpose.split(",")
                                for(element in array){
                                    list.add(element)
                                }
                                val adapter = MainTagMenuAdapter(list)
                                recycle3?.layoutManager = FlexboxLayoutManager(activity)
                                recycle3?.adapter = adapter
                            }
                        }
                    }
                }
                // Personal-tags section splits sign on commas into recycle8 under
                // personalTagsLockFlag.
                val personalTagsLockFlag = records?.authInfo?.personalTagsLockFlag //是否有权限看个性化标签
                if (personalTagsLockFlag == null){
                    clEmpty12.gone()
                }else{
                    val personalTagsLockFlag = records?.authInfo?.personalTagsLockFlag
                    if (personalTagsLockFlag.equals("0")){
                        clEmpty12.gone()
                    }else{
                        clEmpty12.visible()
                        if (records!!.sign == null){
                            clEmpty12.gone()
                        }else{
                            if(StringUtils.isTrimEmpty(records!!.sign)){
                                clEmpty12.gone()
                            }else{
                                val list = ArrayList<String>()
                                val array = records!!.sign.split(",")
                                for(element in array){
                                    list.add(element)
                                }
                                val adapter = MainTagMenuAdapter(list)
                                recycle8?.layoutManager = FlexboxLayoutManager(activity)
                                recycle8?.adapter = adapter
                            }
                        }
                    }
                }
                // Interest tags are handed whole to mInterestTagAdapter; a null or empty list
                // hides the section even when unlocked.
                val interestTagsLockFlag = records?.authInfo?.interestTagsLockFlag //是否有权限看兴趣标签
                if (interestTagsLockFlag == null) {
                    clEmpty8.gone()
                } else {
                    if (records?.authInfo?.interestTagsLockFlag.equals("0")) {
                        clEmpty8.gone()
                    } else {
                        clEmpty8.visible()
                        if (result?.data?.interestTagNewList != null) {
                            if (result?.data?.interestTagNewList!!.size > 0) {
                                mInterestTagAdapter.setNewInstance(result?.data?.interestTagNewList)
                            } else {
                                clEmpty8.gone()
                            }
                        } else {
                            clEmpty8.gone()
                        }
                    }
                }
                // The game section is gated by userGameTitle, read as a lock flag with the same
                // null and "0" rule, and feeds mGameTagAdapter.
                val gameTagsLockFlag = records?.authInfo?.userGameTitle //是否有权限看游戏标签
                if (gameTagsLockFlag == null) {
                    clEmpty104.gone()
                } else {
                    if (records?.authInfo?.userGameTitle.equals("0")) {
                        clEmpty104.gone()
                    } else {
                        clEmpty104.visible()
                        if (result?.data?.userGameAccountVoList != null) {
                            if (result?.data?.userGameAccountVoList!!.size > 0) {
                                mGameTagAdapter.setNewInstance(result?.data?.userGameAccountVoList)
                            } else {
                                clEmpty104.gone()
                            }
                        } else {
                            clEmpty104.gone()
                        }
                    }
                }
                // A non-null userChatInfoVO sets the notes label and, when it has files, shows
                // them in a 3-column grid with spacing 30 and edge spacing enabled.
                if (records!!.userChatInfoVO != null){
                    tvNotes.text = "备注"
                    if(records!!.userChatInfoVO.fileVOList != null){
                        recycle9.visible()
                        val adapter = MainNotesAdapter(records!!.userChatInfoVO.fileVOList)
                        recycle9?.layoutManager = GridLayoutManager(activity, 3)
                        recycle9?.addItemDecoration(
                            GridSpacingItemDecoration(
                                3, 30, true
                            )
                        )
                        recycle9?.adapter = adapter
                        adapter.addChildClickViewIds(R.id.commentNumberTv)
                        adapter.setOnItemChildClickListener { adapter, view, position ->

                        }
                    }else{
                        recycle9.gone()
                    }
                }else{
                    tvNotes.text = "添加备注"
                }
                // The followed label is used only when hasFollow is non-null and not "0"; null and
                // "0" both show the follow prompt.
                if (records?.hasFollow == null){
                    binding?.txtFollow?.text = "关注"
                }else{
                    if (records?.hasFollow.equals("0")){
                        binding?.txtFollow?.text = "关注"
                    }else{
                        binding?.txtFollow?.text = "已关注"
                    }
                }

                if(records?.userChatInfoVO?.introduce != null){
                    tvNotesCause.visible()
                    tvNotesCause.text = records?.userChatInfoVO?.introduce
                }else{
                    tvNotesCause.gone()
                }
                // This runs after 601 and overrides the label there, so chat info with neither
                // introduce nor files still shows the add-note label.
                if(records?.userChatInfoVO?.introduce == null && records?.userChatInfoVO?.fileVOList == null){
                    tvNotes.text = "添加备注"
                }

                // The tap handler runs its body through startLogin and opens NoteActivity with the
                // user id and nickname under request code 105.
                clEmpty13.setOnClickListener {
                    startLogin {
                        records?.let {
                            var intent = Intent(this@MainSlideDetailResultActivity, NoteActivity::class.java)
                            intent.putExtra("userId",it.id)
                            intent.putExtra("userName",it.nickName)
                            startActivityForResult(intent,105)
                        }
                    }
                }
                // The body runs through startLogin and stops early when ExtendIs18Plus returns
                // false. With location enabled, a confirm dialog opens DetailAddressActivity with
                // the id, head image and whole record. Without it, ReturnOnActivity is opened.
                tvCity.setOnClickListener {
                    startLogin {
                        if (!ExtendIs18Plus()) return@startLogin
                        if (AmapUtils.isLocationEnable(mContext)) {
                            DialogParams().run {
                                noCancel = false
                                content = "是否查看位置详情？"
                                right = "取消"
                                left = "确定"
                                clickRightListen = { dialog, _ ->
                                    dialog.cancel()
                                }
                                // The left button confirms: it closes the dialog and then reads
                                // records through !! at tap time.
                                clickLeftListen = { dialog, _ ->
                                    dialog.cancel()
                                    var intent: Intent
                                    intent = Intent(mContext, DetailAddressActivity::class.java)
                                    intent.putExtra("id", records!!.id)
                                    intent.putExtra("userImg", records!!.headImg)
                                    intent.putExtra("items", records!!)
                                    startActivity(intent)
                                }
                                showCenterDialog(this)
                            }
                        } else {
                            var intent: Intent
                            intent = Intent(mContext, ReturnOnActivity::class.java)
                            startActivity(intent)
                        }
                    }
                }
                // The three grade tiles differ only in title; each posts a LifeListGradeEvent
                // carrying the viewed user's id on XEventBus.
                conGrade1.setOnClickListener {
                    startLogin {
                        val lifeListGradeEvent =
                            MainPresenter.LifeListGradeEvent()
                        lifeListGradeEvent.title = "魅力等级"
                        lifeListGradeEvent.userID = records?.id
                        XEventBus.instance.post(lifeListGradeEvent)
                    }
                }
                conGrade2.setOnClickListener {
                    startLogin {
                        val lifeListGradeEvent =
                            MainPresenter.LifeListGradeEvent()
                        lifeListGradeEvent.title = "实力等级"
                        lifeListGradeEvent.userID = records?.id
                        XEventBus.instance.post(lifeListGradeEvent)
                    }
                }
                conGrade3.setOnClickListener {
                    startLogin {
                        val lifeListGradeEvent =
                            MainPresenter.LifeListGradeEvent()
                        lifeListGradeEvent.title = "一诺等级"
                        lifeListGradeEvent.userID = records?.id
                        XEventBus.instance.post(lifeListGradeEvent)
                    }
                }
                // Unlike the grade tiles, this tap posts its event without going through
                // startLogin.
                conInteractivity.setOnClickListener {
                    val lifeIntimateEvent = MainPresenter.LifeIntimateEvent()
                    lifeIntimateEvent.otherUserId = records?.id
                    XEventBus.instance.post(lifeIntimateEvent)
                }
                // The accost background uses icon_find_list_8 only for a non-null status other
                // than "0"; null and "0" both use icon_find_list_7.
                if (records?.accostStatus != null) {
                    if (records?.accostStatus.equals("0")) {
                        binding?.clEmpty14?.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_find_list_7)
                    } else {
                        binding?.clEmpty14?.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_find_list_8)
                    }
                } else {
                    binding?.clEmpty14?.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_find_list_7)
                }
            }
        } else if (StringUtils.equals(result?.code, "401")) {
            // Code "401" hands the activity to LoginExpireQuit and skips all view updates.
            var loginExpireQuit = LoginExpireQuit.createLoginExpireQuit()
            loginExpireQuit.QuitLogin(this)
        } else if (StringUtils.equals(result?.code, "270")) {
            // Code "270" shows the server message and closes this screen.
            ToastUtils.showShort(result?.msg)
            finish()
        } else {
            // Any other code, including a null result, shows and logs the message and leaves the
            // screen as it was.
            ToastUtils.showShort(result?.msg)
            LogUtils.e(result?.msg)
        }
    }
}
