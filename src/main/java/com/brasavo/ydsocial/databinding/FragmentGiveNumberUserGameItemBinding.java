/*
 * Holds typed references to the three views of the fragment_give_number_user_game_item layout: the
 * con1 container and the images img1 and img2. The inflate overloads create the views from the
 * layout, and the bind overloads wrap an existing view tree. Overloads without a component fall
 * back to DataBindingUtil's default component. A subclass passes the views to the protected
 * constructor, which keeps them in public final fields.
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

import com.brasavo.ydsocial.R;

public abstract class FragmentGiveNumberUserGameItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Keeps the views a subclass found; _localFieldCount is passed up to ViewDataBinding to size its
   * observed-field slots.
   */
  protected FragmentGiveNumberUserGameItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout con1, ImageView img1, ImageView img2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.img1 = img1;
    this.img2 = img2;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only takes layout
   * parameters from it.
   */
  @NonNull
  public static FragmentGiveNumberUserGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiveNumberUserGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data binding library which binding to create, and the result is cast
    // to this type.
    return ViewDataBinding.<FragmentGiveNumberUserGameItemBinding>inflateInternal(inflater, R.layout.fragment_give_number_user_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiveNumberUserGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiveNumberUserGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiveNumberUserGameItemBinding>inflateInternal(inflater, R.layout.fragment_give_number_user_game_item, null, false, component);
  }

  /**
   * Binds to views that were already inflated from this layout, using the default component.
   */
  public static FragmentGiveNumberUserGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiveNumberUserGameItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id must match the view's layout for the cast to this type to succeed.
    return (FragmentGiveNumberUserGameItemBinding)bind(component, view, R.layout.fragment_give_number_user_game_item);
  }
}
