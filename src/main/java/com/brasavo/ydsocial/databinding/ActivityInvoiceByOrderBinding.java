/*
 * Exposes the views of the invoice-by-order layout as public final fields and gives static ways to
 * obtain them. The inflate methods build R.layout.activity_invoice_by_order through
 * inflateInternal, while bind attaches to a view tree that already exists. A subclass constructor
 * fills every field once with the views it found. The overloads without a component argument
 * supply DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brasavo.ydsocial.R;

public abstract class ActivityInvoiceByOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView allSelect;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con5;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivThisPageAllSelect;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView thisPageAllSelect;

  @NonNull
  public final View view;

  /**
   * Holds the included title layout's binding, not a view, so the title's own views are reached
   * through this object.
   */
  @NonNull
  public final ViewCommonTitleWhiteBinding viewTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the rest of the
   * arguments fill the fields in the order they are declared.
   */
  protected ActivityInvoiceByOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allSelect, ConstraintLayout clEmpty, ConstraintLayout con2,
      ConstraintLayout con3, ConstraintLayout con5, ImageView img1, ImageView ivAllSelect,
      ImageView ivThisPageAllSelect, TextView nextStep, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView thisPageAllSelect, View view,
      ViewCommonTitleWhiteBinding viewTitle) {
    // The base class is set up with the component and root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.allSelect = allSelect;
    this.clEmpty = clEmpty;
    this.con2 = con2;
    this.con3 = con3;
    this.con5 = con5;
    this.img1 = img1;
    this.ivAllSelect = ivAllSelect;
    this.ivThisPageAllSelect = ivThisPageAllSelect;
    this.nextStep = nextStep;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.thisPageAllSelect = thisPageAllSelect;
    this.view = view;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityInvoiceByOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the result is the same as calling the four-argument form with
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceByOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater: with attachToRoot false, root only supplies
    // layout parameters and the tree stays detached.
    return ViewDataBinding.<ActivityInvoiceByOrderBinding>inflateInternal(inflater, R.layout.activity_invoice_by_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceByOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with the default component by way of the two-argument overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceByOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a tree that has neither a parent nor parent
    // layout parameters.
    return ViewDataBinding.<ActivityInvoiceByOrderBinding>inflateInternal(inflater, R.layout.activity_invoice_by_order, null, false, component);
  }

  public static ActivityInvoiceByOrderBinding bind(@NonNull View view) {
    // Binds an already inflated view tree with the default component instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceByOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view; the result is cast
    // to this type.
    return (ActivityInvoiceByOrderBinding)bind(component, view, R.layout.activity_invoice_by_order);
  }
}
