/*
 * Edits the user's profile. On every onResume and every "success" event it requests the profile
 * (MoreInformationApi) and the rewards still on offer (QueryPerfectInfoApi); initViewResume and
 * initQueryPerfectInfo then fill the screen from those replies. Each edit opens a bottom popup and
 * is saved with a PUT through sendPutMoreMaterials, except the hometown and the game account,
 * which post their own APIs. A file goes up in two steps: a request for a key and token, then the
 * file itself to Qiniu's UploadManager, whose completion decides what is saved. mUploadType and
 * mVoiceSignUrl are shared by the head and voice uploads, so one upload should finish before the
 * other starts.
 */
package com.brasavo.ydsocial.mine.moreinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.brasavo.ydsocial.app.AppConfig
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.loadCircleImage
import com.brasavo.lib_base.ext.startTimeCountCoroutine1
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityMaterialsMoreBinding
import com.brasavo.ydsocial.model.AuditUploadApi
import com.brasavo.ydsocial.model.EditMorePictureInformationApi
import com.brasavo.ydsocial.model.EditMyHometownApi
import com.brasavo.ydsocial.model.MoreInformationApi
import com.brasavo.ydsocial.model.Provincess
import com.brasavo.ydsocial.model.QueryPerfectInfoApi
import com.brasavo.ydsocial.model.SubmitGameAccountApi
import com.brasavo.ydsocial.numberpickerview.NumberPickerView
import com.brasavo.ydsocial.utils.GlideEngine
import com.brasavo.ydsocial.utils.MediaRecordUtil
import com.brasavo.ydsocial.widget.ColorArcProgressBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.basepopup.BasePopupWindow
import java.io.File

/**
 * 编辑资料: shows the profile that MoreInformationApi returns in the fields of
 * activity_materials_more and the reward each unfilled part earns (QueryPerfectInfoApi). Editing
 * goes through the MaterialsMore* helpers: the head picture, the photo wall (ItemTypeAdapter), the
 * annual income, the hometown, the game accounts, the voice sign, the career and the declaration
 * (MaterialsMoreActivityGetCareerDialogPopup / GetCauseDialogPopup), the tag screens and the education
 * screen (given the last reply's values), a tapped interest tag removed. A save that earns a reward
 * opens the reward popup; each save posts "success", which reloads the profile.
 */
class MaterialsMoreActivity : AppActivity() {

    /**
     * Null only before onCreate; the fill methods return early while it is null.
     */
    var binding: ActivityMaterialsMoreBinding? = null

    /** The last profile the server returned; null until it arrives. */
    var mData: MoreInformationApi.MoreInformationData? = null

    /**
     * The income picked in the dialog, in 万元. The dialog seeds it with the starting progress, and
     * confirm sends whatever it holds at that moment.
     */
    var annualIncomeNumStr = ""
    var avatarFrame: String? = ""
    /**
     * The province and city names picked in the hometown dialog, set on confirm just before the
     * post.
     */
    var mProvince = ""
    var mCity = ""
    /**
     * Seconds of the current voice recording. It is reset to 0 on each press; under 1 on release
     * means too short; 60 stops the recording; and confirm sends it as voiceTime.
     */
    var mSecond = 0
    /**
     * Read on release as the arc's maximum and as the length of the playback count; onRecordTouch
     * does not reset it on a new press.
     */
    var mSecond1 = 0
    var mPerfectRewardPop: BasePopupWindow? = null
    /**
     * lateinit: assigned on each game-row tap before the popup's buttons can be pressed, so it is
     * always set when they run.
     */
    lateinit var mGameAccountPop: BasePopupWindow
    private var mAnnualIncomePop: BasePopupWindow? = null
    private var mHometownPop: BasePopupWindow? = null
    private var mVoicePop: BasePopupWindow? = null
    /**
     * mJob counts the recording up to 60 seconds, and mJob3 runs the playback progress after
     * release; a new press and onDestroy cancel both.
     */
    private var mJob: Job? = null
    private var mJob3: Job? = null

    /** What the activity's upload (sendFileUpload → sendUploadManager) is for: "head" or "voiceSign". */
    private var mUploadType = ""
    /**
     * Empty until the voice file finishes uploading. The voice dialog's confirm refuses to save
     * while it is empty, and opening the dialog or pressing its cancel clears it.
     */
    private var mVoiceSignUrl = ""

