/*
 * Binds the child views of the ktv_item_room_speaker layout to final fields, under a
 * ConstraintLayout root. Inflating creates the root and passes it to bind, and bind can also be
 * called directly on an existing root. Seven children are found by id in a fixed order. The eighth
 * reference, superLayout, is the root itself, so it and rootView always refer to the same object.
 * The constructor runs only after every lookup succeeds, so no public field is ever null on a
 * built instance.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import io.agora.scene.ktv.R;
import io.agora.scene.ktv.live.holder.MicSeatWaveView;

@SuppressWarnings("all")
public final class KtvItemRoomSpeakerBinding implements ViewBinding {
    /**
     * The view bind received; getRoot returns it.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ShapeableImageView avatarItemRoomSpeaker;

    @NonNull public final FrameLayout flVideoContainer;

    @NonNull public final AppCompatImageView ivMute;

    @NonNull public final AppCompatImageView ivMuteDelete;

    /**
     * Not a separate child: bind assigns the root view here, so this is the same object getRoot
     * returns.
     */
    @NonNull public final ConstraintLayout superLayout;

    @NonNull public final AppCompatTextView tvRoomOwner;

    @NonNull public final AppCompatTextView tvUserName;

    @NonNull public final MicSeatWaveView vMicWave;

    /**
     * Only bind calls this, once every child lookup has succeeded.
     */
    private KtvItemRoomSpeakerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView avatarItemRoomSpeaker,
            @NonNull FrameLayout flVideoContainer,
            @NonNull AppCompatImageView ivMute,
            @NonNull AppCompatImageView ivMuteDelete,
            @NonNull ConstraintLayout superLayout,
            @NonNull AppCompatTextView tvRoomOwner,
            @NonNull AppCompatTextView tvUserName,
            @NonNull MicSeatWaveView vMicWave) {
        this.rootView = rootView;
        this.avatarItemRoomSpeaker = avatarItemRoomSpeaker;
        this.flVideoContainer = flVideoContainer;
        this.ivMute = ivMute;
        this.ivMuteDelete = ivMuteDelete;
        this.superLayout = superLayout;
        this.tvRoomOwner = tvRoomOwner;
        this.tvUserName = tvUserName;
        this.vMicWave = vMicWave;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KtvItemRoomSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params until a caller adds it to
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KtvItemRoomSpeakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params; false keeps the
        // return value as the layout's own root, which bind needs. Attaching is done separately.
        View root = inflater.inflate(R.layout.ktv_item_room_speaker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KtvItemRoomSpeakerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // The first null lookup breaks out with id set to that view. For example, a layout without
        // ivMute would have avatar_item_room_speaker and flVideoContainer found, then stop with id
        // at R.id.ivMute, and the message would name it.
        missingId: {
            id = R.id.avatar_item_room_speaker;
            ShapeableImageView avatarItemRoomSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (avatarItemRoomSpeaker == null) {
                break missingId;
            }

            id = R.id.flVideoContainer;
            FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
            if (flVideoContainer == null) {
                break missingId;
            }

            id = R.id.ivMute;
            AppCompatImageView ivMute = ViewBindings.findChildViewById(rootView, id);
            if (ivMute == null) {
                break missingId;
            }

            id = R.id.ivMuteDelete;
            AppCompatImageView ivMuteDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivMuteDelete == null) {
                break missingId;
            }

            // No lookup happens for this field: the root is reused and cast. This step can throw
            // ClassCastException if the root is not a ConstraintLayout, but it can never cause the
            // missing-view break, and id is left unchanged.
            ConstraintLayout superLayout = (ConstraintLayout) rootView;

            id = R.id.tvRoomOwner;
            AppCompatTextView tvRoomOwner = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomOwner == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.vMicWave;
            MicSeatWaveView vMicWave = ViewBindings.findChildViewById(rootView, id);
            if (vMicWave == null) {
                break missingId;
            }

            // The same cast root is passed twice, as rootView and as superLayout.
            return new KtvItemRoomSpeakerBinding((ConstraintLayout) rootView, avatarItemRoomSpeaker,
                    flVideoContainer, ivMute, ivMuteDelete, superLayout, tvRoomOwner, tvUserName, vMicWave);
        }
        // Reached only after a break, so id names the missing view; the resource name turns it
        // into readable text for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
