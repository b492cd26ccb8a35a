/*
 * Holds typed references to the img and title views of adapter_feedback_and_help, and supplies
 * static factories that inflate that layout or bind an existing view of it. Factories without a
 * component argument use DataBindingUtil's default component and forward to the overloads that
 * take one. Those overloads call ViewDataBinding to create the concrete binding.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public abstract class AdapterFeedbackAndHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass img and then title. This is the reverse of their slot order in the id table,
   * where title is slot 1 and img is slot 2.
   */
  protected AdapterFeedbackAndHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.title = title;
  }

  /**
   * With a parent and attachToRoot false, the parent only supplies layout params; the caller still
   * has to add the returned root.
   */
  @NonNull
  public static AdapterFeedbackAndHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedbackAndHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adapter_feedback_and_help and returns the binding the component creates
    // for it.
    return ViewDataBinding.<AdapterFeedbackAndHelpBinding>inflateInternal(inflater, R.layout.adapter_feedback_and_help, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeedbackAndHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout_* attributes that depend on parent LayoutParams are
    // dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedbackAndHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedbackAndHelpBinding>inflateInternal(inflater, R.layout.adapter_feedback_and_help, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than creating a new one.
   */
  public static AdapterFeedbackAndHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedbackAndHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the library builds the matching binding; the cast narrows it to
    // this type.
    return (AdapterFeedbackAndHelpBinding)bind(component, view, R.layout.adapter_feedback_and_help);
  }
}
