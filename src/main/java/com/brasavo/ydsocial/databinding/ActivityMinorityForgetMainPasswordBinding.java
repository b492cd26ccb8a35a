/*
 * Holds typed references to the views of the forget-main-password layout and offers two ways to
 * obtain them: inflate a new view tree or bind to an existing one. Each overload without a
 * component argument looks up the default component and forwards to the deprecated overload. That
 * overload hands the layout resource to the binding library. The binding returned fills these
 * final fields exactly once, through the protected constructor.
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

import com.kenny.separatededittext.SeparatedEditText;
import com.brasavo.ydsocial.R;

public abstract class ActivityMinorityForgetMainPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  /**
   * A SeparatedEditText from an external library, not a platform EditText.
   */
  @NonNull
  public final SeparatedEditText editSolid;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Holds the binding of the included title layout rather than a view; its views are reached
   * through that binding.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  protected ActivityMinorityForgetMainPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmpty, SeparatedEditText editSolid, TextView txt1,
      TextView txt2, ViewCommonTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.editSolid = editSolid;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.viewTitle = viewTitle;
  }

  /**
   * Inflates with no parent and with attachToRoot false, so the caller must attach the returned
   * root view itself.
   */
  public static ActivityMinorityForgetMainPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinorityForgetMainPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMinorityForgetMainPasswordBinding>inflateInternal(inflater, R.layout.activity_minority_forget_main_password, null, false, component);
  }

  public static ActivityMinorityForgetMainPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinorityForgetMainPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMinorityForgetMainPasswordBinding>inflateInternal(inflater, R.layout.activity_minority_forget_main_password, root, attachToRoot, component);
  }

  /**
   * Expects the root view of activity_minority_forget_main_password and returns its binding cast
   * to this type.
   */
  public static ActivityMinorityForgetMainPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMinorityForgetMainPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMinorityForgetMainPasswordBinding)bind(component, view, R.layout.activity_minority_forget_main_password);
  }
}
