/*
 * Screen for editing a team's brief text. It loads the value passed to start() into an EditText
 * and watches it for changes. On confirm it either returns the text to the caller as a RESULT_OK
 * extra or, when a team id is present, first posts it through UpdateGroupApi and returns it only
 * after a "200" reply. Leaving with changed text, by the toolbar back icon or the Back key, opens
 * a confirmation popup instead of closing. findViews must run before parseIntent, and initialValue
 * is the baseline that every exit path compares against.
 */
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.business.team.model.UpdateGroupApi;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.util.string.StringTextWatcher;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import okhttp3.Call;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * The OnHttpListener methods at the end are empty; midDesc hands this activity to HttpCallback as
 * that listener.
 */
public class TeamBriefSettingActivity extends UI implements OnHttpListener<Object>{
    /**
     * Key for both the brief text that comes in and the edited text sent back in the result
     * Intent, so the caller reads the result under the same name it sent.
     */
    public static final String EXTRA_DATA = "EXTRA_DATA";
    private static final String EXTRA_TID = "EXTRA_TID";

    private EditText editText;
    private ImageView back;
    /**
     * Null or empty selects the local path in complete(), where the text goes back to the caller
     * without any request.
     */
    private String teamId;
    /**
     * Baseline compared with the field by the back icon, the Back key and complete() to decide
     * whether anything changed.
     */
    private String initialValue;//初始化数据
    private TextView tvTitle;
    private TextView txt13;
    /**
     * Rebuilt on every call to back(); the listeners inside read this field when clicked, so they
     * dismiss the popup currently showing.
     */
    private BasePopupWindow mTeamBackPop;

