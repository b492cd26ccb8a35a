/*
 * Holds typed references to the views of activity_setting_account_cancellation: an empty-state
 * ConstraintLayout, a SeparatedEditText, phone and time TextViews, three tvEmpty TextViews and the
 * included title. Every static inflate and bind overload resolves that layout id through
 * inflateInternal or the base bind, and the shorter overloads fill in DataBindingUtil's default
 * component. A concrete subclass supplies each view through the protected constructor.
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

/**
 * Abstract; a subclass that extends it must find the views and call the protected constructor with
 * them.
 */
public abstract class ActivitySettingAccountCancellationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  /**
   * A SeparatedEditText from the separatededittext library rather than a platform EditText.
   */
  @NonNull
  public final SeparatedEditText editSolid;

  /**
   * phone and time are plain TextViews.
   */
  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmpty2;

  @NonNull
  public final TextView tvEmpty3;

  /**
   * Binding of the included view_common_title layout; its fields give the title views.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * A subclass must pass the views in this parameter order: layout, edit text, phone, time, three
   * texts, then the title.
   */
  protected ActivitySettingAccountCancellationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmpty, SeparatedEditText editSolid, TextView phone,
      TextView time, TextView tvEmpty, TextView tvEmpty2, TextView tvEmpty3,
      ViewCommonTitleBinding viewTitle) {
    // _localFieldCount tells the base class how many observed local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.editSolid = editSolid;
    this.phone = phone;
    this.time = time;
    this.tvEmpty = tvEmpty;
    this.tvEmpty2 = tvEmpty2;
    this.tvEmpty3 = tvEmpty3;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivitySettingAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only for layout parameters and the root stays
    // detached.
    return ViewDataBinding.<ActivitySettingAccountCancellationBinding>inflateInternal(inflater, R.layout.activity_setting_account_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingAccountCancellationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Has no parent, so it goes through the parentless two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAccountCancellationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved against any container.
    return ViewDataBinding.<ActivitySettingAccountCancellationBinding>inflateInternal(inflater, R.layout.activity_setting_account_cancellation, null, false, component);
  }

  public static ActivitySettingAccountCancellationBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingAccountCancellationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding for the
    // activity_setting_account_cancellation layout id.
    return (ActivitySettingAccountCancellationBinding)bind(component, view, R.layout.activity_setting_account_cancellation);
  }
}
