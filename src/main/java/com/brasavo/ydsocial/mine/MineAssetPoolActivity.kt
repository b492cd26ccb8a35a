/*
 * Shows the account's asset balances, a picture and a chart, and hosts a bottom popup for two
 * kinds of exchange. onResume calls getSelectProperty to fill the balance views and store
 * diamondCountStr, and getPictureSettings to load the image. Tapping txt6 opens an explanation
 * popup whose button requests prices through getRubyChangePrice, and only a successful price
 * response builds and shows the exchange popup. Inside that popup, list clicks, text watchers and
 * network callbacks all read and write the same activity fields (cashNum, iewelCount, sendCount,
 * num, ore). The confirm buttons then post the chosen values, and each successful exchange calls
 * getSelectProperty again to refresh the balances.
 */
package com.brasavo.ydsocial.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.github.mikephil.charting.data.Entry
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.lib_base.utils.CommonDialog
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityMineAssetPoolBinding
import com.brasavo.ydsocial.databinding.ViewItemSocialExchangeBinding
import com.brasavo.ydsocial.databinding.ViewItemSocialRechargeBinding
import com.brasavo.ydsocial.mine.detailsTransfer.DetailsTransferActivity
import com.brasavo.ydsocial.model.ExchangeOreApi
import com.brasavo.ydsocial.model.ExchangeOreDetailApi
import com.brasavo.ydsocial.model.GetSelectPropertyApi
import com.brasavo.ydsocial.model.InputRubyApi
import com.brasavo.ydsocial.model.PictureSettingsApi
import com.brasavo.ydsocial.model.RubyApi
import com.brasavo.ydsocial.model.RubyChangeApi
import com.brasavo.ydsocial.model.RubyChangePriceApi
import com.brasavo.ydsocial.utils.ChartHelper
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.utils.SimpleTextWatcher
import okhttp3.Call
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import com.brasavo.lib_base.R as BaseR

