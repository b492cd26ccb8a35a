/*
 * Wraps an inflated layout_control_face_beauty layout whose root view is itself a
 * FaceBeautyControlView, so callers receive it already typed from getRoot. Both inflate overloads
 * end in bind, which does no child lookups because the layout exposes only its root.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brasavo.ydsocial.R;
import com.brasavo.ydsocial.faceunity.control.FaceBeautyControlView;

import java.util.Objects;

public final class LayoutControlFaceBeautyBinding implements ViewBinding {
  @NonNull
  private final FaceBeautyControlView rootView;

  private LayoutControlFaceBeautyBinding(@NonNull FaceBeautyControlView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FaceBeautyControlView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlFaceBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlFaceBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned View is the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_control_face_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlFaceBeautyBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the view passed in is not a FaceBeautyControlView.
    return new LayoutControlFaceBeautyBinding((FaceBeautyControlView) rootView);
  }
}
