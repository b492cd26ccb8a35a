/*
 * Holds typed references to the views of activity_setting_account_cancellation2: a confirm
 * TextView, a MaterialCheckBox, seven more TextViews and the included title. The inflate and bind
 * factories pass that one layout id to inflateInternal or to the base bind, and the overloads
 * without a component use DataBindingUtil's default one. A concrete subclass hands every view to
 * the protected constructor, which stores each one in a final field.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.brasavo.ydsocial.R;

/**
 * Abstract, and ActivitySettingAccountCancellation2BindingImpl supplies the views.
 */
public abstract class ActivitySettingAccountCancellation2Binding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  /**
   * A MaterialCheckBox, despite its iv prefix, so its checked state is read through the
   * CompoundButton methods.
   */
  @NonNull
  public final MaterialCheckBox ivSelector;

  /**
   * tvEmpty to tvEmpty7 are ordinary TextViews, resolved from ids of the same names.
   */
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmpty2;

  @NonNull
  public final TextView tvEmpty3;

  @NonNull
  public final TextView tvEmpty4;

  @NonNull
  public final TextView tvEmpty5;

  @NonNull
  public final TextView tvEmpty6;

  @NonNull
  public final TextView tvEmpty7;

  /**
   * Binding of the included view_common_title layout; the title views are reached through it.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * Arguments arrive in parameter order (confirm, checkbox, seven texts, then the title), which a
   * subclass must keep.
   */
  protected ActivitySettingAccountCancellation2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirm, MaterialCheckBox ivSelector, TextView tvEmpty,
      TextView tvEmpty2, TextView tvEmpty3, TextView tvEmpty4, TextView tvEmpty5, TextView tvEmpty6,
      TextView tvEmpty7, ViewCommonTitleBinding viewTitle) {
    // _localFieldCount is 1, for the observed title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.ivSelector = ivSelector;
    this.tvEmpty = tvEmpty;
    this.tvEmpty2 = tvEmpty2;
    this.tvEmpty3 = tvEmpty3;
    this.tvEmpty4 = tvEmpty4;
    this.tvEmpty5 = tvEmpty5;
    this.tvEmpty6 = tvEmpty6;
    this.tvEmpty7 = tvEmpty7;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivitySettingAccountCancellation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAccountCancellation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the root is attached to the given parent depends only on attachToRoot.
    return ViewDataBinding.<ActivitySettingAccountCancellation2Binding>inflateInternal(inflater, R.layout.activity_setting_account_cancellation2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingAccountCancellation2Binding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and delegates to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAccountCancellation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root's layout_ attributes are not resolved against a
    // container.
    return ViewDataBinding.<ActivitySettingAccountCancellation2Binding>inflateInternal(inflater, R.layout.activity_setting_account_cancellation2, null, false, component);
  }

  public static ActivitySettingAccountCancellation2Binding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingAccountCancellation2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding for the
    // activity_setting_account_cancellation2 id.
    return (ActivitySettingAccountCancellation2Binding)bind(component, view, R.layout.activity_setting_account_cancellation2);
  }
}
