/*
 * Lets the user rename a group: start passes the group id and current name in the intent, onCreate
 * fills the edit box from them, and the confirm button posts the new name through UpdateGroupApi.
 * The server's reply code decides whether the screen closes, the login is ended or the server's
 * message is shown. The activity also implements OnHttpListener so it can be handed to
 * HttpCallback, but its own callbacks do nothing.
 */
package com.netease.nim.uikit.business.team.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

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

import okhttp3.Call;

/**
 * Edits a group's name. The screen closes once the server has taken the new name; the group info
 * screen reloads it when it comes back.
 */
public class TeamPropertySettingActivity extends UI implements OnHttpListener<Object> {
    /**
     * Intent keys shared by start and onCreate; both sides must use the same strings.
     */
    private static final String EXTRA_TID = "EXTRA_TID";
    private static final String EXTRA_DATA = "EXTRA_DATA";

    private EditText editText;
    private String teamId;

    public static void start(Context context, String tid, String name) {
        Intent intent = new Intent();
        intent.setClass(context, TeamPropertySettingActivity.class);
        intent.putExtra(EXTRA_TID, tid);
        intent.putExtra(EXTRA_DATA, name);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_team_brief_activity);
        // A missing id leaves teamId null, which is then sent as is.
        teamId = getIntent().getStringExtra(EXTRA_TID);
        editText = findViewById(R.id.discussion_name);
        editText.setText(getIntent().getStringExtra(EXTRA_DATA));
        ((TextView) findViewById(R.id.tv_title)).setText("家族名称");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.txt13).setOnClickListener(v -> complete());
    }

    private void complete() {
        String name = editText.getText().toString();
        // Whitespace-only names are refused, but an accepted name is sent untrimmed, so spaces
        // around it reach the server.
        if (StringUtils.isTrimEmpty(name)) {
            ToastUtils.showShort("家族名称不能为空");
            return;
        }
        EasyHttp.post(this)
                .api(new UpdateGroupApi().setTid(teamId).setGroupName(name))
                .request(new HttpCallback<UpdateGroupApi.UpdateGroupData>(this) {
                    @Override
                    public void onSucceed(UpdateGroupApi.UpdateGroupData data) {
                        // Codes are compared as strings: "200" closes the screen, "401" ends the
                        // login session, and any other code shows the server's message.
                        if (data.getCode().equals("200")) {
                            ToastHelper.showToast(TeamPropertySettingActivity.this, R.string.update_success);
                            finish();
                        } else if (data.getCode().equals("401")) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(TeamPropertySettingActivity.this);
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Network or parse failures only show the exception text; the screen stays
                        // open for another try.
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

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
