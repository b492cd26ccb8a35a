/*
 * Gives typed handles to the activity_setting_password layout: five ConstraintLayout sections,
 * three EditText inputs, a LinearLayoutCompat, two plain View separators, six TextViews and the
 * included title binding. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated Object-typed forms. Those forms either inflate
 * R.layout.activity_setting_password or wrap a view already inflated from it, returning a concrete
 * subclass. That subclass fills every final field once, through the protected constructor, and the
 * references cannot change after that.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public abstract class ActivitySettingPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conLoginSettingPassword;

  @NonNull
  public final ConstraintLayout conLoginSettingSms;

  @NonNull
  public final ConstraintLayout conLoginSettingTitle;

  @NonNull
  public final ConstraintLayout conLoginSms;

  @NonNull
  public final ConstraintLayout conMineAccountTitle;

  /**
   * The two password EditTexts share a type with etInputSms, so only the constructor's argument
   * order tells them apart.
   */
  @NonNull
  public final EditText etInputPhonePassword;

  @NonNull
  public final EditText etInputPhonePasswordAgain;

  @NonNull
  public final EditText etInputSms;

  @NonNull
  public final LinearLayoutCompat leaNext;

  /**
   * Typed only as View, so nothing beyond the base View API is available on these two lines.
   */
  @NonNull
  public final View lineLoginPhone;

  @NonNull
  public final View lineLoginPhone1;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView txtLoginSettingPassword;

  @NonNull
  public final TextView txtLoginSettingPasswordAgain;

  @NonNull
  public final TextView txtLoginSettingSms;

  @NonNull
  public final TextView txtLoginSettingSmsPhone;

  /**
   * A nested binding for the included title layout; the title's views are reached through its
   * fields, not through this class.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * Takes 18 references after _localFieldCount, in a fixed order. Because types repeat (five
   * ConstraintLayouts, three EditTexts, two Views, six TextViews), a subclass that swaps two
   * same-typed arguments still compiles but stores each view in the wrong field.
   */
  protected ActivitySettingPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conLoginSettingPassword,
      ConstraintLayout conLoginSettingSms, ConstraintLayout conLoginSettingTitle,
      ConstraintLayout conLoginSms, ConstraintLayout conMineAccountTitle,
      EditText etInputPhonePassword, EditText etInputPhonePasswordAgain, EditText etInputSms,
      LinearLayoutCompat leaNext, View lineLoginPhone, View lineLoginPhone1, TextView tvNext,
      TextView tvSendCode, TextView txtLoginSettingPassword, TextView txtLoginSettingPasswordAgain,
      TextView txtLoginSettingSms, TextView txtLoginSettingSmsPhone,
      ViewCommonTitleBinding viewTitle) {
    // The superclass is set up first, and the field assignments follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.conLoginSettingPassword = conLoginSettingPassword;
    this.conLoginSettingSms = conLoginSettingSms;
    this.conLoginSettingTitle = conLoginSettingTitle;
    this.conLoginSms = conLoginSms;
    this.conMineAccountTitle = conMineAccountTitle;
    this.etInputPhonePassword = etInputPhonePassword;
    this.etInputPhonePasswordAgain = etInputPhonePasswordAgain;
    this.etInputSms = etInputSms;
    this.leaNext = leaNext;
    this.lineLoginPhone = lineLoginPhone;
    this.lineLoginPhone1 = lineLoginPhone1;
    this.tvNext = tvNext;
    this.tvSendCode = tvSendCode;
    this.txtLoginSettingPassword = txtLoginSettingPassword;
    this.txtLoginSettingPasswordAgain = txtLoginSettingPasswordAgain;
    this.txtLoginSettingSms = txtLoginSettingSms;
    this.txtLoginSettingSmsPhone = txtLoginSettingSmsPhone;
    this.viewTitle = viewTitle;
  }

  /**
   * root supplies layout parameters for the new tree, and with attachToRoot true the tree is also
   * added to root.
   */
  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_password, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_password, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_setting_password.
   */
  @NonNull
  public static ActivitySettingPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySettingPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, hence the cast to this layout's type.
    return (ActivitySettingPasswordBinding)bind(component, view, R.layout.activity_setting_password);
  }
}
