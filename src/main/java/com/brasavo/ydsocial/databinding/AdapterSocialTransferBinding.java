/*
 * Declares typed handles to eight views of the adapter_social_transfer layout and the static entry
 * points that produce a binding. Those entry points either inflate the layout or wrap a view
 * already built from it. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated ones. The deprecated overloads hand
 * R.layout.adapter_social_transfer to the base class. The fields are final, so a binding is tied
 * to the single tree it was created for.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public abstract class AdapterSocialTransferBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Receives views already located in the inflated tree. The parameter order must match the order
   * in which the subclass passes them, because swapping two TextViews would still compile but wire
   * the wrong view.
   */
  protected AdapterSocialTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout con1, TextView txt1, TextView txt2, TextView txt3,
      TextView txt4, TextView txt5, TextView txt6, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.view1 = view1;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true and root is non-null, the new tree is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static AdapterSocialTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSocialTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is an untyped Object here and is passed on to inflateInternal together with
    // the layout id.
    return ViewDataBinding.<AdapterSocialTransferBinding>inflateInternal(inflater, R.layout.adapter_social_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSocialTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned tree is detached and gets no
    // parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSocialTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSocialTransferBinding>inflateInternal(inflater, R.layout.adapter_social_transfer, null, false, component);
  }

  public static AdapterSocialTransferBinding bind(@NonNull View view) {
    // The cast in the overload below assumes view is the root of a tree inflated from
    // adapter_social_transfer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSocialTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSocialTransferBinding)bind(component, view, R.layout.adapter_social_transfer);
  }
}
