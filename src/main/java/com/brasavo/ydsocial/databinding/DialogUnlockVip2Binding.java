/*
 * Typed handle over the dialog_unlock_vip_2 layout, holding twenty views as final fields. Among
 * them are a RecyclerView, a MaterialCheckBox, four ConstraintLayout containers and several image,
 * text and plain views. The static factories inflate the layout or wrap an existing view, and each
 * one ends in the data-binding runtime. The runtime builds the concrete subclass for this layout
 * id and fills every field through the protected constructor.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.brasavo.ydsocial.R;

public abstract class DialogUnlockVip2Binding extends ViewDataBinding {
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
  public final ConstraintLayout con;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView imgAlipay;

  @NonNull
  public final ImageView imgRedEnvelope;

  @NonNull
  public final ImageView imgWeChat;

  @NonNull
  public final MaterialCheckBox ivSelector;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView redEnvelopeNum;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView wxChatNum;

  /**
   * Parameters follow the field declaration order; several neighbours share a type, such as the
   * four ConstraintLayouts or the TextViews, so the compiler cannot catch two swapped arguments,
   * and the subclass must pass each view in exactly this position.
   */
  protected DialogUnlockVip2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alipayNum, TextView balance, ImageView cancel, ConstraintLayout clAliPay,
      ConstraintLayout clRedEnvelope, ConstraintLayout clWeChat, ConstraintLayout con,
      TextView confirm, ImageView imgAlipay, ImageView imgRedEnvelope, ImageView imgWeChat,
      MaterialCheckBox ivSelector, RecyclerView recyclerView, TextView redEnvelopeNum,
      AppCompatTextView tvAgree, TextView tvEmpty, TextView txt11, View view, View view2,
      TextView wxChatNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayNum = alipayNum;
    this.balance = balance;
    this.cancel = cancel;
    this.clAliPay = clAliPay;
    this.clRedEnvelope = clRedEnvelope;
    this.clWeChat = clWeChat;
    this.con = con;
    this.confirm = confirm;
    this.imgAlipay = imgAlipay;
    this.imgRedEnvelope = imgRedEnvelope;
    this.imgWeChat = imgWeChat;
    this.ivSelector = ivSelector;
    this.recyclerView = recyclerView;
    this.redEnvelopeNum = redEnvelopeNum;
    this.tvAgree = tvAgree;
    this.tvEmpty = tvEmpty;
    this.txt11 = txt11;
    this.view = view;
    this.view2 = view2;
    this.wxChatNum = wxChatNum;
  }

  @NonNull
  public static DialogUnlockVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component here, so both non-deprecated entry points share the
    // component-taking path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_unlock_vip_2 under root, adds it to root only when
    // attachToRoot is true, and returns the runtime's binding for the new tree.
    return ViewDataBinding.<DialogUnlockVip2Binding>inflateInternal(inflater, R.layout.dialog_unlock_vip_2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnlockVip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached tree; the caller decides where its
    // root goes.
    return ViewDataBinding.<DialogUnlockVip2Binding>inflateInternal(inflater, R.layout.dialog_unlock_vip_2, null, false, component);
  }

  public static DialogUnlockVip2Binding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockVip2Binding bind(@NonNull View view, @Nullable Object component) {
    // The runtime matches the view against the dialog_unlock_vip_2 id; the cast holds because that
    // id maps to this type.
    return (DialogUnlockVip2Binding)bind(component, view, R.layout.dialog_unlock_vip_2);
  }
}
