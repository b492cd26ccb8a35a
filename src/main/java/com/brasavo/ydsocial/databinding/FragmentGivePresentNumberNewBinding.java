/*
 * Holds typed references to the fourteen views of the fragment_give_present_number_new layout.
 * These include four ConstraintLayout containers, eight text views, a Material TabLayout and an
 * AndroidX ViewPager2. The inflate overloads create the views from the layout resource, and the
 * bind overloads wrap a view tree that exists already. Each overload without a component forwards
 * DataBindingUtil's default component to its counterpart. A subclass passes every view to the
 * protected constructor, which stores them in public final fields so callers can use them
 * directly.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brasavo.ydsocial.R;

public abstract class FragmentGivePresentNumberNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con10;

  @NonNull
  public final ConstraintLayout con11;

  @NonNull
  public final ConstraintLayout con12;

  /**
   * TabLayout from the Material Components library; this class only exposes it and does not
   * connect it to squareVp2.
   */
  @NonNull
  public final TabLayout squareTabLayout;

  /**
   * ViewPager2 from AndroidX; no adapter is set here, so callers must supply one before it shows
   * pages.
   */
  @NonNull
  public final ViewPager2 squareVp2;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt13;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  /**
   * Stores the fourteen views from a subclass. The parameter order must match the field order, and
   * _localFieldCount sizes ViewDataBinding's observed-field slots.
   */
  protected FragmentGivePresentNumberNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout con1, ConstraintLayout con10,
      ConstraintLayout con11, ConstraintLayout con12, TabLayout squareTabLayout,
      ViewPager2 squareVp2, TextView txt1, TextView txt13, TextView txt2, TextView txt3,
      TextView txt4, TextView txt5, TextView txt6, TextView txt7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.con10 = con10;
    this.con11 = con11;
    this.con12 = con12;
    this.squareTabLayout = squareTabLayout;
    this.squareVp2 = squareVp2;
    this.txt1 = txt1;
    this.txt13 = txt13;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the new view is
   * added to it.
   */
  @NonNull
  public static FragmentGivePresentNumberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGivePresentNumberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding the data binding library creates, and the result is cast
    // to this abstract type.
    return ViewDataBinding.<FragmentGivePresentNumberNewBinding>inflateInternal(inflater, R.layout.fragment_give_present_number_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGivePresentNumberNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGivePresentNumberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGivePresentNumberNewBinding>inflateInternal(inflater, R.layout.fragment_give_present_number_new, null, false, component);
  }

  /**
   * Wraps views that were already inflated from fragment_give_present_number_new, using the
   * default component.
   */
  public static FragmentGivePresentNumberNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGivePresentNumberNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must match the view's layout for the cast to this type to hold.
    return (FragmentGivePresentNumberNewBinding)bind(component, view, R.layout.fragment_give_present_number_new);
  }
}
