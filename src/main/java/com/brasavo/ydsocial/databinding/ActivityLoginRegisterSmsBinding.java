/*
 * Declares typed handles and factories for the activity_login_register_sms layout: five
 * ConstraintLayouts, five EditTexts, a MaterialCheckBox, a LinearLayoutCompat, an
 * AppCompatTextView and three TextViews. It has no included-layout binding field, unlike the other
 * bindings in this package. Fields are final and are set once by the protected constructor from
 * views that a concrete subclass resolves. The inflate overloads use
 * ViewDataBinding.inflateInternal with this layout id, the bind overloads use
 * ViewDataBinding.bind, and the component-free forms supply DataBindingUtil.getDefaultComponent().
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.brasavo.ydsocial.R;

public abstract class ActivityLoginRegisterSmsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAgainPassward;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clInviteCode;

  @NonNull
  public final ConstraintLayout clPassward;

  @NonNull
  public final ConstraintLayout clPhone;

  /**
   * A plain TextView, exposed as its own field.
   */
  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText etAgainPassward;

  @NonNull
  public final EditText etInputSms;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etPassward;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as MaterialCheckBox, so its state is read with isChecked().
   */
  @NonNull
  public final MaterialCheckBox ivSelector;

  /**
   * A LinearLayoutCompat exposed separately from the tvAgree text inside the same layout.
   */
  @NonNull
  public final LinearLayoutCompat linLoginPhonePasswordAgree;

  /**
   * AppCompatTextView, a TextView subclass, so TextView methods apply directly.
   */
  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Arguments arrive by position from the subclass. Many share a type (five ConstraintLayouts,
   * five EditTexts), so reordering would swap fields without a compile error.
   */
  protected ActivityLoginRegisterSmsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAgainPassward, ConstraintLayout clCode,
      ConstraintLayout clInviteCode, ConstraintLayout clPassward, ConstraintLayout clPhone,
      TextView confirm, EditText etAgainPassward, EditText etInputSms, EditText etInviteCode,
      EditText etPassward, EditText etPhone, MaterialCheckBox ivSelector,
      LinearLayoutCompat linLoginPhonePasswordAgree, AppCompatTextView tvAgree, TextView tvEmpty,
      TextView tvSendCode) {
    // _localFieldCount is forwarded unchanged, because the subclass decides how many fields it
    // observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAgainPassward = clAgainPassward;
    this.clCode = clCode;
    this.clInviteCode = clInviteCode;
    this.clPassward = clPassward;
    this.clPhone = clPhone;
    this.confirm = confirm;
    this.etAgainPassward = etAgainPassward;
    this.etInputSms = etInputSms;
    this.etInviteCode = etInviteCode;
    this.etPassward = etPassward;
    this.etPhone = etPhone;
    this.ivSelector = ivSelector;
    this.linLoginPhonePasswordAgree = linLoginPhonePasswordAgree;
    this.tvAgree = tvAgree;
    this.tvEmpty = tvEmpty;
    // tvSendCode is assigned last, matching the parameter order.
    this.tvSendCode = tvSendCode;
  }

  @NonNull
  public static ActivityLoginRegisterSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Fragments,
   * {@link #inflate(LayoutInflater)}, or {@link #bind(View)} for Activities
   */
  @Deprecated
  @NonNull
  public static ActivityLoginRegisterSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login_register_sms and returns the binding built for it.
    return ViewDataBinding.<ActivityLoginRegisterSmsBinding>inflateInternal(inflater, R.layout.activity_login_register_sms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginRegisterSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so no custom binding component is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} for Activities, {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * for Fragments, or {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityLoginRegisterSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without parent layout params.
    return ViewDataBinding.<ActivityLoginRegisterSmsBinding>inflateInternal(inflater, R.layout.activity_login_register_sms, null, false, component);
  }

  @NonNull
  public static ActivityLoginRegisterSmsBinding bind(@NonNull View view) {
    // For an existing hierarchy, so nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityLoginRegisterSmsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The untyped binding returned for this layout id is cast to the concrete type.
    return (ActivityLoginRegisterSmsBinding)bind(component, view, R.layout.activity_login_register_sms);
  }
}
