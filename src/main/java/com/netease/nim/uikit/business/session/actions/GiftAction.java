/*
 * Input-panel action for giving gifts. On click it first rejects a peer that is on the NIM
 * blacklist, then posts a P2pMessageGiftEvent through EventBus when no call is active. Otherwise
 * it shows a toast asking the user to end the call.
 */
package com.netease.nim.uikit.business.session.actions;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageGiftEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.brasavo.lib_base.R;
import com.brasavo.lib_base.constant.UserManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 赠送礼物相关操作
 */
public class GiftAction extends BaseAction {

	private boolean black;

	private String sessionId;

	public GiftAction(String sessionId) {
		super(R.mipmap.img_navigation_gift, com.netease.nim.uikit.R.string.input_panel_gift, "");
		this.sessionId=sessionId;
	}

	@Override
	public void onClick() {
		// The blacklist is checked again on every click, so changes made after construction take
		// effect, and the result is kept in black.
		black = NIMClient.getService(FriendService.class).isInBlackList(sessionId);
		if(black) {
			ToastUtils.showShort( "当前用户已经被拉黑,不能赠送礼物");
			return;
		}
		if(StringUtils.isTrimEmpty(UserManager.INSTANCE.getIsCall()))
		{
			EventBus.getDefault().post(new P2pMessageGiftEvent());
		}else{
			ToastUtils.showShort("您当前有未结束的通话，请结束后在操作");
		}
	}
}
