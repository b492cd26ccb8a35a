/*
 * Holds typed references to four views of activity_adult_third and to the binding of its included
 * title, set once through the protected constructor. The static inflate and bind methods pass that
 * layout resource to the data binding library, which builds and returns the concrete binding.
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

public abstract class ActivityAdultThirdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMinoritySuccess;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView txtMinorityContentSuccess;

  @NonNull
  public final TextView txtMinoritySuccess;

  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * Arguments are positional and follow the field order. The three TextViews share a type, so
   * swapping them would compile yet bind the wrong views.
   */
  protected ActivityAdultThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Inflates with no parent and the default component, so the root's layout_* attributes are not
   * applied; this fits setContentView.
   */
  @NonNull
  public static ActivityAdultThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdultThirdBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ActivityAdultThirdBinding>inflateInternal(inflater, R.layout.activity_adult_third, null, false, bindingComponent);
  }

  /**
   * Use this when a parent is known. It supplies layout parameters, and attachToRoot decides
   * whether the view is also added to it.
   */
  @NonNull
  public static ActivityAdultThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdultThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ActivityAdultThirdBinding>inflateInternal(inflater, R.layout.activity_adult_third, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_adult_third instead of inflating a new one.
   */
  @NonNull
  public static ActivityAdultThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdultThirdBinding bind(@NonNull View view, Object bindingComponent) {
    return (ActivityAdultThirdBinding)bind(bindingComponent, view, R.layout.activity_adult_third);
  }
}
