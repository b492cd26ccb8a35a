/*
 * Declares one final field for each view with an id in R.layout.activity_login_by_sms_second:
 * phone and code inputs, login and register buttons, social login icons and an agreement check
 * box. A concrete subclass supplies every field through the protected constructor. Static inflate
 * and bind overloads without a component pass DataBindingUtil's default component on to the
 * component-taking forms, which go through ViewDataBinding and cast the result back to this type.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.brasavo.ydsocial.R;

public abstract class ActivityLoginBySmsSecondBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputSms;

  @NonNull
  public final ImageView imgLoginQq;

  @NonNull
  public final ImageView imgLoginWb;

  @NonNull
  public final ImageView imgLoginWechat;

  /**
   * A MaterialCheckBox, so its checked state is read through the CompoundButton API, for example
   * isChecked.
   */
  @NonNull
  public final MaterialCheckBox ivSelector;

  @NonNull
  public final LinearLayoutCompat leaLoginSwitchOne;

  @NonNull
  public final LinearLayoutCompat leaNext;

  @NonNull
  public final LinearLayoutCompat leaNext1;

  @NonNull
  public final LinearLayoutCompat linear1;

  @NonNull
  public final LinearLayoutCompat linear2;

  /**
   * An AppCompatTextView, which is a TextView subclass; it is typed separately from the plain
   * TextView fields below.
   */
  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final TextView tvLoginSwitchOne;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView txtPasswordLogin;

  /**
   * The view arguments must be passed in the same order as the fields are declared.
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected ActivityLoginBySmsSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInputPhone, EditText etInputSms, ImageView imgLoginQq,
      ImageView imgLoginWb, ImageView imgLoginWechat, MaterialCheckBox ivSelector,
      LinearLayoutCompat leaLoginSwitchOne, LinearLayoutCompat leaNext,
      LinearLayoutCompat leaNext1, LinearLayoutCompat linear1, LinearLayoutCompat linear2,
      AppCompatTextView tvAgree, TextView tvLoginSwitchOne, TextView tvNext, TextView tvPassword,
      TextView tvRegister, TextView tvSendCode, TextView txtPasswordLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputPhone = etInputPhone;
    this.etInputSms = etInputSms;
    this.imgLoginQq = imgLoginQq;
    this.imgLoginWb = imgLoginWb;
    this.imgLoginWechat = imgLoginWechat;
    this.ivSelector = ivSelector;
    this.leaLoginSwitchOne = leaLoginSwitchOne;
    this.leaNext = leaNext;
    this.leaNext1 = leaNext1;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.tvAgree = tvAgree;
    this.tvLoginSwitchOne = tvLoginSwitchOne;
    this.tvNext = tvNext;
    this.tvPassword = tvPassword;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
    this.txtPasswordLogin = txtPasswordLogin;
  }

  @NonNull
  public static ActivityLoginBySmsSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component. root gives the layout
    // params and is the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBySmsSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the binding through the component. The
    // type argument only fixes what is returned.
    return ViewDataBinding.<ActivityLoginBySmsSecondBinding>inflateInternal(inflater, R.layout.activity_login_by_sms_second, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBySmsSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form, so the view is inflated with no parent and is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBySmsSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the root element's layout attributes that depend on a parent are not
    // applied until the caller adds the view.
    return ViewDataBinding.<ActivityLoginBySmsSecondBinding>inflateInternal(inflater, R.layout.activity_login_by_sms_second, null, false, component);
  }

  public static ActivityLoginBySmsSecondBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBySmsSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns for this layout id.
    return (ActivityLoginBySmsSecondBinding)bind(component, view, R.layout.activity_login_by_sms_second);
  }
}
