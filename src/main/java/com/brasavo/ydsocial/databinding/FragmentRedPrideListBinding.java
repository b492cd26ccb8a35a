/*
 * Holds typed, final references to seventeen views of the fragment_red_pride_list layout, and
 * offers static ways to get them, either by inflating that layout or by binding a view tree
 * already inflated from it. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its sibling. Those siblings hand the layout id to
 * ViewDataBinding, which builds the binding. FragmentRedPrideListBindingImpl finds each view by id
 * and passes it through the protected constructor, so each field is set once and never changes.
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

/**
 * Abstract because it does no binding work of its own; dirty tracking and rebinding are left to
 * the subclass.
 */
public abstract class FragmentRedPrideListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con11;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con5;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img19;

  @NonNull
  public final RecyclerView recycle1;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt19;

  @NonNull
  public final TextView txt20;

  @NonNull
  public final TextView txt21;

  @NonNull
  public final TextView txt22;

  @NonNull
  public final TextView txt23;

  /**
   * Parameters follow the fields' alphabetical order, not the slot order a subclass uses when
   * looking views up, so each view must be passed in its matching position. _localFieldCount tells
   * ViewDataBinding how many observable fields to watch.
   */
  protected FragmentRedPrideListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHead, ConstraintLayout con1, ConstraintLayout con11,
      ConstraintLayout con2, ConstraintLayout con3, ConstraintLayout con5, ImageView img1,
      ImageView img11, ImageView img19, RecyclerView recycle1, SmartRefreshLayout smartRefreshLayout,
      TextView txt11, TextView txt19, TextView txt20, TextView txt21, TextView txt22,
      TextView txt23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.con1 = con1;
    this.con11 = con11;
    this.con2 = con2;
    this.con3 = con3;
    this.con5 = con5;
    this.img1 = img1;
    this.img11 = img11;
    this.img19 = img19;
    this.recycle1 = recycle1;
    this.smartRefreshLayout = smartRefreshLayout;
    this.txt11 = txt11;
    this.txt19 = txt19;
    this.txt20 = txt20;
    this.txt21 = txt21;
    this.txt22 = txt22;
    this.txt23 = txt23;
  }

  @NonNull
  public static FragmentRedPrideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through DataBindingUtil, so binding
    // adapters that need a component only see the globally registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_red_pride_list,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRedPrideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the layout's top view.
    return ViewDataBinding.<FragmentRedPrideListBinding>inflateInternal(inflater, R.layout.fragment_red_pride_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedPrideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_red_pride_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRedPrideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top view's layout parameters from XML are not resolved against any
    // container until the caller adds the view somewhere.
    return ViewDataBinding.<FragmentRedPrideListBinding>inflateInternal(inflater, R.layout.fragment_red_pride_list, null, false, component);
  }

  public static FragmentRedPrideListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRedPrideListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a tree inflated from fragment_red_pride_list; the cast narrows
    // the general binding type that ViewDataBinding.bind returns.
    return (FragmentRedPrideListBinding)bind(component, view, R.layout.fragment_red_pride_list);
  }
}
