/*
 * Holds typed references to the views of the ktv_dialog_sound_type_layout layout: three CardView
 * containers, two image views and two text views under a ConstraintLayout root. A caller either
 * inflates the layout with inflate, which passes the new root on to bind, or hands an existing
 * root straight to bind. bind looks up all seven children by ID and builds the object only when
 * every one is found, so a returned instance never holds a null view.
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

/**
 * View Binding
 */
public final class KtvDialogSoundTypeLayoutBinding implements ViewBinding {

  /**
   * The layout's top-level view stays private and is reached through getRoot, so callers add or
   * show the whole layout rather than a single child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor and is never null, because bind calls
   * the constructor only after every lookup has succeeded.
   */
  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final CardView cvBackground;

  @NonNull
  public final CardView cvCornerRatio;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCheckBox;

  @NonNull
  public final AppCompatTextView tvPresetInfo;

  @NonNull
  public final AppCompatTextView tvPresetName;

  private KtvDialogSoundTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAvatar, @NonNull CardView cvBackground,
      @NonNull CardView cvCornerRatio, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivCheckBox, @NonNull AppCompatTextView tvPresetInfo,
      @NonNull AppCompatTextView tvPresetName) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.cvBackground = cvBackground;
    this.cvCornerRatio = cvCornerRatio;
    this.ivAvatar = ivAvatar;
    this.ivCheckBox = ivCheckBox;
    this.tvPresetInfo = tvPresetInfo;
    this.tvPresetName = tvPresetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvDialogSoundTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvDialogSoundTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but the view is not attached here, so the inflater can build layout
    // params for that parent and still return the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.ktv_dialog_sound_type_layout, parent, false);
    // Attaching dereferences parent, so a caller that passes true must also supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvDialogSoundTypeLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so that after a break it names exactly the child
    // that was missing.
    int id;
    missingId: {
      id = R.id.cvAvatar;
      CardView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.cvBackground;
      CardView cvBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvBackground == null) {
        break missingId;
      }

      id = R.id.cvCornerRatio;
      CardView cvCornerRatio = ViewBindings.findChildViewById(rootView, id);
      if (cvCornerRatio == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      AppCompatImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.tvPresetInfo;
      AppCompatTextView tvPresetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPresetInfo == null) {
        break missingId;
      }

      id = R.id.tvPresetName;
      AppCompatTextView tvPresetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPresetName == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type fails here with a
      // ClassCastException.
      return new KtvDialogSoundTypeLayoutBinding((ConstraintLayout) rootView, cvAvatar, cvBackground,
          cvCornerRatio, ivAvatar, ivCheckBox, tvPresetInfo, tvPresetName);
    }
    // Example: if ivAvatar is absent, the block exits with id still set to R.id.ivAvatar, after
    // the three card checks have passed, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
