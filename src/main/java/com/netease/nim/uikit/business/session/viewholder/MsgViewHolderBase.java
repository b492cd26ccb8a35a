/*
 * Template for a chat row: create builds the shared frame once and lets the subclass inflate and
 * find its content, then bind is called for each message to pick sides and backgrounds before
 * bindContentView fills the content. create must run before bind, since bind relies on the
 * context, view and container found there.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One chat row: an avatar on the side of the sender and the bubble that holds the subclass's
 * content layout (getContentResId). The bubble gets leftBackground for a received message and
 * rightBackground for a sent one (0 leaves it without one).
 */
public abstract class MsgViewHolderBase {

    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    /** The whole row. */
    protected View view;
    protected IMMessage message;
    protected View.OnLongClickListener longClickListener;

    private View avatarLeft;
    private View avatarRight;
    private FrameLayout contentContainer;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected abstract int leftBackground();

    protected abstract int rightBackground();

    /** A tap on the bubble. */
    protected void onItemClick() {
    }

    protected <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        // Compares the sender with the logged-in account; TextUtils.equals treats two nulls as
        // equal, so a message with no sender while no one is logged in counts as sent.
        return !TextUtils.equals(message.getFromAccount(), NimUIKit.getAccount());
    }

    public View create(ViewGroup parent) {
        context = parent.getContext();
        view = LayoutInflater.from(context).inflate(R.layout.nim_message_item, parent, false);
        avatarLeft = view.findViewById(R.id.nim_message_item_avatar_left);
        avatarRight = view.findViewById(R.id.nim_message_item_avatar_right);
        contentContainer = view.findViewById(R.id.nim_message_item_content);
        // Content is attached into the bubble before inflateContentView, so subclass lookups
        // through findViewById find their views.
        LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        inflateContentView();
        // The tap listener is set once per row; the long-press listener is instead reapplied on
        // every bind from the field, so a null field clears it.
        contentContainer.setOnClickListener(v -> onItemClick());
        return view;
    }

    public void bind(IMMessage message) {
        this.message = message;
        boolean received = isReceivedMessage();
        avatarLeft.setVisibility(received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(received ? View.GONE : View.VISIBLE);
        ((LinearLayout) view).setGravity(received ? Gravity.START : Gravity.END);
        // A resource id of 0 removes the bubble background.
        contentContainer.setBackgroundResource(received ? leftBackground() : rightBackground());
        contentContainer.setOnLongClickListener(longClickListener);
        bindContentView();
    }
}
