/*
 * Holds typed references to the seven child views of the ktv_item_room_list layout, under a
 * ConstraintLayout root. Callers either inflate the layout, which creates the root and then binds
 * it, or pass an existing root straight to bind. Bind finds each child by id in a fixed order and
 * calls the private constructor only when all seven are present. As a result, each public field is
 * non-null for the life of the instance, and getRoot returns the root they were found under.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

@SuppressWarnings("all")
public final class KtvItemRoomListBinding implements ViewBinding {
    /**
     * Same object that bind received; returned by getRoot.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final CardView cvAvatar;

    @NonNull public final AppCompatImageView ivAvatar;

    @NonNull public final AppCompatImageView ivBackground;

    @NonNull public final AppCompatImageView ivLock;

    @NonNull public final AppCompatTextView tvPersonNum;

    @NonNull public final AppCompatTextView tvRoomName;

    @NonNull public final AppCompatTextView tvUserName;

    /**
     * Called only from bind once every lookup has returned a view.
     */
    private KtvItemRoomListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CardView cvAvatar,
            @NonNull AppCompatImageView ivAvatar,
            @NonNull AppCompatImageView ivBackground,
            @NonNull AppCompatImageView ivLock,
            @NonNull AppCompatTextView tvPersonNum,
            @NonNull AppCompatTextView tvRoomName,
            @NonNull AppCompatTextView tvUserName) {
        this.rootView = rootView;
        this.cvAvatar = cvAvatar;
        this.ivAvatar = ivAvatar;
        this.ivBackground = ivBackground;
        this.ivLock = ivLock;
        this.tvPersonNum = tvPersonNum;
        this.tvRoomName = tvRoomName;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KtvItemRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        // Because the parent is null, the inflated root carries no layout params from a container
        // until a caller attaches it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KtvItemRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but attach false gives the root layout params suited to that parent,
        // while still returning the layout's own root for bind. Attachment is handled by the
        // explicit addView below.
        View root = inflater.inflate(R.layout.ktv_item_room_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from cvAvatar to tvUserName, and the first null result breaks out of the block.
     * For example, if ivLock were absent, cvAvatar, ivAvatar and ivBackground would be found
     * first, id would hold R.id.ivLock at the break, and the exception would name that resource;
     * later ids are never checked.
     */
    @NonNull
    public static KtvItemRoomListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.cvAvatar;
            CardView cvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (cvAvatar == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivLock;
            AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.tvPersonNum;
            AppCompatTextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonNum == null) {
                break missingId;
            }

            id = R.id.tvRoomName;
            AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a bound view that is not itself a
            // ConstraintLayout throws ClassCastException here.
            return new KtvItemRoomListBinding((ConstraintLayout) rootView, cvAvatar, ivAvatar,
                    ivBackground, ivLock, tvPersonNum, tvRoomName, tvUserName);
        }
        // id is the view that failed to resolve; its resource name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
