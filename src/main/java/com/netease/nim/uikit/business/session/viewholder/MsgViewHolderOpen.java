/*
 * Displays a fixed layout for this message type with no per-message data: nothing is looked up or
 * bound, and both sides share the same round background.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderOpen extends MsgViewHolderBase {

    public MsgViewHolderOpen(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_open;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
    }

    @Override
    protected int leftBackground() {
        return R.drawable.nim_message_item_round_bg;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.nim_message_item_round_bg;
    }
}
