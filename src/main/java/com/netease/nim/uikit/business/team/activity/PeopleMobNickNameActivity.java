/*
 * Lets the user type a new name and saves it as the friend alias of the account id passed in
 * through start, using the NIM FriendService. Tapping txt13 hides the keyboard and calls complete,
 * which rejects empty text and then calls updateFriendAlias with a map holding only the ALIAS
 * field. On success, saved puts the typed text into the result intent under EXTRA_NAME and closes
 * the screen. On failure or exception the screen only shows a toast and stays open.
 */
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.HashMap;
import java.util.Map;

public class PeopleMobNickNameActivity extends UI {
    public static final String EXTRA_NAME = "EXTRA_NAME";//保存成功后传回昵称的key

    public static final String EXTRA_DATA = "EXTRA_DATA";
    private static final String EXTRA_TID = "EXTRA_TID";
    private EditText editText;
    private TeamFieldEnum filed;
    private String initialValue;
    /**
     * Holds the account id that updateFriendFields receives.
     */
    private String teamId;
    private TextView txt13;//完成

    //控件
    private ImageView back;//返回键
    private TextView tvTitle;

    /**
     * @param teamId  用于修改备注的账号 id
     */
    public static void start(Context context, String teamId) {
        Intent intent = new Intent();
        intent.setClass(context, PeopleMobNickNameActivity.class);
        intent.putExtra(EXTRA_TID, teamId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_activity_people_mob_nickname);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        QMUIStatusBarHelper.translucent(this);
        findViews();
        // Running parseIntent after findViews is harmless because teamId is read only when txt13
        // is tapped.
        parseIntent();
    }

    private void parseIntent() {
        teamId = getIntent().getStringExtra(EXTRA_TID);
    }

    private void findViews() {
        editText = (EditText) findViewById(R.id.discussion_name);
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvTitle = (TextView) findViewById(R.id.tv_title);

        txt13 = (TextView) findViewById(R.id.txt13);
        txt13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard(false);
                complete();
            }
        });

        // Tapping anywhere on the background only dismisses the keyboard.
        LinearLayout layoutTop = (LinearLayout) findViewById(R.id.background);
        layoutTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard(false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        showKeyboard(false);
        super.onBackPressed();
    }

    private void complete() {
        final String value = editText.getText().toString();
        // TextUtils.isEmpty rejects only zero-length text; a name made of spaces passes and is
        // sent.
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showShort("昵称不能为空");
            return;
        } else {
            updateFriendAlias(value, new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    saved();
                    ToastUtils.showShort("保存成功");
                }

                @Override
                public void onFailed(int code) {
                    ToastUtils.showShort("保存失败");
                }

                @Override
                public void onException(Throwable exception) {
                    ToastUtils.showShort("保存失败");
                }
            });
        }
    }

    private void updateFriendAlias(String alias, RequestCallback<Void> callback) {

        Map<FriendFieldEnum, Object> map = new HashMap<FriendFieldEnum, Object>();
        map.put(FriendFieldEnum.ALIAS, alias);
        // The callback fires when the SDK reports the outcome: onSuccess leads to saved, while
        // onFailed or onException only shows a toast.
        NIMClient.getService(FriendService.class).updateFriendFields(teamId, map).setCallback(callback);
    }

    private void saved() {
        Intent intent = new Intent();
        // The result carries the edit text under EXTRA_NAME with RESULT_OK, for a caller that
        // started this screen for a result.
        intent.putExtra(EXTRA_NAME, editText.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        showKeyboard(false);
        finish();
    }
}
