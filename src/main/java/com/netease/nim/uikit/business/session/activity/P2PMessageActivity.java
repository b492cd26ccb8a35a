/*
 * Reads the account and session type from the intent and sets up the title bar. On first creation
 * it adds a MessageFragment that gets the same account, the same session type and any custom
 * message to send.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamInfoNew1Activity;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * The chat screen: the other user's name, or the group's, over the chat (MessageFragment). In a
 * team session the title opens the group's info (AdvancedTeamInfoNew1Activity).
 */
public class P2PMessageActivity extends UI {

    /**
     * The same key strings as MessageFragment's arguments; intent writes them and onCreate reads
     * them.
     */
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_SESSION_TYPE = "sessionType";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_DATA = "data";

    /** Opens the chat with account (a team id in a team session); type and data (may be null) name a custom message to send on opening. */
    public static Intent intent(Context context, String account, SessionTypeEnum sessionType, String type, String data) {
        return new Intent(context, P2PMessageActivity.class)
                .putExtra(EXTRA_ACCOUNT, account)
                .putExtra(EXTRA_SESSION_TYPE, sessionType)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_DATA, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_message_activity);
        String account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        // The enum goes in as a Serializable extra, so it is read back with a cast.
        SessionTypeEnum sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_SESSION_TYPE);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(UserInfoHelper.getUserTitleName(account, sessionType));
        // Only team sessions get a clickable title, and account then holds the team id.
        if (sessionType == SessionTypeEnum.Team) {
            tvTitle.setOnClickListener(v -> AdvancedTeamInfoNew1Activity.start(this, account));
        }
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // After a recreation the FragmentManager restores the fragment itself, so adding it again
        // would stack a second chat.
        if (savedInstanceState == null) {
            // type and data may be null, which MessageFragment takes as no message to send.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.message_fragment_container, MessageFragment.newInstance(account, sessionType,
                            getIntent().getStringExtra(EXTRA_TYPE), getIntent().getStringExtra(EXTRA_DATA)))
                    .commit();
        }
    }
}
