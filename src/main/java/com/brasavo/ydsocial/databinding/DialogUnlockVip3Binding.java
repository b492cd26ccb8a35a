/*
 * Typed handle over the dialog_unlock_vip_3 layout, holding sixteen views as final fields: three
 * ConstraintLayout containers, each paired with text and image views, plus cancel, confirm, labels
 * and two plain views. The static factories inflate the layout or wrap an existing view, and each
 * ends in the data-binding runtime. The runtime builds the concrete subclass for this layout id
 * and fills every field through the protected constructor.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public abstract class DialogUnlockVip3Binding extends ViewDataBinding {
  @NonNull
  public final TextView alipayNum;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout clAliPay;

  @NonNull
  public final ConstraintLayout clRedEnvelope;

  @NonNull
  public final ConstraintLayout clWeChat;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView imgAlipay;

  @NonNull
  public final ImageView imgRedEnvelope;

  @NonNull
  public final ImageView imgWeChat;

  @NonNull
  public final TextView redEnvelopeNum;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView wxChatNum;

  /**
   * Arguments must arrive in field declaration order; many share the TextView or ImageView type,
   * so a swapped pair would still compile, and only the subclass's slot list keeps each field
   * matched to its view.
   */
  protected DialogUnlockVip3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alipayNum, TextView balance, ImageView cancel, ConstraintLayout clAliPay,
      ConstraintLayout clRedEnvelope, ConstraintLayout clWeChat, TextView confirm,
      ImageView imgAlipay, ImageView imgRedEnvelope, ImageView imgWeChat, TextView redEnvelopeNum,
      TextView txt1, TextView txt11, View view, View view2, TextView wxChatNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayNum = alipayNum;
    this.balance = balance;
    this.cancel = cancel;
    this.clAliPay = clAliPay;
    this.clRedEnvelope = clRedEnvelope;
    this.clWeChat = clWeChat;
    this.confirm = confirm;
    this.imgAlipay = imgAlipay;
    this.imgRedEnvelope = imgRedEnvelope;
    this.imgWeChat = imgWeChat;
    this.redEnvelopeNum = redEnvelopeNum;
    this.txt1 = txt1;
    this.txt11 = txt11;
    this.view = view;
    this.view2 = view2;
    this.wxChatNum = wxChatNum;
  }

  @NonNull
  public static DialogUnlockVip3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component once here, so this overload and the deprecated one follow the
    // same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockVip3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_unlock_vip_3 and returns the runtime's binding for it; the
    // root is added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogUnlockVip3Binding>inflateInternal(inflater, R.layout.dialog_unlock_vip_3, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnlockVip3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockVip3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned root stands alone until the caller places it.
    return ViewDataBinding.<DialogUnlockVip3Binding>inflateInternal(inflater, R.layout.dialog_unlock_vip_3, null, false, component);
  }

  public static DialogUnlockVip3Binding bind(@NonNull View view) {
    // Wraps a view that was already inflated from dialog_unlock_vip_3 rather than building a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockVip3Binding bind(@NonNull View view, @Nullable Object component) {
    // The runtime checks the view against the layout id, and the cast holds because that id maps
    // to this type.
    return (DialogUnlockVip3Binding)bind(component, view, R.layout.dialog_unlock_vip_3);
  }
}
