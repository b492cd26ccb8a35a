/*
 * Exposes nineteen typed view references from the adapter_entertainment_miqu layout to code that
 * inflates or binds it. The fields include a ViewPager2 with an IndicatorView, a RecyclerView for
 * labels, text fields, image buttons and three plain spacer-typed Views. Static factories load
 * R.layout.adapter_entertainment_miqu through ViewDataBinding.inflateInternal, or wrap an already
 * inflated view through bind. The library picks the concrete subclass, whose constructor assigns
 * each field exactly once. The layout's root is not one of these fields, so callers reach it
 * through the inherited getRoot.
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
import androidx.viewpager2.widget.ViewPager2;

import com.brasavo.ydsocial.R;
import com.zhpan.indicator.IndicatorView;

public abstract class AdapterEntertainmentMiquBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final ConstraintLayout clEmpty2;

  /**
   * Typed as ImageView, unlike clEmpty2 and clEmpty4, which are ConstraintLayouts. Code must use
   * image methods on it, not layout ones.
   */
  @NonNull
  public final ImageView clEmpty3;

  @NonNull
  public final ConstraintLayout clEmpty4;

  @NonNull
  public final TextView content;

  /**
   * A TextView field named id. It is unrelated to the numeric view id that View.getId returns.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView imgAudioPairPlay;

  @NonNull
  public final ImageView imgAudioPairPlayRight;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgVideo2;

  @NonNull
  public final ImageView imgVip;

  /**
   * Comes from the com.zhpan.indicator library. It is held beside vp2 so callers can drive both
   * from the same binding.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView txtAudioPairPlayTime;

  /**
   * Declared as plain View, so only View methods are available on view, view1 and view2 without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Takes the nineteen views in the declared field order and assigns each once, after the base
   * constructor has recorded the component, root and observed-field count.
   */
  protected AdapterEntertainmentMiquBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView age, ConstraintLayout clEmpty2, ImageView clEmpty3,
      ConstraintLayout clEmpty4, TextView content, TextView id, ImageView imgAudioPairPlay,
      ImageView imgAudioPairPlayRight, ImageView imgCall, ImageView imgVideo2, ImageView imgVip,
      IndicatorView indicatorView, TextView name, RecyclerView rvLabel,
      TextView txtAudioPairPlayTime, View view, View view1, View view2, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.clEmpty2 = clEmpty2;
    this.clEmpty3 = clEmpty3;
    this.clEmpty4 = clEmpty4;
    this.content = content;
    this.id = id;
    this.imgAudioPairPlay = imgAudioPairPlay;
    this.imgAudioPairPlayRight = imgAudioPairPlayRight;
    this.imgCall = imgCall;
    this.imgVideo2 = imgVideo2;
    this.imgVip = imgVip;
    this.indicatorView = indicatorView;
    this.name = name;
    this.rvLabel = rvLabel;
    this.txtAudioPairPlayTime = txtAudioPairPlayTime;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.vp2 = vp2;
  }

  @NonNull
  public static AdapterEntertainmentMiquBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the three-argument form equal to the
    // deprecated four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEntertainmentMiquBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters. This lets a list container
    // measure the item without adding it yet.
    return ViewDataBinding.<AdapterEntertainmentMiquBinding>inflateInternal(inflater, R.layout.adapter_entertainment_miqu, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterEntertainmentMiquBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEntertainmentMiquBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<AdapterEntertainmentMiquBinding>inflateInternal(inflater, R.layout.adapter_entertainment_miqu, null, false, component);
  }

  public static AdapterEntertainmentMiquBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEntertainmentMiquBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from adapter_entertainment_miqu. The result is cast to this abstract
    // type, though its runtime class is the library-chosen subclass.
    return (AdapterEntertainmentMiquBinding)bind(component, view, R.layout.adapter_entertainment_miqu);
  }
}
