/*
 * Drives a RecyclerView of IM messages by delegating each row to a MsgViewHolderBase subclass.
 * holderOf picks the holder class, getItemViewType turns it into its index in TYPES,
 * onCreateViewHolder builds that class reflectively with this adapter, and onBindViewHolder hands
 * the message at the position to the holder's bind. The two static tables are filled once when the
 * class loads and are only read afterwards.
 */
package com.netease.nim.uikit.business.session.module.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.ImCustom.AccostGiftPcAttachment;
import com.netease.nim.uikit.business.ImCustom.ComplaintUserAttachment;
import com.netease.nim.uikit.business.ImCustom.GameInvitationChorusAttachment;
import com.netease.nim.uikit.business.ImCustom.GameInvitationCreatRoomAttachment;
import com.netease.nim.uikit.business.ImCustom.GiftSendAttachment;
import com.netease.nim.uikit.business.ImCustom.KaraokeInvitationChorusAttachment;
import com.netease.nim.uikit.business.ImCustom.KaraokeInvitationCreatRoomAttachment;
import com.netease.nim.uikit.business.ImCustom.LockIntimacyPcAttachment;
import com.netease.nim.uikit.business.ImCustom.LotteryDrawInformationAttachment;
import com.netease.nim.uikit.business.ImCustom.OpenInformationAttachment;
import com.netease.nim.uikit.business.ImCustom.OrderInformationAttachment;
import com.netease.nim.uikit.business.ImCustom.PersonInformationAttachment;
import com.netease.nim.uikit.business.ImCustom.PhotoInviteAttachment;
import com.netease.nim.uikit.business.ImCustom.RefundInformationAttachment;
import com.netease.nim.uikit.business.ImCustom.ShareDynamicImageAndTextAttachment;
import com.netease.nim.uikit.business.ImCustom.ShareDynamicImagePcAttachment;
import com.netease.nim.uikit.business.ImCustom.ShareMallAttachment;
import com.netease.nim.uikit.business.ImCustom.SharePictureAttachment;
import com.netease.nim.uikit.business.ImCustom.ShareVideoInformationAttachment;
import com.netease.nim.uikit.business.ImCustom.ShopInformationAttachment;
import com.netease.nim.uikit.business.ImCustom.SolitaireAttachment;
import com.netease.nim.uikit.business.session.viewholder.*;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat's message list: each message gets the view holder of its type, a custom message the one
 * of its attachment class; anything else shows as text.
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, MsgAdapter.Holder> {

    /**
     * Maps a custom attachment's exact runtime class to its holder; lookup uses getClass, so a
     * subclass of a listed attachment is not found and falls back to text.
     */
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> CUSTOM = new HashMap<>();
    /**
     * The index in this list is the RecyclerView view type, so every class holderOf returns must
     * be in it; the four fixed holders take 0 to 3 and the custom ones follow in the HashMap's
     * iteration order, which the code does not fix.
     */
    private static final List<Class<? extends MsgViewHolderBase>> TYPES = new ArrayList<>();

    static {
        CUSTOM.put(AccostGiftPcAttachment.class, MsgViewHolderAccostGiftPc.class);
        CUSTOM.put(ComplaintUserAttachment.class, MsgViewHolderComplaintUser.class);
        CUSTOM.put(GameInvitationChorusAttachment.class, MsgViewHolderGameInvitationChorus.class);
        CUSTOM.put(GameInvitationCreatRoomAttachment.class, MsgViewHolderGameInvitationCreatRoom.class);
        CUSTOM.put(GiftSendAttachment.class, MsgViewHolderGift.class);
        CUSTOM.put(KaraokeInvitationChorusAttachment.class, MsgViewHolderKaraokeInvitationChorus.class);
        CUSTOM.put(KaraokeInvitationCreatRoomAttachment.class, MsgViewHolderKaraokeInvitationCreatRoom.class);
        CUSTOM.put(LockIntimacyPcAttachment.class, MsgViewHolderLockIntimacyPc.class);
        CUSTOM.put(LotteryDrawInformationAttachment.class, MsgViewHolderLotteryDraw.class);
        CUSTOM.put(OpenInformationAttachment.class, MsgViewHolderOpen.class);
        CUSTOM.put(OrderInformationAttachment.class, MsgViewHolderOrder.class);
        CUSTOM.put(PersonInformationAttachment.class, MsgViewHolderPerson.class);
        CUSTOM.put(PhotoInviteAttachment.class, MsgViewHolderPhotoInvite.class);
        CUSTOM.put(RefundInformationAttachment.class, MsgViewHolderRefund.class);
        CUSTOM.put(ShareDynamicImageAndTextAttachment.class, MsgViewHolderShareDynamicImageAndText.class);
        CUSTOM.put(ShareDynamicImagePcAttachment.class, MsgViewHolderShareDynamicImageAndTextPc.class);
        CUSTOM.put(ShareMallAttachment.class, MsgViewHolderShareMall.class);
        CUSTOM.put(SharePictureAttachment.class, MsgViewHolderPictureMall.class);
        CUSTOM.put(ShareVideoInformationAttachment.class, MsgViewHolderShareVideo.class);
        CUSTOM.put(ShopInformationAttachment.class, MsgViewHolderShop.class);
        CUSTOM.put(SolitaireAttachment.class, MsgViewHolderSolitaire.class);
        TYPES.add(MsgViewHolderText.class);
        TYPES.add(MsgViewHolderPicture.class);
        TYPES.add(MsgViewHolderVideo.class);
        TYPES.add(MsgViewHolderNetCall.class);
        // Every CUSTOM value is added here, which keeps each class holderOf can return present in
        // TYPES, so the view type is never -1.
        TYPES.addAll(CUSTOM.values());
    }

    /** The view holder class that shows message. */
    static Class<? extends MsgViewHolderBase> holderOf(IMMessage message) {
        // Built-in types are tested first; a custom message needs a non-null attachment whose
        // class is a CUSTOM key, and otherwise it, like any other type, gets MsgViewHolderText.
        MsgTypeEnum type = message.getMsgType();
        if (type == MsgTypeEnum.image) {
            return MsgViewHolderPicture.class;
        } else if (type == MsgTypeEnum.video) {
            return MsgViewHolderVideo.class;
        } else if (type == MsgTypeEnum.netcall) {
            return MsgViewHolderNetCall.class;
        } else if (type == MsgTypeEnum.custom && message.getAttachment() != null
                && CUSTOM.containsKey(message.getAttachment().getClass())) {
            return CUSTOM.get(message.getAttachment().getClass());
        }
        return MsgViewHolderText.class;
    }

    /** The position of the message with this uuid, or -1. */
    public int indexOf(String uuid) {
        // Linear scan of the loaded list that returns the first match; a null uuid never equals
        // anything and yields -1.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUuid().equals(uuid)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an image message gives MsgViewHolderPicture, which sits at index 1 of TYPES, so
        // the view type is 1 and onCreateViewHolder later builds TYPES.get(1).
        return TYPES.indexOf(holderOf(data.get(position)));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MsgViewHolderBase delegate;
        try {
            // Each holder class needs a public constructor taking exactly
            // BaseMultiItemFetchLoadAdapter; getConstructor finds no other signature, and any
            // reflective failure becomes an IllegalStateException that stops row creation.
            delegate = TYPES.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // create inflates the row and must run before any bind, because bind uses the views it
        // finds.
        return new Holder(delegate.create(parent), delegate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The same delegate is reused for every message bound to this row, so bind has to reset
        // all per-message state; onBound is called only after the content is in place.
        holder.delegate.bind(data.get(position));
        onBound(position);
    }

    /**
     * Plain RecyclerView holder that keeps the delegate next to the inflated row so each bind
     * reaches the right instance.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase delegate;

        Holder(android.view.View itemView, MsgViewHolderBase delegate) {
            super(itemView);
            this.delegate = delegate;
        }
    }
}
