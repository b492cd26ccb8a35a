/*
 * Gives typed access to six views of the adapter_entertainment_quyue_count layout. These are three
 * ConstraintLayouts, a YcCardView, an ImageView and a TextView. The static factories inflate
 * R.layout.adapter_entertainment_quyue_count or bind an existing view through the ViewDataBinding
 * helpers. The concrete subclass those helpers return assigns every field once in this
 * constructor, so callers never construct the class themselves.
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
import com.zyp.cardview.YcCardView;

public abstract class AdapterEntertainmentQuyueCountBinding extends ViewDataBinding {
  /**
   * A card container from the com.zyp.cardview library, held as its own type so that its
   * card-specific methods are reachable without a cast.
   */
  @NonNull
  public final YcCardView card1;

  /**
   * The subclass passes the layout root here, so con1 and getRoot refer to the same view.
   */
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ImageView imgSquarePicture;

  @NonNull
  public final TextView txtSquareContent;

  /**
   * Assigns the six views in the declared order after the base constructor records the component,
   * root and observed-field count.
   */
  protected AdapterEntertainmentQuyueCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YcCardView card1, ConstraintLayout con1, ConstraintLayout con2,
      ConstraintLayout con3, ImageView imgSquarePicture, TextView txtSquareContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.imgSquarePicture = imgSquarePicture;
    this.txtSquareContent = txtSquareContent;
  }

  @NonNull
  public static AdapterEntertainmentQuyueCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEntertainmentQuyueCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters and the caller adds the
    // view later.
    return ViewDataBinding.<AdapterEntertainmentQuyueCountBinding>inflateInternal(inflater, R.layout.adapter_entertainment_quyue_count, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterEntertainmentQuyueCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEntertainmentQuyueCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with no attachment, so the returned root is detached.
    return ViewDataBinding.<AdapterEntertainmentQuyueCountBinding>inflateInternal(inflater, R.layout.adapter_entertainment_quyue_count, null, false, component);
  }

  public static AdapterEntertainmentQuyueCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEntertainmentQuyueCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from adapter_entertainment_quyue_count. The result is cast to
    // the abstract type.
    return (AdapterEntertainmentQuyueCountBinding)bind(component, view, R.layout.adapter_entertainment_quyue_count);
  }
}
