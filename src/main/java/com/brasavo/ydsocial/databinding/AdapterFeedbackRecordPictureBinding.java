/*
 * Keeps a typed reference to the single icon view, a QMUIRadiusImageView2, in
 * adapter_feedback_record_picture. It provides static factories that inflate that layout or bind
 * an existing view of it. Overloads without a component use DataBindingUtil's default one and
 * forward to those that take a component. Those overloads call ViewDataBinding to create the
 * concrete binding.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.brasavo.ydsocial.R;

public abstract class AdapterFeedbackRecordPictureBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView2 icon;

  /**
   * Receives the icon found by the subclass; the field is final and fixed for the binding's life.
   */
  protected AdapterFeedbackRecordPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRadiusImageView2 icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  /**
   * When attachToRoot is false, the parent only provides layout params and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static AdapterFeedbackRecordPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedbackRecordPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adapter_feedback_record_picture and returns the binding the component
    // builds for it.
    return ViewDataBinding.<AdapterFeedbackRecordPictureBinding>inflateInternal(inflater, R.layout.adapter_feedback_record_picture, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeedbackRecordPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so root layout_* attributes relying on parent LayoutParams are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedbackRecordPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedbackRecordPictureBinding>inflateInternal(inflater, R.layout.adapter_feedback_record_picture, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static AdapterFeedbackRecordPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedbackRecordPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the matching binding in the library; the cast then narrows it to this
    // type.
    return (AdapterFeedbackRecordPictureBinding)bind(component, view, R.layout.adapter_feedback_record_picture);
  }
}
