/*
 * Holds typed references to the views of the fragment_give_present_number layout. These include
 * several ConstraintLayout containers, an image, four text views, a RecyclerView and a
 * SmartRefreshLayout from the scwang smart refresh library. The inflate overloads build the layout
 * from its resource, and the bind overloads wrap a view tree that already exists. Overloads
 * without a component forward DataBindingUtil's default component. A subclass supplies every view
 * through the protected constructor, which stores each one in a public final field for callers to
 * use directly.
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

public abstract class FragmentGivePresentNumberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con10;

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

  /**
   * RecyclerView from AndroidX; this binding exposes it but sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recycle1;

  /**
   * Pull-to-refresh container from the scwang smart refresh library, exposed as found in the
   * layout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt13;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * Stores the thirteen views a subclass passes. The parameters follow the field order, so a
   * subclass must pass them in exactly this sequence; _localFieldCount sizes ViewDataBinding's
   * observed-field slots.
   */
  protected FragmentGivePresentNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout con1, ConstraintLayout con10,
      ConstraintLayout con11, ConstraintLayout con2, ConstraintLayout con3, ConstraintLayout con5,
      ImageView img1, RecyclerView recycle1, SmartRefreshLayout smartRefreshLayout, TextView txt1,
      TextView txt13, TextView txt2, TextView txt3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.con10 = con10;
    this.con11 = con11;
    this.con2 = con2;
    this.con3 = con3;
    this.con5 = con5;
    this.img1 = img1;
    this.recycle1 = recycle1;
    this.smartRefreshLayout = smartRefreshLayout;
    this.txt1 = txt1;
    this.txt13 = txt13;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters; when true, the inflated
   * view is added to it.
   */
  @NonNull
  public static FragmentGivePresentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGivePresentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding the data binding library builds, and the result is cast to
    // this abstract type.
    return ViewDataBinding.<FragmentGivePresentNumberBinding>inflateInternal(inflater, R.layout.fragment_give_present_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGivePresentNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the result is detached and has default layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGivePresentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGivePresentNumberBinding>inflateInternal(inflater, R.layout.fragment_give_present_number, null, false, component);
  }

  /**
   * Wraps views already inflated from fragment_give_present_number, using the default component.
   */
  public static FragmentGivePresentNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGivePresentNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here has to match the view's layout for the cast to this type to hold.
    return (FragmentGivePresentNumberBinding)bind(component, view, R.layout.fragment_give_present_number);
  }
}
