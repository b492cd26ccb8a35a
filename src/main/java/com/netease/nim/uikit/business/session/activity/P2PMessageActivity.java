package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * The P2P chat screen: the other user's name over the chat (MessageFragment).
 */
public class P2PMessageActivity extends UI {

    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_DATA = "data";

    /** Opens the chat with account; type and data (may be null) name a custom message to send on opening. */
    public static Intent intent(Context context, String account, String type, String data) {
        return new Intent(context, P2PMessageActivity.class)
                .putExtra(EXTRA_ACCOUNT, account)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_DATA, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_message_activity);
        String account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        ((TextView) findViewById(R.id.tv_title)).setText(UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.message_fragment_container, MessageFragment.newInstance(account,
                            getIntent().getStringExtra(EXTRA_TYPE), getIntent().getStringExtra(EXTRA_DATA)))
                    .commit();
        }
    }
}
