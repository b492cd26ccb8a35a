/*
 * Holds a final, typed reference to each view of the activity_diamond_withdrawal layout. It also
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads, which hand R.layout.activity_diamond_withdrawal to
 * ViewDataBinding.inflateInternal or bind. ActivityDiamondWithdrawalBindingImpl finds the views
 * and passes them to the protected constructor, so each field is set once and then fixed.
 * viewTitle is the binding of an included title layout, not a plain view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brasavo.ydsocial.R;

public abstract class ActivityDiamondWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAliPay;

  @NonNull
  public final ConstraintLayout clBank;

  @NonNull
  public final ConstraintLayout clWxPay;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ImageView ivSelectAliPay;

  @NonNull
  public final ImageView ivSelectBank;

  @NonNull
  public final ImageView ivSelectWxPay;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvWxPay;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt13;

  @NonNull
  public final TextView txt14;

  @NonNull
  public final TextView txt15;

  @NonNull
  public final TextView txt16;

  @NonNull
  public final TextView txt19;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt20;

  @NonNull
  public final TextView txt22;

  @NonNull
  public final TextView txt3;

  /**
   * Binding of the included view_common_title layout. It is a ViewDataBinding in its own right, so
   * the implementing class forwards invalidation, the lifecycle owner and rebinds to it.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass must cast each
   * bindings slot into the matching position. _localFieldCount tells the base class how many
   * observed objects to track; the subclass passes 1, for viewTitle.
   */
  protected ActivityDiamondWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAliPay, ConstraintLayout clBank, ConstraintLayout clWxPay,
      ConstraintLayout con2, ConstraintLayout con3, ImageView ivSelectAliPay,
      ImageView ivSelectBank, ImageView ivSelectWxPay, ImageView ivSelector,
      RecyclerView recyclerViewType, TextView tvAliPay, TextView tvBank, TextView tvWxPay,
      TextView txt1, TextView txt11, TextView txt13, TextView txt14, TextView txt15, TextView txt16,
      TextView txt19, TextView txt2, TextView txt20, TextView txt22, TextView txt3,
      ViewCommonTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAliPay = clAliPay;
    this.clBank = clBank;
    this.clWxPay = clWxPay;
    this.con2 = con2;
    this.con3 = con3;
    this.ivSelectAliPay = ivSelectAliPay;
    this.ivSelectBank = ivSelectBank;
    this.ivSelectWxPay = ivSelectWxPay;
    this.ivSelector = ivSelector;
    this.recyclerViewType = recyclerViewType;
    this.tvAliPay = tvAliPay;
    this.tvBank = tvBank;
    this.tvWxPay = tvWxPay;
    this.txt1 = txt1;
    this.txt11 = txt11;
    this.txt13 = txt13;
    this.txt14 = txt14;
    this.txt15 = txt15;
    this.txt16 = txt16;
    this.txt19 = txt19;
    this.txt2 = txt2;
    this.txt20 = txt20;
    this.txt22 = txt22;
    this.txt3 = txt3;
    this.viewTitle = viewTitle;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root; with
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDiamondWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamondWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and builds the binding for it, passing
    // component through unchanged.
    return ViewDataBinding.<ActivityDiamondWithdrawalBinding>inflateInternal(inflater, R.layout.activity_diamond_withdrawal, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the deprecated overload calls inflateInternal with root null and
   * attachToRoot false, so nothing is attached.
   */
  @NonNull
  public static ActivityDiamondWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamondWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiamondWithdrawalBinding>inflateInternal(inflater, R.layout.activity_diamond_withdrawal, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, such as an activity's content view, instead of
   * inflating a new one.
   */
  public static ActivityDiamondWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiamondWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (ActivityDiamondWithdrawalBinding)bind(component, view, R.layout.activity_diamond_withdrawal);
  }
}
