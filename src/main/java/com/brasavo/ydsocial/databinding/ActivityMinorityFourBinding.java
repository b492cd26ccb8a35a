/*
 * Holds typed references to the views of the activity_minority_four layout, including the included
 * title binding, and offers two ways to obtain them: inflate the layout or bind an existing root.
 * Overloads without a component fetch the default component and forward to the deprecated
 * versions, which pass the layout resource to the binding library. The concrete binding that comes
 * back fills the final fields once, through the protected constructor.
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

public abstract class ActivityMinorityFourBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMinoritySuccess;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView txtMinorityContentSuccess;

  @NonNull
  public final TextView txtMinoritySuccess;

  /**
   * A binding for the included title layout, not a view; its views are reached through that
   * binding.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * Stores each argument once; callers must follow this parameter order, because the three
   * TextView arguments could be swapped without a compile error.
   */
  protected ActivityMinorityFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMinoritySuccess, TextView tvSubmit, TextView txtMinorityContentSuccess,
      TextView txtMinoritySuccess, ViewCommonTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMinoritySuccess = imgMinoritySuccess;
    this.tvSubmit = tvSubmit;
    this.txtMinorityContentSuccess = txtMinorityContentSuccess;
    this.txtMinoritySuccess = txtMinoritySuccess;
    this.viewTitle = viewTitle;
  }

  /**
   * Inflates without a parent and does not attach, so the caller must add the returned root to a
   * container itself.
   */
  public static ActivityMinorityFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinorityFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMinorityFourBinding>inflateInternal(inflater, R.layout.activity_minority_four, null, false, component);
  }

  public static ActivityMinorityFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinorityFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMinorityFourBinding>inflateInternal(inflater, R.layout.activity_minority_four, root, attachToRoot, component);
  }

  /**
   * Expects the root view of activity_minority_four and returns its binding cast to this type.
   */
  public static ActivityMinorityFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMinorityFourBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMinorityFourBinding)bind(component, view, R.layout.activity_minority_four);
  }
}
