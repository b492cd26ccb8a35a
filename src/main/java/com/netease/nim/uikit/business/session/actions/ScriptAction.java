/*
 * Input-panel action for scripts. On click it posts a P2pMessageScriptEvent with an empty argument
 * through EventBus when UserManager reports no active call. Otherwise it shows a toast asking the
 * user to finish the call first.
 */
package com.netease.nim.uikit.business.session.actions;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageScriptEvent;
import com.brasavo.lib_base.R;
import com.brasavo.lib_base.constant.UserManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 台本
 */

public class ScriptAction extends BaseAction {
	private String sessionId;
	public ScriptAction(String sessionId) {
		super(R.mipmap.img_navigation_book, com.netease.nim.uikit.R.string.input_panel_script, "");
		this.sessionId = sessionId;
	}

	@Override
	public void onClick() {
		if(StringUtils.isTrimEmpty(UserManager.INSTANCE.getIsCall()))
		{
			EventBus.getDefault().post(new P2pMessageScriptEvent(""));
		}else{
			ToastUtils.showShort("您当前有未结束的通话，请结束后在操作");
		}


	}
}
