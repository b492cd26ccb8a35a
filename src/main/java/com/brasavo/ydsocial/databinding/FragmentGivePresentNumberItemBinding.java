/*
 * Holds typed references to the four views of the fragment_give_present_number_item layout: a
 * container, an image, a text view and an AppCompatCheckBox. The inflate overloads build these
 * views from the layout resource, and the bind overloads wrap a view tree already inflated.
 * Overloads without a component pass DataBindingUtil's default component forward. A subclass hands
 * the views to the protected constructor, which stores them in public final fields.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public abstract class FragmentGivePresentNumberItemBinding extends ViewDataBinding {
  /**
   * AppCompatCheckBox from AppCompat; this binding does not read or set its checked state.
   */
  @NonNull
  public final AppCompatCheckBox cbName;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView txt1;

  /**
   * Stores the views a subclass passes; _localFieldCount sizes ViewDataBinding's slots for
   * observed fields.
   */
  protected FragmentGivePresentNumberItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbName, ConstraintLayout con1, ImageView img1,
      TextView txt1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbName = cbName;
    this.con1 = con1;
    this.img1 = img1;
    this.txt1 = txt1;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static FragmentGivePresentNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGivePresentNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding to build, and the result is cast to this type.
    return ViewDataBinding.<FragmentGivePresentNumberItemBinding>inflateInternal(inflater, R.layout.fragment_give_present_number_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGivePresentNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the returned view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGivePresentNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGivePresentNumberItemBinding>inflateInternal(inflater, R.layout.fragment_give_present_number_item, null, false, component);
  }

  /**
   * Binds to views already inflated from fragment_give_present_number_item, using the default
   * component.
   */
  public static FragmentGivePresentNumberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGivePresentNumberItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id here must match the view's layout for the cast to this type to hold.
    return (FragmentGivePresentNumberItemBinding)bind(component, view, R.layout.fragment_give_present_number_item);
  }
}