class MineAssetPoolActivity : AppActivity() {
    /**
     * Assigned in onCreate before any other method runs. Most callers use safe calls, but the
     * image load in getPictureSettings dereferences it with !!.
     */
    private var binding: ActivityMineAssetPoolBinding? = null
    /**
     * Amount of the preset chosen in the exchange grid. The edt1 watcher clears it to "" when a
     * custom amount is typed, and sendPostRubyChange sends nothing while it is "-1".
     */
    private var cashNum = ""
    /**
     * Balance string copied from the last getSelectProperty response. getRubyExchangeDialog
     * receives it as a parameter that shadows this field, so an open dialog keeps the value it had
     * when it was built.
     */
    var diamondCountStr = ""
    /**
     * Maximum number of digits kept after the decimal point by both input watchers. With 10,
     * "1.123456789012" is cut to "1.1234567890".
     */
    var behind: Int = 10
    /**
     * Ore amount from the last successful sendExchangeOreDetail response. It is inserted into the
     * confirmation message shown by the con6 button.
     */
    var ore = ""//矿石数
    /**
     * Last price response. The exchange dialog is only built when this is non-null.
     */
    var rubyChangePriceData :RubyChangePriceApi.RubyChangePriceData?= null
    /**
     * Assigned each time getRubyExchangeDialog runs. The dismiss calls in con2, img1 and
     * sendGetExchangeOre can only be reached from inside that dialog, so they run after the
     * assignment.
     */
    lateinit var mRubyExchangePop: BasePopupWindow
    /**
     * Set together with cashNum from the selected preset and cleared with it when a custom amount
     * is typed.
     */
    private var num = ""
    /**
     * "1" while the left tab is shown, "2" while the right tab is shown.
     */
    private var mRubyExchangeType = ""
    /**
     * Sent to RubyChangeApi by con2. It comes from the selected preset or, for a typed amount,
     * from the sendAssetPool response.
     */
    private var iewelCount = ""
    /**
     * Paired with iewelCount and filled from the same two sources.
     */
    private var sendCount = ""
    /**
     * Request code used when opening DetailsTransferActivity, so onActivityResult can recognise
     * its result.
     */
    private var ChangePresentDiamondCode = 200
    /**
     * A single adapter instance is reused by every exchange dialog. setNewInstance swaps its list
     * each time the dialog opens.
     */
    private val mAdapter1: ItemTypeAdapter1 by lazy {
        ItemTypeAdapter1()
    }
    /**
     * Rebuilt on every call to getMineAssetPoolExchangeIllustrateDialog.
     */
    private lateinit var mMineAssetPoolExchangeIllustratePop: BasePopupWindow


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initData and initView, since both read views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_asset_pool);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        QMUIStatusBarHelper.translucent(this);
        initData()
        initView()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // A confirmed return from the details screen chains into ChangePresentDiamondActivity with
        // type "1", whereas txt13 opens the same screen with type "0".
        if (requestCode == ChangePresentDiamondCode) {
            startActivity(Intent(this, ChangePresentDiamondActivity::class.java).putExtra("type", "1"))
        }
    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, so balances changed in a child screen show up when
        // the user returns.
        getSelectProperty()
        getPictureSettings()
    }

    /**
     * Requests the picture list for type "0" and loads only the first entry's URL into binding.iv
     * as an 8dp rounded, center-cropped image. The head icon is used as placeholder and error
     * image, and this request shows no loading dialog.
     */
    private fun getPictureSettings() {
        EasyHttp.get(this)
            .api(PictureSettingsApi().setType("0"))
            .request(object : HttpCallback<PictureSettingsApi.PictureSettingsData?>(this) {
                override fun onStart(call: Call) {
                    super.onStart(call)
                }

                override fun onSucceed(result: PictureSettingsApi.PictureSettingsData?) {
                    // Success is judged by the string code "200" in the body, not by the
                    // transport. Code "401" triggers the login-expired logout, and any other code
                    // shows the server message.
                    if (StringUtils.equals(result?.code, "200")) {
                        // An empty or null list leaves the previous image in place.
                        if (result?.data != null && result?.data!!.size > 0) {
                            Glide.with(this@MineAssetPoolActivity)
                                .load(result.data?.get(0)?.pictureUrl)
                                .apply(
                                    RequestOptions()
                                        .transform(
                                            CenterCrop(), RoundedCorners(
                                                SizeUtils.dp2px(
                                                    8f
                                                )
                                            )
                                        )
                                ).error(R.mipmap.icon_person_head)
                                .placeholder(R.mipmap.icon_person_head)
                                .fitCenter()
                                .into(binding!!.iv)
                        }
                    } else {
                        if ("401" == result?.code) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@MineAssetPoolActivity)
                        } else {
                            ToastUtils.showShort(result?.msg)
                        }
                    }

                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                }
            })
    }

    /**
     * Loads the exchange prices behind a loading dialog and, only on a non-null payload, opens the
     * exchange popup with the current diamondCountStr. onEnd hides the loading dialog whether the
     * request succeeds or fails.
     */
    private fun getRubyChangePrice() {
        EasyHttp.get(this)
            .api(RubyChangePriceApi())
            .request(object : HttpCallback<HttpData<RubyChangePriceApi.RubyChangePriceData?>>(this) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                // The payload is saved in rubyChangePriceData before the dialog is built.
                override fun onSucceed(result: HttpData<RubyChangePriceApi.RubyChangePriceData?>) {
                    rubyChangePriceData = result.data
                    if (rubyChangePriceData != null) {
                        getRubyExchangeDialog(rubyChangePriceData!!,diamondCountStr)
                    }else {
                        ToastUtils.showShort("网络异常,无返回数据")
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    hideDialog()
                }
            })
    }

    /**
     * Called on resume and again after every successful exchange, so it is the single place where
     * balances are refreshed.
     */
    fun getSelectProperty() {
        EasyHttp.get(this)
            .api(GetSelectPropertyApi())
            .request(object : HttpCallback<HttpData<GetSelectPropertyApi.GetSelectPropertyData>>(this) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: HttpData<GetSelectPropertyApi.GetSelectPropertyData>?) {
                    // A response without data leaves all balance views and diamondCountStr
                    // unchanged.
                    result?.data?.let {
                        showSelectProperty(it)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    hideDialog()
                }
            })
    }

    /**
     * Copies the balance fields into their text views and stores diamondCountStr for the exchange
     * dialog. txt11 and txt10 get unit suffixes appended.
     */
    private fun showSelectProperty(data: GetSelectPropertyApi.GetSelectPropertyData) {
        diamondCountStr = data.diamondCountStr
        binding?.txt4?.text = data.redIewelCountAmountStr.toString()
        binding?.txtFreezeDiamondCount?.text = data.freezeDiamondCount.toString()
        binding?.txtFreezeRedIewelCount?.text = data.freezeRedIewelCount.toString()
        binding?.txt8?.text = data.money.toString()
        binding?.txt11?.text = data.diamondCountStr + "个"
        binding?.txt10?.text = data.diamondValAllStr + "元"
        // The withdraw entries txt9 and txt12 are shown only for flag "1". "0", null or any other
        // value hides both.
        when (data.withdrawFlag) {
            "0" -> {//提现功能关闭
                binding?.txt9?.gone()
                binding?.txt12?.gone()
            }
            "1" -> {//提现功能开启
                binding?.txt9?.visible()
                binding?.txt12?.visible()
            }
            else -> {
                binding?.txt9?.gone()
                binding?.txt12?.gone()
            }
        }


    }


    private fun initView() {
        // The chart must be initialised before setData is called on the same helper.
        binding?.chart?.let { ChartHelper.getsInstance()?.init(it) }
        //示例数据
        val values = ArrayList<Entry>()
        // Three fixed entries at x = 4, 6 and 9. The chart does not use any server data.
        values.add(Entry(4f, 0f))
        values.add(Entry(6f, 3028790f))
        values.add(Entry(9f, 60417580f))

        ChartHelper.getsInstance()?.setData(this, values)
    }


    private fun initData() {
        // The back arrow behaves like the system back key.
        binding?.viewTitle?.back?.setOnClickListener({
            onBackPressed()
        })
        binding?.viewTitle?.tvTitle?.text = "我的资产库"
        binding?.viewTitle?.tvRight?.visible()
        binding?.viewTitle?.tvRight?.text = "明细"
        binding?.viewTitle?.tvRight?.setOnClickListener({
            // Started for a result with ChangePresentDiamondCode, so a RESULT_OK return continues
            // in onActivityResult.
            startActivityForResult(Intent(this, DetailsTransferActivity::class.java).putExtra("type", "0"),
                ChangePresentDiamondCode)
        })
        binding?.txt13?.setOnClickListener({
        //钻石赠送
            startActivity(Intent(this, ChangePresentDiamondActivity::class.java).putExtra("type", "0"))
        })
        binding?.txt12?.setOnClickListener({
            //钻石提现
            startActivity(Intent(this, DiamondWithdrawalActivity::class.java))
        })
        // This is the only path into the exchange popup: explanation popup, then price request,
        // then exchange dialog.
        binding?.txt6?.setOnClickListener({
            //红钻兑换说明
            getMineAssetPoolExchangeIllustrateDialog()
        })
        binding?.txt5?.setOnClickListener({
            //充值
            startActivity(Intent(this, MineAssetPoolRechargeActivity::class.java).putExtra("type", "0"))
        })

        binding?.txt9?.setOnClickListener({
            //金额提现
            startActivity(Intent(this, CashWithdrawalActivity::class.java))
        })



    }

    /**
     * Inflates a fresh explanation view each time, centres it and slides it in from the bottom.
     */
    private fun getMineAssetPoolExchangeIllustrateDialog() {
        val view: View =
            layoutInflater.inflate(R.layout.dialog_mine_asset_pool_exchange_illustrate, null)
        view.findViewById<TextView>(R.id.cancel).setOnClickListener {
            // The button with id cancel does more than close the popup: it starts the price
            // request, and the exchange dialog appears when that request succeeds.
            getRubyChangePrice() //红钻兑换
            mMineAssetPoolExchangeIllustratePop.dismiss()
        }
        mMineAssetPoolExchangeIllustratePop = object : BasePopupWindow(this) {
            protected override fun onCreateShowAnimation(): Animation? {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            protected override fun onCreateDismissAnimation(): Animation? {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }
        mMineAssetPoolExchangeIllustratePop.setContentView(view)
        mMineAssetPoolExchangeIllustratePop.setPopupGravity(Gravity.CENTER)


        mMineAssetPoolExchangeIllustratePop.showPopupWindow()
    }

     /**
      * Builds the bottom exchange popup, which has two tabs. The left tab holds a three-column
      * preset grid, a custom amount field edt1, a result text txt4 and confirm con2. The right tab
      * holds a meteorite amount field edt2, an "all" button, an ore preview txt7 and confirm con6.
      * Selection and amounts are written into activity fields that the confirm buttons read later.
      */
     fun getRubyExchangeDialog(rubyChangePriceData: RubyChangePriceApi.RubyChangePriceData,diamondCountStr :String) {
        val view: View =
            layoutInflater.inflate(R.layout.dialog_social_exchange, null)
        val clLeft = view.findViewById<ConstraintLayout>(R.id.clLeft)
        val clRight = view.findViewById<ConstraintLayout>(R.id.clRight)

        val viewLeft = view.findViewById<View>(R.id.viewLeft)
        val viewRight = view.findViewById<View>(R.id.viewRight)

        val clEmpty = view.findViewById<ConstraintLayout>(R.id.clEmpty)
        val clEmpty2 = view.findViewById<ConstraintLayout>(R.id.clEmpty2)
        val txt1 = view.findViewById<TextView>(R.id.txt1)
        ///////////
        val txt4 = view.findViewById<TextView>(R.id.txt4)
        val recycle1 = view.findViewById<RecyclerView>(R.id.recycle1)

        val edt1 = view.findViewById<EditText>(R.id.edt1)
        val con2 = view.findViewById<ConstraintLayout>(R.id.con2)
        ///////////
        val txt5 = view.findViewById<TextView>(R.id.txt5)
        val txt7 = view.findViewById<TextView>(R.id.txt7)

        val edt2 = view.findViewById<EditText>(R.id.edt2)
        val all = view.findViewById<TextView>(R.id.all)
        val con6 = view.findViewById<ConstraintLayout>(R.id.con6)

        // The dialog always opens on the left tab, with its empty-state views switched the same
        // way as a click on clLeft.
        mRubyExchangeType = "1"
        viewLeft.visible()
        viewRight.gone()
        clEmpty.visible()
        clEmpty2.gone()

        txt1.text ="玄铁矿石：${rubyChangePriceData.userAccount}个"

        clLeft.setOnClickListener {
            mRubyExchangeType = "1"
            viewLeft.visible()
            viewRight.gone()
            clEmpty.visible()
            clEmpty2.gone()
            txt1.text ="玄铁矿石：${rubyChangePriceData.userAccount}个"
        }
        // Switching tabs only toggles visibility. Values already typed and the preset selection
        // stay as they were.
        clRight.setOnClickListener {
            mRubyExchangeType = "2"
            viewLeft.gone()
            viewRight.visible()
            clEmpty.gone()
            clEmpty2.visible()

            // Shows the balance captured when the dialog was built, not a later refresh.
            txt5.text ="当前账户陨石：${diamondCountStr}个"

        }
        view.findViewById<ImageView>(R.id.img1).setOnClickListener {
            mRubyExchangePop.dismiss()
        }
        //设置红钻兑换值
        mAdapter1.setNewInstance(rubyChangePriceData.rubyInfoList)
        // Three presets per row.
        recycle1?.layoutManager = GridLayoutManager(getActivity(), 3)
        recycle1?.adapter = mAdapter1

        // 默认选中第一项
        if (mAdapter1.itemCount > 0) {
            // When the list is not empty, every item is unchecked and the first is selected. Its
            // num, iewelCount and sendCount are copied into the shared fields, so con2 can be used
            // without a tap.
            for (i in 0 until mAdapter1.itemCount) {
                mAdapter1.getItem(i).checked = false
                mAdapter1.notifyItemChanged(i)
            }

            mAdapter1.getItem(0).checked = true
            mAdapter1.notifyItemChanged(0)
            cashNum = mAdapter1.getItem(0).num
            iewelCount = mAdapter1.getItem(0).iewelCount
            sendCount = mAdapter1.getItem(0).sendCount
            num = mAdapter1.getItem(0).num
            txt4.text = mAdapter1.getItem(0).diamondNum
            // A diamondNum of "-1" replaces the value with a shortage message and disables con2
            // with the grey background. Any other value enables it.
            if (mAdapter1.getItem(0).diamondNum == "-1"){
                txt4.text = "数量不足"
                con2.isEnabled = false
                con2.setBackgroundResource(BaseR.drawable.bg_radius_24dp_cccccc)
            }else {
                con2.isEnabled = true
                con2.setBackgroundResource(R.drawable.bg_radius_24dp)
            }
        }
        // The cell, its checkbox and its label are registered, so a tap on any of them selects the
        // item.
        mAdapter1.addChildClickViewIds(
            R.id.con2,
            R.id.cb_name,
            R.id.txt2
        )
        mAdapter1.setOnItemChildClickListener { adapter, view, i ->
            //子项控件单击
            if (view.id == R.id.con2||
                view.id == R.id.cb_name||
                view.id == R.id.txt2
            ) {
                // After this loop, i again refers to the clicked position passed to the listener.
                for (i in 0 until mAdapter1.itemCount) {
                    mAdapter1.getItem(i).checked = false
                    mAdapter1.notifyItemChanged(i)
                }
                // Exactly one item is checked after a tap. The tapped item's values overwrite the
                // shared fields, including any left over from a typed amount.
                mAdapter1.getItem(i).checked = true
                mAdapter1.notifyItemChanged(i)
                cashNum = mAdapter1.getItem(i).num

                iewelCount = mAdapter1.getItem(i).iewelCount
                sendCount = mAdapter1.getItem(i).sendCount
                num = mAdapter1.getItem(i).num
                txt4.text = mAdapter1.getItem(i).diamondNum
                if (mAdapter1.getItem(i).diamondNum == "-1"){
                    txt4.text = "数量不足"
                    con2.isEnabled = false
                    con2.setBackgroundResource(BaseR.drawable.bg_radius_24dp_cccccc)
                }else {
                    con2.isEnabled = true
                    con2.setBackgroundResource(R.drawable.bg_radius_24dp)
                }

            }
        }
        // edt1 is the custom-amount route. While it has text, no preset stays checked and the
        // preset fields are cleared, so con2 sends the counts returned by sendAssetPool instead.
        edt1?.addTextChangedListener(object : SimpleTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                if (s!!.isNotEmpty()) {
                    if (mAdapter1.itemCount > 0) {
                        for (i in 0 until mAdapter1.itemCount) {
                            mAdapter1.getItem(i).checked = false
                            mAdapter1.notifyItemChanged(i)
                        }
                        cashNum = ""
                        iewelCount = ""
                        sendCount = ""
                        num = ""
                        // "0.5" enables con2 and queries sendAssetPool, while "0" or "0.0"
                        // disables con2 and sends no request.
                        if (edt1?.text.toString().toDouble() > 0){
                            con2.isEnabled = true
                            con2.setBackgroundResource(R.drawable.bg_radius_24dp)
                            sendAssetPool(edt1, txt4, con2)
                        }else {
                            con2.isEnabled = false
                            con2.setBackgroundResource(BaseR.drawable.bg_radius_24dp_cccccc)
                        }

                    }else {
                        // With an empty preset list the amount is queried without the
                        // greater-than-zero check.
                        cashNum = ""
                        iewelCount = ""
                        sendCount = ""
                        num = ""
                        sendAssetPool(edt1, txt4, con2)
                    }

                }else {
                    // Clearing the field restores the default selection of the first preset, just
                    // as when the dialog opened.
                    if (mAdapter1.itemCount > 0) {
                        for (i in 0 until mAdapter1.itemCount) {
                            mAdapter1.getItem(i).checked = false
                            mAdapter1.notifyItemChanged(i)
                        }

                        mAdapter1.getItem(0).checked = true
                        mAdapter1.notifyItemChanged(0)
                        cashNum = mAdapter1.getItem(0).num
                        iewelCount = mAdapter1.getItem(0).iewelCount
                        sendCount = mAdapter1.getItem(0).sendCount
                        num = mAdapter1.getItem(0).num
                        txt4.text = mAdapter1.getItem(0).diamondNum
                        if (mAdapter1.getItem(0).diamondNum == "-1"){
                            txt4.text = "数量不足"
                            con2.isEnabled = false
                            con2.setBackgroundResource(BaseR.drawable.bg_radius_24dp_cccccc)
                        }else {
                            con2.isEnabled = true
                            con2.setBackgroundResource(R.drawable.bg_radius_24dp)
                        }
                    }
                }
            }

            // Normalises the text while typing. setText here fires the watcher again, and the
            // second pass makes no change because the text already conforms.
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                var string = s.toString()

                // The whole trimmed text must be a lone "." for the zero prefix to apply, so "."
                // becomes "0." but ".5" pasted at once is left as it is.
                val str = string.trim { it <= ' ' }.substring(0)
                //如果第一个字符出现“.”，那么补上整数0
                if (str == ".") {
                    string = "0$string"//0.12
                    edt1?.setText(string)
                    edt1?.setSelection(string.length)
                }
                //如果以“.”结尾，在后面自动补零，这里未做处理
                //判断小数点后面的位数
                if (string.contains(".") && string.length - 1 -
                    string.indexOf(".") > behind
                ) {
                    // Keeps the dot plus behind digits. indexOf(".") + 11 is the end index of the
                    // kept text.
                    val subStringEnd = (behind + 1).toString()
                    val s = string.subSequence(
                        0,
                        string.indexOf(".") + subStringEnd.toInt()
                    ).toString()
                    edt1?.setText(s)
                    edt1?.setSelection(s.length)

                }


            }

        })
        // A balance that is not a number or is negative disables the whole meteorite side and
        // shows 0. For example, "" parses to null, the fallback -1.0 applies, and the side is
        // disabled.
        if ((diamondCountStr.toDoubleOrNull() ?: -1.0)<0){
            edt2.isEnabled = false
            all.isEnabled = false
            all.setTextColor(resources.getColor(R.color.c_999999))
            txt7.text = "0"
            con6.isEnabled = false
            con6.setBackgroundResource(BaseR.drawable.bg_radius_24dp_cccccc)

        }else {
            edt2.isEnabled = true
            all.isEnabled = true
            all.setTextColor(resources.getColor(BaseR.color.c_7d42ff))
            con6.isEnabled = true
            con6.setBackgroundResource(R.drawable.bg_radius_24dp)
        }
        // Whatever the branch above decided, con6 starts disabled. It is enabled only by the
        // watcher or by an ore preview greater than zero.
        con6.isEnabled = false
        con6.setBackgroundResource(BaseR.drawable.bg_radius_24dp_cccccc)
        // Checks the typed meteorite amount against the balance captured for this dialog. An
        // amount in (0, balance] enables con6 and requests the ore preview; for example, balance
        // "10" with input "12" shows a shortage toast and clears the preview.
        edt2?.addTextChangedListener(object : SimpleTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                if (s!!.isNotEmpty()) {
                    if(diamondCountStr == null){
                        txt7.text = ""
                        con6.isEnabled = false
                        con6.setBackgroundResource(BaseR.drawable.bg_radius_24dp_cccccc)
                        return
                    }
                    diamondCountStr.toDouble()
                    if (edt2?.text.toString().toDouble() >0 && edt2?.text.toString().toDouble()<=diamondCountStr.toDouble() ){
                        con6.isEnabled = true
                        con6.setBackgroundResource(R.drawable.bg_radius_24dp)
                        sendExchangeOreDetail(edt2, txt7, con6)
                    }else {
                        if (edt2?.text.toString().toDouble() > diamondCountStr.toDouble()){
                            ToastUtils.showShort("陨石余额不足")
                            txt7.text = ""
                            con6.isEnabled = false
                            con6.setBackgroundResource(BaseR.drawable.bg_radius_24dp_cccccc)
                            return
                        }

                        txt7.text = ""
                        con6.isEnabled = false
                        con6.setBackgroundResource(BaseR.drawable.bg_radius_24dp_cccccc)
                    }




                }else {
                    // An empty field resets the preview to "0" and disables con6.
                    txt7.text = "0"
                    con6.isEnabled = false
                    con6.setBackgroundResource(BaseR.drawable.bg_radius_24dp_cccccc)
                }

            }
            // Same normalisation as for edt1: a lone "." becomes "0.", and digits beyond behind
            // after the dot are cut.
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                var string = s.toString()

                val str = string.trim { it <= ' ' }.substring(0)
                //如果第一个字符出现“.”，那么补上整数0
                if (str == ".") {
                    string = "0$string"//0.12
                    edt2?.setText(string)
                    edt2?.setSelection(string.length)
                }
                //如果以“.”结尾，在后面自动补零，这里未做处理
                //判断小数点后面的位数
                if (string.contains(".") && string.length - 1 -
                    string.indexOf(".") > behind
                ) {
                    val subStringEnd = (behind + 1).toString()
                    val s = string.subSequence(
                        0,
                        string.indexOf(".") + subStringEnd.toInt()
                    ).toString()
                    edt2?.setText(s)
                    edt2?.setSelection(s.length)

                }


            }
        })
        // Fills edt2 with the whole balance, which also runs the edt2 watcher. A positive balance
        // then requests the preview; otherwise con6 is disabled and the preview shows the balance
        // text.
        all.setOnClickListener(View.OnClickListener {
            //全部
            edt2?.setText(diamondCountStr)
            if (diamondCountStr.toDouble() > 0){
                sendExchangeOreDetail(edt2, txt7, con6)
            }else {

                con6.isEnabled = false
                con6.setBackgroundResource(BaseR.drawable.bg_radius_24dp_cccccc)
                txt7.text = diamondCountStr

            }

        })

        // Sends the current preset or typed counts and closes the popup at once, without waiting
        // for the response.
        con2.setOnClickListener {
            sendPostRubyChange(cashNum,iewelCount,sendCount)
            mRubyExchangePop.dismiss()
        }

        // Blank input only shows a toast. Otherwise a confirmation dialog quotes the last
        // previewed ore, and only its positive button sends the exchange.
        con6.setOnClickListener {
            if (StringUtils.isTrimEmpty(edt2.text.toString())) {
                ToastUtils.showShort("请输入兑换数量")
                return@setOnClickListener
            }

            val dialog = CommonDialog(this)
            dialog.setTitle("")
                .setMessage("是否确认兑换"+ore+"数量玄铁矿石？")
                .setSingle(false)
                .setOnClickBottomListener(object :CommonDialog.OnClickBottomListener{
                    override fun onPositiveClick() {
                        sendGetExchangeOre(edt2.text.toString())
                        dialog.dismiss()
                    }

                    override fun onNegtiveClick() {
                        dialog.dismiss()
                    }

                }).show()


        }
        // Slides up from the bottom and down on dismiss. Keyboard adaptation keeps the input
        // fields visible while typing.
        mRubyExchangePop = object : BasePopupWindow(this) {
            protected override fun onCreateShowAnimation(): Animation? {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            protected override fun onCreateDismissAnimation(): Animation? {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }
        mRubyExchangePop.setContentView(view)
        mRubyExchangePop.setPopupGravity(Gravity.BOTTOM)
        mRubyExchangePop.setKeyboardAdaptive(true)
        mRubyExchangePop.showPopupWindow()

    }
    /**
     * 输入数量兑换
     */
    private fun sendAssetPool(
        edt1: EditText,
        txt4: TextView,
        con2: ConstraintLayout
    ) {
        // Sends the typed amount and, on code "200", stores the returned iewelCount and sendCount
        // for con2 and shows diamondNum in txt4. cashNum and num stay "" as the watcher left them.
        EasyHttp.get(this)
            .api(InputRubyApi(edt1.text.toString()))
            .request(object : HttpCallback<InputRubyApi.InputRubyData>(this) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: InputRubyApi.InputRubyData) {
                    if (StringUtils.equals(result.code, "200")) {

                        con2.isEnabled = true
                        con2.setBackgroundResource(R.drawable.bg_radius_24dp)

                        iewelCount = result.data?.iewelCount.toString()
                        sendCount = result.data?.sendCount.toString()
                        txt4.text = result.data?.diamondNum.toString()

                    } else {
                        if ("401" == result.code) {
                            LoginExpireQuit.createLoginExpireQuit()
                                .QuitLogin(this@MineAssetPoolActivity)
                        } else {
                            // A rejected amount clears the result and disables con2, so the
                            // previous counts cannot be confirmed from this state.
                            txt4.text = ""
                            con2.isEnabled = false
                            con2.setBackgroundResource(BaseR.drawable.bg_radius_24dp_cccccc)
                            ToastUtils.showShort(result.msg)
                        }

                    }

                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    // On a transport failure only the result text is cleared, and con2 keeps the
                    // enabled state the watcher gave it.
                    txt4.text = ""
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                    hideDialog()
                }
            })
    }
    /**
     * 红钻兑换
     */
    private fun sendPostRubyChange(
        cashNum: String,
        iewelCount: String,
        sendCount: String
    ) {
        // A cashNum of "-1" ends the call with no request and no message.
        if (cashNum == "-1"){
            return
        }
        val api = RubyChangeApi()
        api.setIewelCount(iewelCount)
        api.setSendCount(sendCount)
        // Unlike the other requests in this class, this exchange is sent as a POST.
        EasyHttp.post(this)
            .api(api)
            .request(object : HttpCallback<RubyChangeApi.RubyChangeData?>(this) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: RubyChangeApi.RubyChangeData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        ToastUtils.showShort("兑换成功")
                        // A successful exchange reloads the balances. The popup is already closed
                        // at this point, because con2 dismisses it before the response arrives.
                        getSelectProperty()

                    } else {
                        if ("401" == result?.code) {
                            LoginExpireQuit.createLoginExpireQuit()
                                .QuitLogin(this@MineAssetPoolActivity)
                        } else {
                            ToastUtils.showShort(result?.msg)
                        }
                    }

                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    hideDialog()
                }
            })
    }
    /**
     * 查询陨石可兑换的矿石数量
     */
    fun sendExchangeOreDetail(edt2: EditText, txt7: TextView, con6: ConstraintLayout) {
        // Requests how much ore the typed meteorite amount yields. On code "200" it stores the
        // value in ore, shows it in txt7, and enables con6 only when the value is above zero; "0"
        // keeps it disabled.
        val api = ExchangeOreDetailApi()
        api.setMeteoriteNum(edt2.text.toString())
        EasyHttp.get(this)
            .api(api)
            .request(object : HttpCallback<ExchangeOreDetailApi.ExchangeOreDetailData>(this) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: ExchangeOreDetailApi.ExchangeOreDetailData) {
                    if (StringUtils.equals(result.code, "200")) {
                        ore = result.data?.ore.toString()
                        txt7.text = result.data?.ore.toString()
                        if (result.data?.ore.toString().toDouble()<=0){
                            con6.isEnabled = false
                            con6.setBackgroundResource(BaseR.drawable.bg_radius_24dp_cccccc)
                        }else {
                            con6.isEnabled = true
                            con6.setBackgroundResource(R.drawable.bg_radius_24dp)
                        }

                    } else {
                        if ("401" == result.code) {
                            LoginExpireQuit.createLoginExpireQuit()
                                .QuitLogin(this@MineAssetPoolActivity)
                        } else {
                            // A rejected amount clears the preview and disables con6, so the
                            // confirmation cannot quote an outdated ore value.
                            txt7.text = ""
                            con6.isEnabled = false
                            con6.setBackgroundResource(BaseR.drawable.bg_radius_24dp_cccccc)
                            ToastUtils.showShort(result.msg)
                        }
                    }

                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    txt7.text = ""
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                    hideDialog()
                }
            })
    }
    /**
     * 陨石兑换矿石
     */
    fun sendGetExchangeOre(meteoriteNum: String) {

        // Performs the meteorite-to-ore exchange. Only code "200" refreshes the balances and
        // closes the popup; on an error the popup stays open with its inputs intact.
        val api = ExchangeOreApi()
        api.setMeteoriteNum(meteoriteNum)
        EasyHttp.get(this)
            .api(api)
            .request(object : HttpCallback<RubyChangeApi.RubyChangeData?>(this) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: RubyChangeApi.RubyChangeData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        ToastUtils.showShort("兑换成功")
                        getSelectProperty()
                        mRubyExchangePop.dismiss()
                    } else {
                        if ("401" == result?.code) {
                            LoginExpireQuit.createLoginExpireQuit()
                                .QuitLogin(this@MineAssetPoolActivity)
                        } else {
                            ToastUtils.showShort(result?.msg)
                        }
                    }

                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    hideDialog()
                }
            })
    }

    /**
     * Binds RubyApi.Data rows: shows rubyNum, mirrors item.checked in the checkbox, and shows img6
     * only on the checked row.
     */
    inner class ItemTypeAdapter :
        BaseQuickAdapter<RubyApi.Data, BaseDataBindingHolder<ViewItemSocialRechargeBinding>>(R.layout.view_item_social_recharge) {
        override fun convert(
            holder: BaseDataBindingHolder<ViewItemSocialRechargeBinding>,
            item: RubyApi.Data
        ) {
            val cb_name = holder.getView<AppCompatCheckBox>(R.id.cb_name)
            val txt4 = holder.getView<TextView>(R.id.txt4)
            val con2 = holder.getView<ConstraintLayout>(R.id.con2)
            val img6 = holder.getView<ImageView>(R.id.img6)

            // Views are rebound from the item on every convert, so the checked mark depends only
            // on item.checked.
            txt4.text = item.rubyNum.toString()
            cb_name.isChecked = item.checked
            if (item.checked) {
                con2.setBackgroundResource(R.drawable.bg_radius_14dp_fff0f0f0)
                img6.visible()
            } else {
                con2.setBackgroundResource(R.drawable.bg_radius_14dp_fff0f0f0)
                img6.gone()
            }

            /* 避免触发CheckBox的check事件 */
            cb_name.setOnCheckedChangeListener(null)

        }
    }

    /**
     * Adapter for the preset grid in the exchange dialog. Selection is held in each item's checked
     * flag, which the dialog listeners set before calling notifyItemChanged.
     */
    inner class ItemTypeAdapter1 :
        BaseQuickAdapter<RubyChangePriceApi.RubyInfo, BaseDataBindingHolder<ViewItemSocialExchangeBinding>>(R.layout.view_item_social_exchange) {
        override fun convert(
            holder: BaseDataBindingHolder<ViewItemSocialExchangeBinding>,
            item: RubyChangePriceApi.RubyInfo
        ) {
            val cb_name = holder.getView<AppCompatCheckBox>(R.id.cb_name)
            val txt4 = holder.getView<TextView>(R.id.txt4)
            val con2 = holder.getView<ConstraintLayout>(R.id.con2)
            // Shows each preset's num, which is the same value copied into cashNum when the preset
            // is selected.
            txt4.text = item.num.toString()
            cb_name.isChecked = item.checked
            // The checked preset gets the f858a5 stroke background and the others the cccccc
            // stroke, so exactly one highlighted cell reflects the current selection.
            if (item.checked) {
                con2.setBackgroundResource(BaseR.drawable.bg_radius_10dp_f858a5_stroke)
            } else {
                con2.setBackgroundResource(BaseR.drawable.bg_radius_10dp_cccccc_stroke)
            }

            /* 避免触发CheckBox的check事件 */
            cb_name.setOnCheckedChangeListener(null)
        }
    }
}
