/*
 * Exposes the invoice history layout's views as public final fields and gives static factories for
 * them. inflate builds R.layout.activity_invoice_history through inflateInternal, and bind wraps a
 * tree that is already inflated. The fields are set once in the constructor from views supplied by
 * a subclass. Overloads without a component use DataBindingUtil's default and forward to the
 * deprecated overloads that take one.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brasavo.ydsocial.R;

public abstract class ActivityInvoiceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con5;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * This is the included title layout's binding rather than a view; its views are reached through
   * this object.
   */
  @NonNull
  public final ViewCommonTitleWhiteBinding viewTitle;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the other arguments are
   * the views found for this layout, in field order.
   */
  protected ActivityInvoiceHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout con2, ConstraintLayout con3,
      ConstraintLayout con5, ImageView img1, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, ViewCommonTitleWhiteBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con2 = con2;
    this.con3 = con3;
    this.con5 = con5;
    this.img1 = img1;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the new tree is
    // added to root.
    return ViewDataBinding.<ActivityInvoiceHistoryBinding>inflateInternal(inflater, R.layout.activity_invoice_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a tree with no parent, which the caller is expected to place.
    return ViewDataBinding.<ActivityInvoiceHistoryBinding>inflateInternal(inflater, R.layout.activity_invoice_history, null, false, component);
  }

  public static ActivityInvoiceHistoryBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class pick the binding to build; the result is cast to
    // this type.
    return (ActivityInvoiceHistoryBinding)bind(component, view, R.layout.activity_invoice_history);
  }
}
