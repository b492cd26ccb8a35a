/*
 * Holds typed references to the views of the fragment_give_number_game_item layout and offers
 * static ways to obtain them. The inflate overloads create the views from the layout resource, and
 * the bind overloads wrap a view tree that already exists. Each overload without a component
 * argument passes DataBindingUtil's default component on to the overload that takes one. A
 * subclass supplies the view objects through the protected constructor, which stores each in a
 * public final field so callers reach them without findViewById.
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

public abstract class FragmentGiveNumberGameItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cbName;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final View view1;

  /**
   * Stores the views a subclass hands in. _localFieldCount goes to ViewDataBinding and sets how
   * many observed local fields it keeps slots for; the subclass in this document passes 0.
   */
  protected FragmentGiveNumberGameItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cbName, ConstraintLayout con1, ConstraintLayout con2,
      ConstraintLayout con3, ImageView img1, TextView txt1, TextView txt2, TextView txtName,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbName = cbName;
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.img1 = img1;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtName = txtName;
    this.view1 = view1;
  }

  /**
   * With attachToRoot true the new layout is added to root; with false, root only supplies layout
   * parameters, as LayoutInflater does.
   */
  @NonNull
  public static FragmentGiveNumberGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiveNumberGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding to build, and the result is cast to this abstract type.
    return ViewDataBinding.<FragmentGiveNumberGameItemBinding>inflateInternal(inflater, R.layout.fragment_give_number_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiveNumberGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is unattached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiveNumberGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiveNumberGameItemBinding>inflateInternal(inflater, R.layout.fragment_give_number_game_item, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_give_number_game_item instead of inflating a
   * new one.
   */
  public static FragmentGiveNumberGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiveNumberGameItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must match the view's layout for the cast to this type to hold.
    return (FragmentGiveNumberGameItemBinding)bind(component, view, R.layout.fragment_give_number_game_item);
  }
}