    /**
     * Either extra may be null; parseIntent stores both as they are.
     */
    public static void start(Context context, String tid, String data) {
        Intent intent = new Intent();
        intent.setClass(context, TeamBriefSettingActivity.class);
        intent.putExtra(EXTRA_TID, tid);
        intent.putExtra(EXTRA_DATA, data);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_team_brief_activity);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        QMUIStatusBarHelper.translucent(this);
        // Views must be bound first, because parseIntent calls initData, which writes into
        // editText.
        findViews();
        parseIntent();
    }

    private void parseIntent() {
        teamId = getIntent().getStringExtra(EXTRA_TID);
        initialValue = getIntent().getStringExtra(EXTRA_DATA);
        initData();
        this.showKeyboard(false);
    }

    private void initData() {
        // A null or empty initial value leaves the field blank; otherwise the cursor is placed
        // after the last character.
        if (!TextUtils.isEmpty(initialValue)) {
            editText.setText(initialValue);
            editText.setSelection(initialValue.length());
        }
        // The watcher is added after setText, so it is built with 120 and this field and sees only
        // edits made after the preloaded text.
        editText.addTextChangedListener(new StringTextWatcher(120, editText));
    }

    private void findViews() {
        editText = findViewById(R.id.discussion_name);

        back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null initial value counts as empty, so opening with no text and leaving the
                // field empty closes directly; initial "abc" against field "abcd" opens the
                // discard popup.
                if (TextUtils.equals(initialValue == null ? "" : initialValue, editText.getText().toString())){
                    finish();
                }else {
                    back();
                }
            }
        });

        tvTitle=findViewById(R.id.tv_title);

        txt13=findViewById(R.id.txt13);
        txt13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamBriefSettingActivity.this.showKeyboard(false);
                complete();
            }
        });

        editText.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes only the release of Enter; the key press returns false and passes on.
                return keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP;
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions can arrive with a null event, hence the null check; either Done or a
                // hardware Enter confirms.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    complete();
                    return true;
                }
                return false;
            }
        });
        showKeyboardDelayed(editText);
        LinearLayout background=findViewById(R.id.background);
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the background only calls showKeyboard(false); the text is untouched.
                TeamBriefSettingActivity.this.showKeyboard(false);
            }
        });
    }

    private void complete() {
        // An exact match with the value passed in closes without setting a result.
        if (TextUtils.equals(editText.getText().toString(), initialValue)) {
            TeamBriefSettingActivity.this.showKeyboard(false);
            finish();
        } else {
            // Without a team id the text goes straight back to the caller; with one it is sent to
            // the server first.
            if (TextUtils.isEmpty(teamId)){
                saved();
            }else {
                midDesc();
            }
        }
    }

    /**
     * 更新群简介
     */
    private void midDesc() {
        // Whitespace-only text such as "   " is refused with a toast, no request is made and the
        // screen stays open.
        if (StringUtils.isTrimEmpty(editText.getText().toString())) {
            ToastUtils.showShort("群简介不能为空");
            return;
        }
        // Sends the team id and the text as typed, untrimmed; HttpCallback is given this activity
        // as its listener.
        EasyHttp.post(this)

                .api(new UpdateGroupApi()
                        .setTid(teamId)
                        .setIntro(editText.getText().toString()))
                .request(new HttpCallback<UpdateGroupApi.UpdateGroupData>(this){

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);

                    }

                    @Override
                    public void onSucceed(UpdateGroupApi.UpdateGroupData data) {
                        // The reply code alone picks the branch: "200" toasts success and returns
                        // the text via saved(), "401" runs the login-expired exit, and any other
                        // code toasts the server message and keeps the screen open.
                        if (data.getCode().equals("200")) {
                            ToastHelper.showToast(TeamBriefSettingActivity.this, R.string.update_success);
                            saved();
                        }else if(data.getCode().equals("401")){
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(TeamBriefSettingActivity.this);
                        }else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // On failure the exception message is toasted and the edit stays on screen
                        // so it can be sent again.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }
                });
    }

    private void saved() {
        Intent intent = new Intent();
        // The caller receives the current field text under EXTRA_DATA, not a trimmed copy.
        intent.putExtra(TeamBriefSettingActivity.EXTRA_DATA, editText.getText().toString());

        TeamBriefSettingActivity.this.setResult(Activity.RESULT_OK, intent);
        TeamBriefSettingActivity.this.showKeyboard(false);
        TeamBriefSettingActivity.this.finish();
    }

    private void back() {
        // A new popup view is inflated on each call; no earlier instance is reused.
        View popView = LayoutInflater.from(TeamBriefSettingActivity.this).inflate(R.layout.dialog_team_brief_setting, null);
        ImageView img = popView.findViewById(R.id.img2);
        ConstraintLayout con = popView.findViewById(R.id.con4);
        TextView txt = popView.findViewById(R.id.txt4);
        // Closes the popup only; the edit stays.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTeamBackPop.dismiss();
            }
        });
        // The only popup choice that leaves: it dismisses and finishes without setting a result,
        // which drops the edit.
        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTeamBackPop.dismiss();
                TeamBriefSettingActivity.this.finish();
            }
        });
        // Closes the popup only, like the image above.
        con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTeamBackPop.dismiss();
            }
        });
        // Slides in from the bottom and out to the bottom, while the gravity set below centres it.
        mTeamBackPop = new BasePopupWindow(TeamBriefSettingActivity.this) {
            //通过重写这个方法来设置进入和退出动画
            @Override
            protected Animation onCreateShowAnimation() {
                return AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.FROM_BOTTOM)
                        .toShow();
            }

            @Override
            protected Animation onCreateDismissAnimation() {
                return AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.TO_BOTTOM)
                        .toDismiss();
            }
        };
        mTeamBackPop.setContentView(popView);
        mTeamBackPop.setPopupGravity(Gravity.CENTER);
        mTeamBackPop.showPopupWindow();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back follows the same rule as the toolbar icon; returning true stops the default
        // handling from finishing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtils.equals(initialValue == null ? "" : initialValue, editText.getText().toString())){
                finish();
            }else {
                back();
            }
            return true;
        }
        // Keys other than Back get the default handling.
        return super.onKeyDown(keyCode,event);
    }

    /**
     * Empty listener callbacks; all request handling lives in the anonymous callback in midDesc.
     */
    @Override
    public void onStart(Call call) {

    }

    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {

    }

    @Override
    public void onEnd(Call call) {

    }
}
