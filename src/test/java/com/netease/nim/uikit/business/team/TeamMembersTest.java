package com.netease.nim.uikit.business.team;

import static com.brasavo.ydsocial.http.LocalApiServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.brasavo.ydsocial.http.LocalApiServer;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamTickFriendActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The group member screen against a server that keeps one group's members. */
@RunWith(RobolectricTestRunner.class)
public class TeamMembersTest {

    /** The group's members on the server, by IM account; "owner" manages it. */
    private final List<String> members = Collections.synchronizedList(new ArrayList<>(Arrays.asList("owner", "ann", "bob", "cy")));

    @Rule
    public final LocalApiServer server = new LocalApiServer((path, body) -> {
        if (path.endsWith("/group/groupUser")) {
            StringBuilder rows = new StringBuilder();
            for (String m : members) {
                rows.append(rows.length() == 0 ? "" : ",").append("{\"imAccid\":\"").append(m).append("\",\"nickName\":\"").append(m).append("\"}");
            }
            return "{\"code\":\"200\",\"data\":[" + rows + "]}";
        } else if (path.endsWith("/group/tick")) {
            members.removeIf(m -> body.contains("\"" + m + "\""));
        } else if (path.endsWith("/group/del")) {
            members.clear();
        }
        return "{\"code\":\"200\",\"msg\":\"ok\"}";
    });

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        NimUIKit.setAccount("owner");
    }

    /** Opens the owner's member screen as the group info screen does, in manage mode, and checks the members named. */
    private AdvancedTeamTickFriendActivity checkMembers(String... accounts) throws Exception {
        Activity info = Robolectric.buildActivity(Activity.class).setup().get();
        AdvancedTeamTickFriendActivity.start(info, "t1", "1", "owner");
        Intent intent = shadowOf(info).getNextStartedActivity();
        AdvancedTeamTickFriendActivity activity = Robolectric.buildActivity(AdvancedTeamTickFriendActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle1);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 4);
        activity.findViewById(R.id.tv_management).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (String account : accounts) {
            // sorted by initial: ann, bob, cy, owner
            int row = Arrays.asList("ann", "bob", "cy", "owner").indexOf(account);
            ((CheckBox) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cb_select)).setChecked(true);
        }
        activity.findViewById(R.id.txt13).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void memberRemovedThroughTheScreenIsGoneFromTheGroup() throws Exception {
        AdvancedTeamTickFriendActivity activity = checkMembers("bob");
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.con4).performClick();

        waitFor(activity::isFinishing);
        assertEquals(Arrays.asList("owner", "ann", "cy"), members);
        assertFalse(server.saw("/appSocialize/group/del"));
    }

    @Test
    public void removingAllButTwoDismissesTheGroupInstead() throws Exception {
        AdvancedTeamTickFriendActivity activity = checkMembers("ann", "bob");

        waitFor(activity::isFinishing);
        assertTrue(members.isEmpty());
        assertFalse(server.saw("/appSocialize/group/tick"));
    }
}