    private val mPhotoAdapter by lazy { ItemTypeAdapter() }
    private val mGameAdapter by lazy { GameAccountAdapter() }
    /**
     * Eager and kept as a field, so onCreate can give it the remove-on-tap listener and
     * initViewResume can give it the names; the other four tag rows each get a fresh TagAdapter.
     */
    private val mInterestAdapter = TagAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_materials_more)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        val binding = binding ?: return
        binding.viewTitle.back.setOnClickListener { onBackPressed() }
        binding.viewTitle.tvTitle.text = "编辑资料"
        // One image from the gallery, uploaded as the head; realPath is preferred, and path is
        // used when it is null.
        binding.head.setOnClickListener { selectPicture(1) { sendFileUpload("head", it[0].realPath ?: it[0].path) } }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = mPhotoAdapter
        binding.rvGameAccount.layoutManager = LinearLayoutManager(this)
        binding.rvGameAccount.adapter = mGameAdapter
        // Tapping a game row opens that game's account popup, prefilled from the row's item.
        mGameAdapter.setOnItemClickListener { _, _, position -> getGameAccountPop(mGameAdapter.getItem(position)) }
        binding.annualIncomeInfo.setOnClickListener { getAnnualIncomeDialog() }
        binding.addMyHometown.setOnClickListener { getMyHometownDialog() }
        binding.tvMyHometown.setOnClickListener { getMyHometownDialog() }
        binding.tvRecordNow.setOnClickListener { getVoiceSignDialog() }
        binding.con8.setOnClickListener { getCareerDialog() }
        binding.con22.setOnClickListener { getCauseDialog() }
        binding.clEducation.setOnClickListener { startActivity(Intent(this, EducationSituationActivity::class.java)) }
        binding.addLikeType.setOnClickListener { startTagActivity(LikeTypeTagActivity::class.java, mData?.likeType) }
        binding.addMyCharmingPlace.setOnClickListener { startTagActivity(MyCharmingPlaceTagActivity::class.java, mData?.charmingPlace) }
        binding.addPurpose.setOnClickListener { startTagActivity(PurposeTagActivity::class.java, mData?.comePlatformPurpose) }
        binding.addPersonalityTag.setOnClickListener { startTagActivity(PersonalityTagActivity::class.java, mData?.sign) }
        // Interest tags are picked by group (type "0", as SignTagActivity names it); the ones I have come checked.
        binding.con27.setOnClickListener {
            startActivity(Intent(this, SignTag1Activity::class.java).putExtra("type", "0")
                .putParcelableArrayListExtra("signTagList", mData?.interestTagList))
        }
        // Tags wrap as chips under FlexboxLayoutManager; showTags later reaches the four plain
        // adapters by casting list.adapter.
        for (list in listOf(binding.rvLikeType, binding.rvMyCharmingPlace, binding.rvPurpose, binding.rvPersonalityTag, binding.rvInterestTag)) {
            list.layoutManager = FlexboxLayoutManager(this)
            list.adapter = if (list == binding.rvInterestTag) mInterestAdapter else TagAdapter()
        }
        // A tapped interest tag is removed: the others are saved as interestTag (ids, as SignTag1Activity saves them).
        mInterestAdapter.setOnItemClickListener { _, _, position ->
            val rest = mData?.interestTagList?.filterIndexed { i, _ -> i != position } ?: return@setOnItemClickListener
            // Tapping the only tag sends interestTag as an empty string.
            sendPutMoreMaterials("interestTag", EditMorePictureInformationApi().apply { interestTag = rest.joinToString(",") { it.id } })
        }
    }

    /** The tag screens of the four named tag rows read the saved tags ("signTag", names joined by ","). */
    private fun startTagActivity(type: Class<*>, signTag: String?) {
        // A null value becomes an empty string, so the tag screen always receives the extra.
        startActivity(Intent(this, type).putExtra("signTag", signTag.orEmpty()))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return, including from the tag and education screens, so the profile shown
        // is fetched again each time.
        sendGetMoreMaterials()
        sendQueryPerfectInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any recording count or playback progress still running when the screen is
        // destroyed.
        mJob?.cancel()
        mJob3?.cancel()
    }

    /** A saved change ("success") reloads the profile and the rewards left (AppActivity registers the screen). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventChange(str: String) {
        // Any other string posted on the bus is ignored.
        if (str == "success") {
            sendGetMoreMaterials()
            sendQueryPerfectInfo()
        }
    }

    private fun sendGetMoreMaterials() {
        EasyHttp.get(this)
            .api(MoreInformationApi())
            .request(MaterialsMoreSendGetMoreMaterialsCallback(this))
    }

    private fun sendQueryPerfectInfo() {
        EasyHttp.get(this)
            .api(QueryPerfectInfoApi())
            .request(MaterialsMoreSendQueryPerfectInfoCallback(this))
    }

    /** Fills the fields; an empty value reads 未填写. */
    fun initViewResume(data: MoreInformationApi.MoreInformationData?) {
        val binding = binding ?: return
        // A null profile leaves the screen as it was.
        data ?: return
        avatarFrame = data.avatarFrame
        binding.head.loadCircleImage(data.headImg, R.mipmap.def_head)
        binding.name.text = data.nickName
        show(binding.birthdayInfo, data.birthday)
        show(binding.heightInfo, data.heightStr)
        show(binding.weightInfo, data.weightStr)
        show(binding.careerInfo, data.career)
        show(binding.annualIncomeInfo, data.annualIncomeNumStr)
        show(binding.educationInfo, data.education)
        show(binding.emotionalStatusInfo, data.maritalStatus)
        show(binding.declarationInfo, data.cause)
        show(binding.familyPlanInfo, data.familyPlanning)
        show(binding.communicationStyleInfo, data.communication)
        show(binding.loveWayInfo, data.loveManner)
        show(binding.liveSituationInfo, data.liveSituation)
        show(binding.myCarInfo, data.myCar)
        show(binding.myHouseInfo, data.myHouse)
        show(binding.petHobbyInfo, data.petHobby)
        show(binding.drinkInfo, data.drink)
        show(binding.smokeInfo, data.smoking)
        show(binding.dietInfo, data.foodPreference)
        show(binding.fitnessInfo, data.fitnessCase)
        show(binding.socialMediaInfo, data.socialLiveness)
        show(binding.sleepHabitInfo, data.sleepingHabit)
        //*******我的家乡*******
        if (data.province.isNullOrEmpty()) {
            binding.tvMyHometown.gone()
            binding.addMyHometown.visible()
        } else {
            // Equal names show once, and different ones are joined with no separator: province X
            // with city X reads X, and province X with city Y reads XY.
            binding.tvMyHometown.text = if (data.province == data.city) data.province else data.province + data.city
            binding.tvMyHometown.visible()
            binding.addMyHometown.gone()
        }
        // The wall is rebuilt from each reply in the adapter's own list and the whole grid is
        // redrawn, which keeps the add cell last; a null list leaves only the add cell.
        mPhotoAdapter.mDatas.clear()
        data.photoWallList?.let { mPhotoAdapter.mDatas.addAll(it) }
        mPhotoAdapter.notifyDataSetChanged()
        // A null game list shows no rows.
        mGameAdapter.setNewInstance(data.gameTagList ?: mutableListOf())
        // The tag rows show the saved tags: names joined by "," (the interest tags as the reply's list).
        showTags(binding.rvLikeType, data.likeType)
        showTags(binding.rvMyCharmingPlace, data.charmingPlace)
        showTags(binding.rvPurpose, data.comePlatformPurpose)
        showTags(binding.rvPersonalityTag, data.sign)
        // The names keep interestTagList's order, which the remove-on-tap listener relies on.
        mInterestAdapter.setNewInstance(data.interestTagList?.map { it.name }?.toMutableList() ?: mutableListOf())
        // The seconds label shows voiceTime followed by ” only when a voice sign URL is saved;
        // otherwise it is blank.
        binding.tvSecond.text = if (data.voiceSign.isNullOrEmpty()) "" else "${data.voiceTime}”"
    }

    /** Each part still to fill shows the reward it earns ("+N"); a part without a reward shows nothing. */
    fun initQueryPerfectInfo(data: QueryPerfectInfoApi.QueryPerfectInfoData?) {
        val binding = binding ?: return
        data ?: return
        reward(binding.tvMyAlbumPerfect, data.uploadPhotoShow, data.uploadPhoto)
        reward(binding.tvVoiceSignPerfect, data.uploadVoiceSignShow, data.uploadVoiceSign)
        reward(binding.tvBasicInfoPerfect, data.improveBasicInformationShow, data.improveBasicInformation)
        reward(binding.tvMyHometownPerfect, data.improveMyHometownShow, data.improveMyHometown)
        reward(binding.tvDeclarationInfoPerfect, data.improveLoveDeclarationShow, data.improveLoveDeclaration)
        reward(binding.tvMoreInfoPerfect, data.improveDeepUnderstandingShow, data.improveDeepUnderstanding)
        reward(binding.tvLifeHabitPerfect, data.improveLivingHabitsShow, data.improveLivingHabits)
        reward(binding.tvLikeTypePerfect, data.improveFavoriteTypesShow, data.improveFavoriteTypes)
        reward(binding.tvMyCharmingPlacePerfect, data.improveCharmingPlacesShow, data.improveCharmingPlaces)
        reward(binding.tvPurposePerfect, data.improveComePlatformObjectiveShow, data.improveComePlatformObjective)
        reward(binding.tvPersonalityTagPerfect, data.improvePersonalityTagsShow, data.improvePersonalityTags)
        reward(binding.tvInterestTagPerfect, data.improveInterestTagsShow, data.improveInterestTags)
        reward(binding.tvGameAccountPerfect, data.gameAccountShow, data.gameAccount)
        reward(binding.tvEducationPerfect, data.educationExperienceShow, data.educationExperience)
    }

    private fun reward(view: TextView, show: String?, reward: String?) {
        // Only "1" shows the label; any other value, including null, hides it.
        if (show == "1") {
            // The reward is shown as sent, so 5 reads +5.
            view.text = "+$reward"
            view.visible()
        } else {
            view.gone()
        }
    }

    private fun show(view: TextView, value: String?) {
        // Null and empty both read 未填写.
        view.text = if (value.isNullOrEmpty()) "未填写" else value
    }

    /**
     * Splits on "," and drops empty pieces, so null, an empty string or stray commas give no
     * chips: a,,b, gives a and b. The cast holds because onCreate gave every tag row a TagAdapter.
     */
    private fun showTags(list: RecyclerView, value: String?) {
        (list.adapter as TagAdapter).setNewInstance(value.orEmpty().split(",").filter { it.isNotEmpty() }.toMutableList())
    }

    inner class TagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_materials_more_select_tag_dialog) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tag, item)
        }
    }

    /** The reward a save earned. */
    fun getPerfectRewardDialog(taskReward: String) {
        // Each call builds and shows a new popup and keeps the latest one.
        mPerfectRewardPop = perfectRewardPop(this, taskReward)
    }

    private fun selectPicture(max: Int, onResult: (List<LocalMedia>) -> Unit) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(max)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // Only a non-empty pick reaches onResult, so callers may read index 0; a
                    // cancel or an empty pick does nothing.
                    if (!result.isNullOrEmpty()) onResult(result)
                }

                override fun onCancel() {}
            })
    }

    //*******头像 / 语音签名：先取上传凭证，再传七牛*******
    private fun sendFileUpload(type: String, addReadAddress: String) {
        // Set before the key request, so the later upload completion in sendUploadManager knows
        // whether to save a head or keep a voice URL.
        mUploadType = type
        // Asks for a key and token, with type "1" for the head and "4" for anything else. The
        // extension sent is the text after the last dot, or an empty string when there is no dot.
        EasyHttp.get(this)
            .api(AuditUploadApi().setType(if (type == "head") "1" else "4").setExt(addReadAddress.substringAfterLast('.', "")))
            .request(MaterialsMoreSendFileUploadCallback(this, addReadAddress))
    }

    fun sendUploadManager(addReadAddress: String, data: AuditUploadApi.AuditUploadData?) {
        // A new UploadManager per upload, built from AppConfig.uploadConfig.
        val uploadManager = UploadManager(AppConfig.uploadConfig().build())
        // Uploads under the reply's key and token; a failed upload leaves everything unchanged and
        // shows nothing.
        uploadManager.put(File(addReadAddress), data?.key, data?.upToken, { _, rinfo, _ ->
            if (rinfo.isOK) {
                // The public URL is the CDN domain and the key joined by a slash.
                val url = "${data?.cdnDomain}/${data?.key}"
                if (mUploadType == "head") {
                    // A head is saved at once. A voice upload only fills mVoiceSignUrl, which the
                    // voice dialog's confirm saves together with its length.
                    sendPutMoreMaterials("head", EditMorePictureInformationApi().apply { setHeadImg(url) })
                } else {
                    mVoiceSignUrl = url
                }
            }
        }, null)
    }

    private fun sendPutMoreMaterials(type: String, api: EditMorePictureInformationApi) {
        // type names the edit for the shared callback.
        EasyHttp.put(this)
            .api(api)
            .request(MaterialsMoreSendPutMoreMaterialsCallback(this, type))
    }

    //*******年收入*******
    private fun getAnnualIncomeDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_materials_more_select_annual_income, null)
        val tvAnnualIncomeInfo = view.findViewById<TextView>(R.id.tvAnnualIncomeInfo)
        val seekBar = view.findViewById<SeekBar>(R.id.seekBar)
        // The listener is attached before progress is set, so the next line also reaches it.
        seekBar.setOnSeekBarChangeListener(MaterialsMoreActivityGetAnnualIncomeDialogSeekBarChangeListener(tvAnnualIncomeInfo, this))
        // Starts at the saved income when it parses as an integer, otherwise at 0.
        seekBar.progress = mData?.annualIncomeNum?.toIntOrNull() ?: 0
        annualIncomeNumStr = seekBar.progress.toString()
        // The label and value are also set directly: progress 30 gives the value 30 and the label
        // 30万元.
        tvAnnualIncomeInfo.text = "${seekBar.progress}万元"
        view.findViewById<View>(R.id.cancel).setOnClickListener { mAnnualIncomePop?.dismiss() }
        view.findViewById<View>(R.id.confirm).setOnClickListener {
            sendPutMoreMaterials("annualIncome", EditMorePictureInformationApi().apply { setAnnualIncomeNum(annualIncomeNumStr) })
            mAnnualIncomePop?.dismiss()
        }
        // Stored in the field that the cancel and confirm handlers read, and set before either can
        // be clicked.
        mAnnualIncomePop = MaterialsMoreActivityGetAnnualIncomeDialogPopup(this).also {
            it.contentView = view
            it.setPopupGravity(Gravity.BOTTOM)
            it.showPopupWindow()
        }
    }

    //*******我的家乡：省、市两列*******
    private fun getMyHometownDialog() {
        // Read from the raw resource each time the dialog opens; ignoreUnknownKeys lets the JSON
        // carry fields that Provincess does not declare.
        val provinces = resources.openRawResource(R.raw.province).bufferedReader().use {
            Json { ignoreUnknownKeys = true }.decodeFromString(Provincess.serializer(), it.readText()).provinces
        }
        // With no provinces, no dialog opens.
        if (provinces.isEmpty()) return
        val view = layoutInflater.inflate(R.layout.dialog_materials_more_select_hometown, null)
        val provinceRv = view.findViewById<NumberPickerView>(R.id.provinceRv)
        val cityRv = view.findViewById<NumberPickerView>(R.id.cityRv)
        fun showCities(index: Int) {
            // A null city name shows as an empty string, and a province with no cities offers its
            // own name as the only choice: cities A and B give the range 0..1, and no cities give
            // 0..0.
            val cities = provinces[index].cityList.map { it.cityName ?: "" }.ifEmpty { listOf(provinces[index].provinceName) }
            // The old names are cleared before the range changes and the new ones are set after;
            // then the first city is selected.
            cityRv.displayedValues = null
            cityRv.minValue = 0
            cityRv.maxValue = cities.size - 1
            cityRv.displayedValues = cities.toTypedArray()
            cityRv.value = 0
        }
        // The province wheel stops at both ends instead of wrapping.
        provinceRv.wrapSelectorWheel = false
        provinceRv.displayedValues = provinces.map { it.provinceName }.toTypedArray()
        provinceRv.minValue = 0
        // The wheel's value is the index into provinces.
        provinceRv.maxValue = provinces.size - 1
        provinceRv.value = 0
        // Changing the province refills the city column and resets it to the first city.
        provinceRv.setOnValueChangedListener { _, _, newVal -> showCities(newVal) }
        // Fills the city column for the first province, which is selected above.
        showCities(0)
        view.findViewById<View>(R.id.cancel).setOnClickListener { mHometownPop?.dismiss() }
        view.findViewById<View>(R.id.confirm).setOnClickListener {
            // The shown names are saved, not the indexes.
            mProvince = provinceRv.contentByCurrValue
            mCity = cityRv.contentByCurrValue
            EasyHttp.post(this)
                .api(EditMyHometownApi().apply {
                    setProvince(mProvince)
                    setCity(mCity)
                    setMyHometownFlag("1")
                })
                .request(MaterialsMoreSendPutMyHomedownCallback(this, "myHometownType"))
            mHometownPop?.dismiss()
        }
        mHometownPop = object : BasePopupWindow(this) {}.also {
            it.contentView = view
            it.setPopupGravity(Gravity.BOTTOM)
            it.showPopupWindow()
        }
    }

    //*******职业 / 爱情宣言（存为 cause）：底部输入框*******
    private fun getCareerDialog() {
        showTextDialog(R.layout.dialog_materials_more_select_career, MaterialsMoreActivityGetCareerDialogPopup(this), mData?.career) {
            sendPutMoreMaterials("career", EditMorePictureInformationApi().apply { setCareer(it) })
        }
    }

    private fun getCauseDialog() {
        showTextDialog(R.layout.dialog_materials_more_select_cause, MaterialsMoreActivityGetCauseDialogPopup(this), mData?.cause) {
            sendPutMoreMaterials("cause", EditMorePictureInformationApi().apply { cause = it })
        }
    }

    private fun showTextDialog(layout: Int, pop: BasePopupWindow, value: String?, save: (String) -> Unit) {
        val view = layoutInflater.inflate(layout, null)
        val content = view.findViewById<EditText>(R.id.content)
        // Only a layout with a count view gets the TextWatcher, which is handed that view.
        view.findViewById<TextView>(R.id.count)?.let { content.addTextChangedListener(MaterialsMoreActivityGetCauseDialogTextWatcher(it)) }
        // Prefilled with the saved value; null leaves the box empty.
        content.setText(value)
        view.findViewById<View>(R.id.cancel).setOnClickListener { pop.dismiss() }
        view.findViewById<View>(R.id.confirm).setOnClickListener {
            // The trimmed text is saved even when it is empty, and the popup closes without
            // waiting for the reply.
            save(content.text.toString().trim())
            pop.dismiss()
        }
        pop.contentView = view
        pop.setPopupGravity(Gravity.BOTTOM)
        pop.showPopupWindow()
    }

    //*******游戏账号*******
    private fun getGameAccountPop(game: MoreInformationApi.GameTagList) {
        val view = layoutInflater.inflate(R.layout.dialog_game_account, null)
        view.findViewById<TextView>(R.id.title).text = game.likeConfigName
        val edtAccount = view.findViewById<EditText>(R.id.edtAccount)
        edtAccount.setText(game.accountName)
        view.findViewById<View>(R.id.cancel).setOnClickListener { mGameAccountPop.dismiss() }
        view.findViewById<View>(R.id.confirm).setOnClickListener {
            val accountName = edtAccount.text.toString().trim()
            // An empty or blank account is refused with a toast, and the popup stays open.
            if (accountName.isEmpty()) {
                ToastUtils.showShort("请输入游戏账号")
                return@setOnClickListener
            }
            // Unlike the other dialogs, confirm does not dismiss the popup here.
            EasyHttp.post(this)
                .api(SubmitGameAccountApi().setLikeConfigId(game.likeConfigId).setAccountName(accountName))
                .request(MaterialsMoreSubmitGameAccountCallback(this))
        }
        // A new popup per tap replaces the field, so the view's cancel closes the one just shown.
        mGameAccountPop = MaterialsMoreActivityGetGameAccountPopup(this)
        mGameAccountPop.contentView = view
        mGameAccountPop.setPopupGravity(Gravity.BOTTOM)
        mGameAccountPop.showPopupWindow()
    }

    inner class GameAccountAdapter :
        BaseQuickAdapter<MoreInformationApi.GameTagList, BaseViewHolder>(R.layout.adapter_game_account) {
        override fun convert(holder: BaseViewHolder, item: MoreInformationApi.GameTagList) {
            holder.setText(R.id.tvName, item.likeConfigName)
            // An empty or null account reads 未填写.
            holder.setText(R.id.tvAccount, if (item.accountName.isNullOrEmpty()) "未填写" else item.accountName)
            Glide.with(context).load(item.pictureUrl).into(holder.getView(R.id.img))
        }
    }

    //*******语音签名：按住录音，松开上传，确定保存*******
    private fun getVoiceSignDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_square_dynamic_record_audio, null)
        val recordAudioIv = view.findViewById<QMUIRadiusImageView2>(R.id.recordAudioIv)
        val cancelIv = view.findViewById<QMUIRadiusImageView2>(R.id.cancelIv)
        val confirmIv = view.findViewById<QMUIRadiusImageView2>(R.id.confirmIv)
        val progressBar = view.findViewById<ColorArcProgressBar>(R.id.progress_bar)
        val recordAudioTv = view.findViewById<AppCompatTextView>(R.id.recordAudioTv)
        val recordReplayTv = view.findViewById<AppCompatTextView>(R.id.recordReplayTv)
        // Each opening starts with no uploaded voice, so confirm cannot save an earlier recording.
        mVoiceSignUrl = ""
        // Touches on the record button are handled as onRecordTouch describes, using this dialog's
        // views.
        recordAudioIv.setOnTouchListener(
            MaterialsMoreActivityGetVoiceSignDialogTouchListener(
                this, recordAudioIv, cancelIv, progressBar, confirmIv, recordAudioTv, recordReplayTv
            )
        )
        // Drops the recording: the URL is cleared, the label is reset and both buttons are hidden.
        cancelIv.setOnClickListener {
            mVoiceSignUrl = ""
            recordAudioTv.text = "0S"
            cancelIv.visibility = View.INVISIBLE
            confirmIv.visibility = View.INVISIBLE
        }
        confirmIv.setOnClickListener {
            // Releasing the button starts the upload, but saving must wait until Qiniu finishes
            // and fills mVoiceSignUrl.
            if (mVoiceSignUrl.isEmpty()) {
                ToastUtils.showShort("语音上传中，请稍后")
                return@setOnClickListener
            }
            sendPutMoreMaterials("voiceSign", EditMorePictureInformationApi().apply {
                setVoiceSign(mVoiceSignUrl)
                setVoiceTime(mSecond.toString())
            })
            mVoicePop?.dismiss()
        }
        mVoicePop = object : BasePopupWindow(this) {}.also {
            it.contentView = view
            it.setPopupGravity(Gravity.BOTTOM)
            it.showPopupWindow()
        }
    }

    private fun onRecordTouch(
        recordAudioIv: QMUIRadiusImageView2, cancelIv: QMUIRadiusImageView2, progressBar: ColorArcProgressBar,
        confirmIv: QMUIRadiusImageView2, recordAudioTv: AppCompatTextView, recordReplayTv: AppCompatTextView,
        event: MotionEvent
    ): Boolean {
        // Only press and release act; other actions are consumed with no effect.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new press stops any earlier count or playback and resets the seconds and the
                // arc before recording starts.
                mJob?.cancel()
                mJob3?.cancel()
                mSecond = 0
                progressBar.setProgress(0)
                progressBar.gone()
                MediaRecordUtil.getInstance().start()
                cancelIv.visibility = View.INVISIBLE
                confirmIv.visibility = View.INVISIBLE
                // Counts up to 60; the lambda stops the recorder only when mSecond reads 60.
                mJob = startTimeCountCoroutine1(60, MaterialsMoreStartTimeCallback(recordAudioTv, this), {
                    if (mSecond == 60) {
                        ToastUtils.showShort("已经录制1分钟")
                        MediaRecordUtil.getInstance().stop()
                    }
                }, this)
            }
            MotionEvent.ACTION_UP -> {
                mJob?.cancel()
                // Under one second the recording is stopped and dropped: the label resets, nothing
                // is uploaded, and the count job is already cancelled.
                if (mSecond < 1) {
                    MediaRecordUtil.getInstance().stop()
                    ToastUtils.showShort("音频录制时间过短")
                    recordAudioTv.text = "0S"
                    return true
                }
                MediaRecordUtil.getInstance().stop()
                recordReplayTv.text = getString(R.string.audio_play)
                // The arc's range and the playback count both use mSecond1.
                progressBar.setMax(mSecond1)
                progressBar.visible()
                mJob3 = startTimeCountCoroutine1(mSecond1, MaterialsMoreStartTime2Callback(progressBar),
                    MaterialsMoreStartTime3DoneCallback(recordAudioTv, this, cancelIv, confirmIv), this)
                // The file is audio.aac in the external cache directory, so the key request gets
                // the extension aac.
                sendFileUpload("voiceSign", "${externalCacheDir?.absolutePath}/audio.aac")
            }
        }
        return true
    }

    companion object {
        /** The record button's touch: press records, release uploads (see onRecordTouch). */
        @JvmStatic
        fun onRecordAudioTouch(
            activity: MaterialsMoreActivity, recordAudioIv: QMUIRadiusImageView2, cancelIv: QMUIRadiusImageView2,
            progressBar: ColorArcProgressBar, confirmIv: QMUIRadiusImageView2, recordAudioTv: AppCompatTextView,
            recordReplayTv: AppCompatTextView, view: View, event: MotionEvent
        ): Boolean = activity.onRecordTouch(recordAudioIv, cancelIv, progressBar, confirmIv, recordAudioTv, recordReplayTv, event)

        /** The reward popup (单次奖励 + the amount); 知道了 closes it. */
        fun perfectRewardPop(context: Context, taskReward: String): BasePopupWindow {
            // Takes a Context so that the activity and the photo adapter can both open it; the
            // popup is shown centred before it is returned.
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_materials_more_perfect_reward_2, null)
            view.findViewById<TextView>(R.id.txt2).text = taskReward
            val pop = MaterialsMoreActivityItemTypeAdapterGetPerfectRewardDialogPopup(context)
            view.findViewById<View>(R.id.txt4).setOnClickListener { pop.dismiss() }
            pop.contentView = view
            pop.setPopupGravity(Gravity.CENTER)
            pop.showPopupWindow()
            return pop
        }
    }

    /**
     * 我的相册: the photo wall, with an add cell after the photos. One picked photo goes through
     * sendFileUpload / sendUploadManager and is added alone; several go through uploadImages /
     * sendUploadManager1 and are added together once all are uploaded.
     */
    inner class ItemTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnHttpListener<Any> {

        /**
         * Created on first use by the provider object and refilled in place by initViewResume.
         */
        val mDatas by lazy(MaterialsMoreActivityItemTypeAdapterMDatasProvider)
        val context: Context get() = this@MaterialsMoreActivity
        var mPerfectRewardPop: BasePopupWindow? = null
        /**
         * URLs of the current multi-picture batch; each batch starts by clearing it.
         */
        private val mUploaded = mutableListOf<String>()

        /**
         * Photos take the positions below mDatas.size, and the add cell takes the one after: with
         * 2 photos there are 3 items, and position 2 is the add cell.
         */
        override fun getItemViewType(position: Int) = if (position < mDatas.size) 0 else 1

        override fun getItemCount() = mDatas.size + 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layout = if (viewType == 0) R.layout.adapter_materials_more_picture else R.layout.adapter_materials_more_add_picture
            // A plain holder; binding looks its views up by id each time.
            return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (getItemViewType(position) == 0) {
                Glide.with(context).load(mDatas[position].url).into(holder.itemView.findViewById<ImageView>(R.id.img))
            } else {
                // The add cell's click listener is set on each bind.
                holder.itemView.setOnClickListener {
                    selectPicture(9) { result ->
                        if (result.size == 1) {
                            // A single pick goes through this adapter's one-argument
                            // sendFileUpload, not the activity's, so mUploadType is left alone.
                            sendFileUpload(result[0].realPath ?: result[0].path)
                        } else {
                            // Several picks are handed to uploadLocalMedia in a coroutine started
                            // with launch.
                            launch { uploadLocalMedia(this@ItemTypeAdapter, result) }
                        }
                    }
                }
            }
        }

        fun getPerfectRewardDialog(taskReward: String) {
            // The same popup as the activity's, kept in the adapter's own field.
            mPerfectRewardPop = perfectRewardPop(context, taskReward)
        }

        /**
         * Asks for a key with type "2" and the file's extension, or an empty string when the path
         * has no dot.
         */
        private fun sendFileUpload(addReadAddress: String) {
            EasyHttp.get(this@MaterialsMoreActivity)
                .api(AuditUploadApi().setType("2").setExt(addReadAddress.substringAfterLast('.', "")))
                .request(MaterialsMoreActivityItemTypeAdapterSendFileUploadCallback(this, addReadAddress))
        }

        fun sendUploadManager(addReadAddress: String, data: AuditUploadApi.AuditUploadData?) {
            // One photo's success saves it alone (more false); a failed upload saves nothing.
            UploadManager(AppConfig.uploadConfig().build())
                .put(File(addReadAddress), data?.key, data?.upToken, { _, rinfo, _ ->
                    if (rinfo.isOK) sendPostAddPhoto(listOf("${data?.cdnDomain}/${data?.key}"), false)
                }, null)
        }

        fun uploadImages(result: List<LocalMedia>) {
            // Starts a batch: it clears the collected URLs and requests one key per picture,
            // telling each callback the batch size.
            mUploaded.clear()
            result.forEach { media ->
                val path = media.realPath ?: media.path
                EasyHttp.get(this@MaterialsMoreActivity)
                    .api(AuditUploadApi().setType("2").setExt(path.substringAfterLast('.', "")))
                    .request(MaterialsMoreActivityItemTypeAdapterUploadImagesCallback(this, path, result.size))
            }
        }

        fun sendUploadManager1(path: String, data: AuditUploadApi.AuditUploadData?, count: Int) {
            UploadManager(AppConfig.uploadConfig().build())
                .put(File(path), data?.key, data?.upToken, { _, rinfo, _ ->
                    if (rinfo.isOK) {
                        // URLs arrive in completion order, not pick order.
                        mUploaded.add("${data?.cdnDomain}/${data?.key}")
                        // The batch is saved in one PUT when the count reaches the batch size;
                        // with 3 picked, that is at the third success. If any upload fails, the
                        // count is never reached and nothing from the batch is saved. toList
                        // copies the URLs for the request.
                        if (mUploaded.size == count) sendPostAddPhoto(mUploaded.toList(), true)
                    }
                }, null)
        }

        /** The wall as it is plus the new pictures, PUT as photoWallList. */
        private fun sendPostAddPhoto(urls: List<String>, more: Boolean) {
            // Existing photos keep their url and type, and new ones go on the end with type "1": 2
            // on the wall and 1 new make 3 entries.
            val wall = mDatas.map { EditMorePictureInformationApi.EditMorePictureInformationOffData(it.url, it.type) } +
                urls.map { EditMorePictureInformationApi.EditMorePictureInformationOffData(it, "1") }
            val request = EasyHttp.put(this@MaterialsMoreActivity)
                .api(EditMorePictureInformationApi().apply { setPhotoWallList(wall) })
            // A batch and a single photo go to different callbacks.
            if (more) {
                request.request(MaterialsMoreActivityItemTypeAdapterSendPostAddMorePhotoCallback(this))
            } else {
                request.request(MaterialsMoreActivityItemTypeAdapterSendPostAddPhotoCallback(this))
            }
        }
    }
}
