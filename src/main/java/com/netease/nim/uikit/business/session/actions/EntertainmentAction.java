/*
 * Input-panel action for entertainment. On click it posts a P2pMessageEntertainmentEvent through
 * EventBus when UserManager reports no ongoing call. Otherwise it shows a toast asking the user to
 * end the call first.
 */
package com.netease.nim.uikit.business.session.actions;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageEntertainmentEvent;
import com.brasavo.lib_base.R;
import com.brasavo.lib_base.constant.UserManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 娱乐项目
 */

public class EntertainmentAction extends BaseAction {

	private String sessionId;

	public EntertainmentAction(String sessionId) {
		super(R.mipmap.img_navigation_entertainment, com.netease.nim.uikit.R.string.input_panel_entertainment, "");
		this.sessionId = sessionId;
	}

	@Override
	public void onClick() {
		// A blank or whitespace-only call marker means no call is in progress.
		if(StringUtils.isTrimEmpty(UserManager.INSTANCE.getIsCall()))
		{
			EventBus.getDefault().post(new P2pMessageEntertainmentEvent(""));
		}else{
			ToastUtils.showShort("您当前有未结束的通话，请结束后在操作");
		}

	}
}
