/*
 * Holds typed references to the views of the activity_mine_asset_pool layout: a line chart,
 * several constraint containers, images, many text labels, plain Views, and the binding of the
 * included white title layout. The static inflate overloads create that layout from its resource.
 * The bind overloads wrap a root view that was already inflated from it. Both routes end in
 * ViewDataBinding, which picks the concrete class to build. Every field is final and set once by
 * the constructor, so callers read views directly instead of looking them up by id.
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

import com.github.mikephil.charting.charts.LineChart;
import com.brasavo.ydsocial.R;

public abstract class ActivityMineAssetPoolBinding extends ViewDataBinding {
  /**
   * Chart view from the charting library. No binding expression in this layout feeds it, so
   * callers supply and refresh its data.
   */
  @NonNull
  public final LineChart chart;

  /**
   * Annotated non-null like every field here, so the layout must keep a view of this type under
   * the clEmpty id, or the cast during binding fails.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clEmpty2;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con4;

  @NonNull
  public final ConstraintLayout con5;

  @NonNull
  public final ConstraintLayout con6;

  @NonNull
  public final ConstraintLayout con7;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmpty2;

  /**
   * Fields are sorted as strings by id, which is why txt3 sits after txt29 and txt4 after txt39.
   * The constructor parameters follow the same order, so a new view must be inserted at the same
   * sorted position in both.
   */
  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt12;

  @NonNull
  public final TextView txt13;

  @NonNull
  public final TextView txt14;

  @NonNull
  public final TextView txt15;

  @NonNull
  public final TextView txt16;

  @NonNull
  public final TextView txt17;

  @NonNull
  public final TextView txt18;

  @NonNull
  public final TextView txt19;

  @NonNull
  public final TextView txt20;

  @NonNull
  public final TextView txt21;

  @NonNull
  public final TextView txt22;

  @NonNull
  public final TextView txt23;

  @NonNull
  public final TextView txt24;

  @NonNull
  public final TextView txt25;

  @NonNull
  public final TextView txt27;

  @NonNull
  public final TextView txt28;

  @NonNull
  public final TextView txt29;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt30;

  @NonNull
  public final TextView txt31;

  @NonNull
  public final TextView txt32;

  @NonNull
  public final TextView txt33;

  @NonNull
  public final TextView txt34;

  @NonNull
  public final TextView txt35;

  @NonNull
  public final TextView txt36;

  @NonNull
  public final TextView txt37;

  @NonNull
  public final TextView txt38;

  @NonNull
  public final TextView txt39;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt40;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txt9;

  /**
   * The four freeze labels keep their ids exactly as spelled in the layout, including
   * txtFreezeRedIewel. Renaming one requires changing the layout id as well.
   */
  @NonNull
  public final TextView txtFreezeDiamond;

  @NonNull
  public final TextView txtFreezeDiamondCount;

  @NonNull
  public final TextView txtFreezeRedIewel;

  @NonNull
  public final TextView txtFreezeRedIewelCount;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Nested binding object for the included view_common_title_white layout rather than a plain
   * view. Its views are reached through it, and the implementation forwards rebinds and the
   * lifecycle owner to it.
   */
  @NonNull
  public final ViewCommonTitleWhiteBinding viewTitle;

  /**
   * Called only by subclasses, with views already pulled out of the inflated hierarchy.
   * _localFieldCount tells the base class how many observable slots to reserve. The implementation
   * passes 1, for the title binding.
   */
  protected ActivityMineAssetPoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, ConstraintLayout clEmpty, ConstraintLayout clEmpty2,
      ConstraintLayout con1, ConstraintLayout con2, ConstraintLayout con3, ConstraintLayout con4,
      ConstraintLayout con5, ConstraintLayout con6, ConstraintLayout con7, ImageView img,
      ImageView img2, ImageView img3, ImageView img4, ImageView iv, TextView tvEmpty,
      TextView tvEmpty2, TextView txt10, TextView txt11, TextView txt12, TextView txt13,
      TextView txt14, TextView txt15, TextView txt16, TextView txt17, TextView txt18,
      TextView txt19, TextView txt20, TextView txt21, TextView txt22, TextView txt23,
      TextView txt24, TextView txt25, TextView txt27, TextView txt28, TextView txt29,
      TextView txt3, TextView txt30, TextView txt31, TextView txt32, TextView txt33,
      TextView txt34, TextView txt35, TextView txt36, TextView txt37, TextView txt38,
      TextView txt39, TextView txt4, TextView txt40, TextView txt5, TextView txt6, TextView txt7,
      TextView txt8, TextView txt9, TextView txtFreezeDiamond, TextView txtFreezeDiamondCount,
      TextView txtFreezeRedIewel, TextView txtFreezeRedIewelCount, View view1, View view2,
      View view3, View view4, View view6, View view7, ViewCommonTitleWhiteBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.clEmpty = clEmpty;
    this.clEmpty2 = clEmpty2;
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.con4 = con4;
    this.con5 = con5;
    this.con6 = con6;
    this.con7 = con7;
    this.img = img;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.iv = iv;
    this.tvEmpty = tvEmpty;
    this.tvEmpty2 = tvEmpty2;
    this.txt10 = txt10;
    this.txt11 = txt11;
    this.txt12 = txt12;
    this.txt13 = txt13;
    this.txt14 = txt14;
    this.txt15 = txt15;
    this.txt16 = txt16;
    this.txt17 = txt17;
    this.txt18 = txt18;
    this.txt19 = txt19;
    this.txt20 = txt20;
    this.txt21 = txt21;
    this.txt22 = txt22;
    this.txt23 = txt23;
    this.txt24 = txt24;
    this.txt25 = txt25;
    this.txt27 = txt27;
    this.txt28 = txt28;
    this.txt29 = txt29;
    this.txt3 = txt3;
    this.txt30 = txt30;
    this.txt31 = txt31;
    this.txt32 = txt32;
    this.txt33 = txt33;
    this.txt34 = txt34;
    this.txt35 = txt35;
    this.txt36 = txt36;
    this.txt37 = txt37;
    this.txt38 = txt38;
    this.txt39 = txt39;
    this.txt4 = txt4;
    this.txt40 = txt40;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
    this.txtFreezeDiamond = txtFreezeDiamond;
    this.txtFreezeDiamondCount = txtFreezeDiamondCount;
    this.txtFreezeRedIewel = txtFreezeRedIewel;
    this.txtFreezeRedIewelCount = txtFreezeRedIewelCount;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view6 = view6;
    this.view7 = view7;
    this.viewTitle = viewTitle;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless
   * DataBindingUtil.setDefaultComponent has been called.
   */
  @NonNull
  public static ActivityMineAssetPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_mine_asset_pool with an explicit component. When attachToRoot is
   * true the new hierarchy is added to root; otherwise a non-null root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityMineAssetPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAssetPoolBinding>inflateInternal(inflater, R.layout.activity_mine_asset_pool, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view has no layout parameters until it is added
   * to a container.
   */
  @NonNull
  public static ActivityMineAssetPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAssetPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAssetPoolBinding>inflateInternal(inflater, R.layout.activity_mine_asset_pool, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_mine_asset_pool. The view must be that layout's
   * root, since the lookup is made by layout id.
   */
  public static ActivityMineAssetPoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineAssetPoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the concrete class from the layout id and returns a ViewDataBinding,
    // so the result is cast down to this type.
    return (ActivityMineAssetPoolBinding)bind(component, view, R.layout.activity_mine_asset_pool);
  }
}
