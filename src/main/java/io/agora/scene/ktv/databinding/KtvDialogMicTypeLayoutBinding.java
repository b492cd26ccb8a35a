/*
 * Wraps the ktv_dialog_mic_type_layout layout, whose root is a ConstraintLayout, and exposes its
 * two required children, dvBottom and tvMicType, as typed fields. inflate creates the tree and
 * passes it to bind. bind checks both ids before constructing the binding and otherwise throws
 * with the missing id's name.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import io.agora.scene.ktv.R;

public final class KtvDialogMicTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider dvBottom;

  @NonNull
  public final AppCompatTextView tvMicType;

  private KtvDialogMicTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider dvBottom, @NonNull AppCompatTextView tvMicType) {
    this.rootView = rootView;
    this.dvBottom = dvBottom;
    this.tvMicType = tvMicType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvDialogMicTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvDialogMicTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to the parent,
    // without adding it yet.
    View root = inflater.inflate(R.layout.ktv_dialog_mic_type_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvDialogMicTypeLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last id searched, and after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.dvBottom;
      MaterialDivider dvBottom = ViewBindings.findChildViewById(rootView, id);
      if (dvBottom == null) {
        break missingId;
      }

      id = R.id.tvMicType;
      AppCompatTextView tvMicType = ViewBindings.findChildViewById(rootView, id);
      if (tvMicType == null) {
        break missingId;
      }

      // Unlike the two children, which come from lookups, the root is taken by casting rootView,
      // and it must be a ConstraintLayout.
      return new KtvDialogMicTypeLayoutBinding((ConstraintLayout) rootView, dvBottom, tvMicType);
    }
    // For example, if tvMicType is absent, the message ends with the package:id/tvMicType resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
