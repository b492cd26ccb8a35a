/*
 * Gives typed access to nine views of the adapter_square_search layout: two ConstraintLayouts,
 * three ImageViews and four TextViews. It also provides static factories that inflate the layout
 * or bind a view that already contains it. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated forms. The deprecated forms
 * pass R.layout.adapter_square_search to the base class. The fields are final, so each binding
 * stays attached to one inflated tree.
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

public abstract class AdapterSquareSearchBinding extends ViewDataBinding {
  /**
   * The implementation sets this to the root view (slot 0), so changes to con1 apply to the whole
   * tree.
   */
  @NonNull
  public final ConstraintLayout con1;

  /**
   * A separate group inside the tree, at slot 1.
   */
  @NonNull
  public final ConstraintLayout con2;

  /**
   * The three ImageView fields are told apart only by name, so the right field must be used when
   * loading each image.
   */
  @NonNull
  public final ImageView imgSquarePicture;

  @NonNull
  public final ImageView imgSquarePictureHead;

  @NonNull
  public final ImageView imgSquarePictureZan;

  /**
   * The four TextView fields share one type, so picking the wrong field still compiles.
   */
  @NonNull
  public final TextView txtSquareContent;

  @NonNull
  public final TextView txtSquarePictureName;

  @NonNull
  public final TextView txtSquarePictureNum;

  @NonNull
  public final TextView txtSquarePictureTime;

  /**
   * Parameter order must match the order in which the implementation passes views. Because several
   * share a type, a mismatch compiles but wires the wrong view.
   */
  protected AdapterSquareSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1, ConstraintLayout con2, ImageView imgSquarePicture,
      ImageView imgSquarePictureHead, ImageView imgSquarePictureZan, TextView txtSquareContent,
      TextView txtSquarePictureName, TextView txtSquarePictureNum, TextView txtSquarePictureTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.con2 = con2;
    this.imgSquarePicture = imgSquarePicture;
    this.imgSquarePictureHead = imgSquarePictureHead;
    this.imgSquarePictureZan = imgSquarePictureZan;
    this.txtSquareContent = txtSquareContent;
    this.txtSquarePictureName = txtSquarePictureName;
    this.txtSquarePictureNum = txtSquarePictureNum;
    this.txtSquarePictureTime = txtSquarePictureTime;
  }

  @NonNull
  public static AdapterSquareSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the tree is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSquareSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSquareSearchBinding>inflateInternal(inflater, R.layout.adapter_square_search, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSquareSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the tree returned is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSquareSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is an untyped Object and is handed to inflateInternal with the layout id.
    return ViewDataBinding.<AdapterSquareSearchBinding>inflateInternal(inflater, R.layout.adapter_square_search, null, false, component);
  }

  public static AdapterSquareSearchBinding bind(@NonNull View view) {
    // The cast in the overload below assumes view is the root of a tree inflated from
    // adapter_square_search.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSquareSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSquareSearchBinding)bind(component, view, R.layout.adapter_square_search);
  }
}
