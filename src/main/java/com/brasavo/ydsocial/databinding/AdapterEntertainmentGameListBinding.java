/*
 * Gives typed access to the views of the adapter_entertainment_game_list layout. It holds eight
 * final view fields, each set once in the constructor, and static factories that either inflate
 * the layout or bind an existing view. Every factory ends in the ViewDataBinding helper
 * inflateInternal or bind with R.layout.adapter_entertainment_game_list. The library then builds
 * the concrete subclass that fills the fields, so callers receive this abstract type and never
 * construct it directly.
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

public abstract class AdapterEntertainmentGameListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clLeftHead;

  @NonNull
  public final ImageView imgGameIcon;

  @NonNull
  public final ImageView imgLeftHead;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomNum;

  @NonNull
  public final TextView txtGameName;

  /**
   * Receives views a subclass has already located. The base constructor gets the component, the
   * root and the count of observed local fields before any field is assigned.
   */
  protected AdapterEntertainmentGameListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmpty, ConstraintLayout clLeftHead,
      ImageView imgGameIcon, ImageView imgLeftHead, ImageView imgStatus, TextView roomName,
      TextView roomNum, TextView txtGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.clLeftHead = clLeftHead;
    this.imgGameIcon = imgGameIcon;
    this.imgLeftHead = imgLeftHead;
    this.imgStatus = imgStatus;
    this.roomName = roomName;
    this.roomNum = roomNum;
    this.txtGameName = txtGameName;
  }

  @NonNull
  public static AdapterEntertainmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component, so this call and the four-argument overload
    // produce the same binding when the default is in use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEntertainmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<AdapterEntertainmentGameListBinding>inflateInternal(inflater, R.layout.adapter_entertainment_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterEntertainmentGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEntertainmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new root view has no parent and
    // no parent-derived layout parameters.
    return ViewDataBinding.<AdapterEntertainmentGameListBinding>inflateInternal(inflater, R.layout.adapter_entertainment_game_list, null, false, component);
  }

  public static AdapterEntertainmentGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEntertainmentGameListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from this layout. The library
    // resolves the matching binding and returns it as the base type.
    return (AdapterEntertainmentGameListBinding)bind(component, view, R.layout.adapter_entertainment_game_list);
  }
}
