/*
 * Holds typed references to the nine child views of the ktv_item_choosed_song_list layout, found
 * under a ConstraintLayout root. Both inflate overloads produce the layout's root view and hand it
 * to bind. Bind is the only caller of the private constructor, and it calls it only after every
 * lookup has succeeded, so every public field is non-null once an instance exists. An instance
 * keeps nothing beyond these final references, and getRoot returns the same root the children were
 * found under.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

@SuppressWarnings("all")
public final class KtvItemChoosedSongListBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and every public
     * field below is a view found beneath it.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final AppCompatImageView ivCover;

    @NonNull public final AppCompatImageView ivSinging;

    @NonNull public final AppCompatImageView ivToDel;

    @NonNull public final AppCompatImageView ivToTop;

    @NonNull public final AppCompatTextView tvChooser;

    @NonNull public final AppCompatTextView tvChorus;

    @NonNull public final AppCompatTextView tvMusicName;

    @NonNull public final AppCompatTextView tvNo;

    @NonNull public final AppCompatTextView tvSing;

    /**
     * Reached only from bind after all nine lookups returned a view, so no argument arrives null.
     */
    private KtvItemChoosedSongListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivCover,
            @NonNull AppCompatImageView ivSinging,
            @NonNull AppCompatImageView ivToDel,
            @NonNull AppCompatImageView ivToTop,
            @NonNull AppCompatTextView tvChooser,
            @NonNull AppCompatTextView tvChorus,
            @NonNull AppCompatTextView tvMusicName,
            @NonNull AppCompatTextView tvNo,
            @NonNull AppCompatTextView tvSing) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivSinging = ivSinging;
        this.ivToDel = ivToDel;
        this.ivToTop = ivToTop;
        this.tvChooser = tvChooser;
        this.tvChorus = tvChorus;
        this.tvMusicName = tvMusicName;
        this.tvNo = tvNo;
        this.tvSing = tvSing;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the new root gets no layout params from a container until a caller
     * adds it to one.
     */
    @NonNull
    public static KtvItemChoosedSongListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KtvItemChoosedSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root. Passing false keeps
        // the returned view as the layout's own root rather than the parent, which is what bind
        // must receive. Any attaching is then done by hand on the next lines.
        View root = inflater.inflate(R.layout.ktv_item_choosed_song_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up ids in a fixed order and stops at the first one that is missing, so only that one
     * is reported. For example, if tvChorus were absent, ivCover through tvChooser would be found,
     * id would still hold R.id.tvChorus at the break, and the exception message would carry that
     * resource's name.
     */
    @NonNull
    public static KtvItemChoosedSongListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.ivCover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivSinging;
            AppCompatImageView ivSinging = ViewBindings.findChildViewById(rootView, id);
            if (ivSinging == null) {
                break missingId;
            }

            id = R.id.ivToDel;
            AppCompatImageView ivToDel = ViewBindings.findChildViewById(rootView, id);
            if (ivToDel == null) {
                break missingId;
            }

            id = R.id.ivToTop;
            AppCompatImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
            if (ivToTop == null) {
                break missingId;
            }

            id = R.id.tvChooser;
            AppCompatTextView tvChooser = ViewBindings.findChildViewById(rootView, id);
            if (tvChooser == null) {
                break missingId;
            }

            id = R.id.tvChorus;
            AppCompatTextView tvChorus = ViewBindings.findChildViewById(rootView, id);
            if (tvChorus == null) {
                break missingId;
            }

            id = R.id.tvMusicName;
            AppCompatTextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicName == null) {
                break missingId;
            }

            id = R.id.tvNo;
            AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tvSing;
            AppCompatTextView tvSing = ViewBindings.findChildViewById(rootView, id);
            if (tvSing == null) {
                break missingId;
            }

            // The cast expects the bound view itself to be a ConstraintLayout; any other root type
            // throws ClassCastException here, even when every child was found.
            return new KtvItemChoosedSongListBinding((ConstraintLayout) rootView, ivCover, ivSinging,
                    ivToDel, ivToTop, tvChooser, tvChorus, tvMusicName, tvNo, tvSing);
        }
        // Reached only through a break, with id still set to the view that was not found; the
        // resource name gives the message a readable id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
