/*
 * Holds typed, final references to fifty-one views of the fragment_shop_main layout, and offers
 * static ways to get them, either by inflating that layout or by binding a view tree already
 * inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to its sibling, which hands the layout id to
 * ViewDataBinding. FragmentShopMainBindingImpl locates each view by id and passes it through the
 * protected constructor, so every field is assigned once. The layout's top view has no field here.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brasavo.ydsocial.R;
import com.brasavo.ydsocial.shop.banner.adapter.BannerViewPager;
import com.youth.banner.Banner;

/**
 * Exposes no field for the top view of the layout; callers reach it through getRoot().
 */
public abstract class FragmentShopMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Typed as the app's own BannerViewPager, while bannerViewpager2 and bannerViewpager3 use the
   * library Banner type, so code configuring them cannot treat all three alike.
   */
  @NonNull
  public final BannerViewPager bannerViewpager;

  @NonNull
  public final Banner bannerViewpager2;

  @NonNull
  public final Banner bannerViewpager3;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con10;

  @NonNull
  public final ConstraintLayout con11;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con20;

  @NonNull
  public final ConstraintLayout con21;

  @NonNull
  public final ConstraintLayout con22;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con4;

  @NonNull
  public final ConstraintLayout con5;

  @NonNull
  public final ConstraintLayout con6;

  @NonNull
  public final ConstraintLayout con8;

  @NonNull
  public final ConstraintLayout con9;

  /**
   * Declared as TextView, so only TextView members are reachable here without a cast.
   */
  @NonNull
  public final TextView edt1;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgBanner1;

  @NonNull
  public final ImageView imgShopMainLimitedTimeFlashKill;

  @NonNull
  public final ImageView imgShopMainLimitedTimeFlashKillText;

  @NonNull
  public final ImageView imgShopMainSeizeCouponsLogo;

  @NonNull
  public final ImageView imgShoppingCar;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recycle1;

  @NonNull
  public final RecyclerView recycle2;

  @NonNull
  public final RecyclerView recycle3;

  @NonNull
  public final RecyclerView recycle4;

  @NonNull
  public final RecyclerView recycle5;

  @NonNull
  public final RecyclerView recycle6;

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

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtMoreCoupon;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final TextView txtShopMainLimitedTimeMore;

  @NonNull
  public final TextView txtShopMainSeizeCouponsLogo;

  /**
   * Parameters are in alphabetical field order, which differs from the slot order in
   * FragmentShopMainBindingImpl. That subclass casts each slot to the type at the matching
   * position, so adding or retyping a view means changing both this list and the matching cast
   * there, or construction fails with a ClassCastException.
   */
  protected FragmentShopMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, BannerViewPager bannerViewpager, Banner bannerViewpager2,
      Banner bannerViewpager3, ConstraintLayout con1, ConstraintLayout con10,
      ConstraintLayout con11, ConstraintLayout con2, ConstraintLayout con20,
      ConstraintLayout con21, ConstraintLayout con22, ConstraintLayout con3, ConstraintLayout con4,
      ConstraintLayout con5, ConstraintLayout con6, ConstraintLayout con8, ConstraintLayout con9,
      TextView edt1, ImageView img1, ImageView img2, ImageView img3, ImageView img4, ImageView img6,
      ImageView img7, ImageView imgBanner, ImageView imgBanner1,
      ImageView imgShopMainLimitedTimeFlashKill, ImageView imgShopMainLimitedTimeFlashKillText,
      ImageView imgShopMainSeizeCouponsLogo, ImageView imgShoppingCar, ImageView logo,
      NestedScrollView nestedScrollView, RecyclerView recycle1, RecyclerView recycle2,
      RecyclerView recycle3, RecyclerView recycle4, RecyclerView recycle5, RecyclerView recycle6,
      SmartRefreshLayout smartRefreshLayout, TextView txt1, TextView txt13, TextView txt2,
      TextView txt3, TextView txt4, TextView txt5, TextView txt6, TextView txtMore,
      TextView txtMoreCoupon, TextView txtSearch, TextView txtShopMainLimitedTimeMore,
      TextView txtShopMainSeizeCouponsLogo) {
    // _localFieldCount is forwarded unchanged; FragmentShopMainBindingImpl passes 0, so no
    // observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bannerViewpager = bannerViewpager;
    this.bannerViewpager2 = bannerViewpager2;
    this.bannerViewpager3 = bannerViewpager3;
    this.con1 = con1;
    this.con10 = con10;
    this.con11 = con11;
    this.con2 = con2;
    this.con20 = con20;
    this.con21 = con21;
    this.con22 = con22;
    this.con3 = con3;
    this.con4 = con4;
    this.con5 = con5;
    this.con6 = con6;
    this.con8 = con8;
    this.con9 = con9;
    this.edt1 = edt1;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img6 = img6;
    this.img7 = img7;
    this.imgBanner = imgBanner;
    this.imgBanner1 = imgBanner1;
    this.imgShopMainLimitedTimeFlashKill = imgShopMainLimitedTimeFlashKill;
    this.imgShopMainLimitedTimeFlashKillText = imgShopMainLimitedTimeFlashKillText;
    this.imgShopMainSeizeCouponsLogo = imgShopMainSeizeCouponsLogo;
    this.imgShoppingCar = imgShoppingCar;
    this.logo = logo;
    this.nestedScrollView = nestedScrollView;
    this.recycle1 = recycle1;
    this.recycle2 = recycle2;
    this.recycle3 = recycle3;
    this.recycle4 = recycle4;
    this.recycle5 = recycle5;
    this.recycle6 = recycle6;
    this.smartRefreshLayout = smartRefreshLayout;
    this.txt1 = txt1;
    this.txt13 = txt13;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txtMore = txtMore;
    this.txtMoreCoupon = txtMoreCoupon;
    this.txtSearch = txtSearch;
    this.txtShopMainLimitedTimeMore = txtShopMainLimitedTimeMore;
    this.txtShopMainSeizeCouponsLogo = txtShopMainSeizeCouponsLogo;
  }

  @NonNull
  public static FragmentShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through DataBindingUtil, so binding
    // adapters needing a component only see the globally registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_shop_main, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the top view, and the caller adds the view later.
    return ViewDataBinding.<FragmentShopMainBinding>inflateInternal(inflater, R.layout.fragment_shop_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_shop_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top view's XML layout parameters are not resolved against any
    // container until the caller adds it somewhere.
    return ViewDataBinding.<FragmentShopMainBinding>inflateInternal(inflater, R.layout.fragment_shop_main, null, false, component);
  }

  public static FragmentShopMainBinding bind(@NonNull View view) {
    // Delegates with the default component so callers need not look it up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentShopMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a tree inflated from fragment_shop_main; the cast narrows the
    // general binding type ViewDataBinding.bind returns.
    return (FragmentShopMainBinding)bind(component, view, R.layout.fragment_shop_main);
  }
}
