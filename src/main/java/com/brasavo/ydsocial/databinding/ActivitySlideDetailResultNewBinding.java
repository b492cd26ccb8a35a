/*
 * Gives typed, non-null handles to every view that the activity_slide_detail_result_new layout
 * binds, so callers reach them as fields instead of looking them up by id. The fields are final
 * and set once by the protected constructor, which a concrete subclass calls after the data
 * binding library has walked the inflated tree. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and bind attaches to a tree that
 * was already inflated from it. The overloads without a component argument fill in
 * DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brasavo.ydsocial.R;
import com.zhpan.indicator.IndicatorView;

/**
 * Abstract, so an instance exists only through a subclass that supplies the mapped views; inflate
 * and bind return that instance cast to this type. Fields, constructor parameters and the
 * arguments of the subclass's super call all follow the same name-sorted order and must stay
 * aligned.
 */
public abstract class ActivitySlideDetailResultNewBinding extends ViewDataBinding {
  /**
   * First of eighteen clEmpty containers; names sort as strings, so clEmpty10 and clEmpty100 to
   * clEmpty105 come before clEmpty2. The subclass passes bindings[80] here, the slot its id table
   * gives R.id.clEmpty10.
   */
  @NonNull
  public final ConstraintLayout clEmpty10;

  @NonNull
  public final ConstraintLayout clEmpty100;

  @NonNull
  public final ConstraintLayout clEmpty101;

  @NonNull
  public final ConstraintLayout clEmpty102;

  @NonNull
  public final ConstraintLayout clEmpty103;

  @NonNull
  public final ConstraintLayout clEmpty104;

  @NonNull
  public final ConstraintLayout clEmpty105;

  @NonNull
  public final ConstraintLayout clEmpty11;

  @NonNull
  public final ConstraintLayout clEmpty12;

  @NonNull
  public final ConstraintLayout clEmpty13;

  @NonNull
  public final ConstraintLayout clEmpty14;

  @NonNull
  public final ConstraintLayout clEmpty2;

  @NonNull
  public final ConstraintLayout clEmpty4;

  @NonNull
  public final ConstraintLayout clEmpty5;

  @NonNull
  public final ConstraintLayout clEmpty6;

  @NonNull
  public final ConstraintLayout clEmpty7;

  @NonNull
  public final ConstraintLayout clEmpty8;

  @NonNull
  public final ConstraintLayout clEmpty9;

  /**
   * con1 fills binding slot 1, the slot that the subclass's sIncludes marks as holding the
   * included view_common_title_white layout; it has no entry in the id table, so it is captured by
   * its slot alone.
   */
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout conGrade1;

  @NonNull
  public final ConstraintLayout conGrade2;

  @NonNull
  public final ConstraintLayout conGrade3;

  @NonNull
  public final ConstraintLayout conInteractivity;

  @NonNull
  public final ConstraintLayout conInteractivity1;

  @NonNull
  public final ConstraintLayout conVoiceSign2;

  @NonNull
  public final TextView grade1;

  @NonNull
  public final TextView grade2;

  @NonNull
  public final TextView grade3;

  @NonNull
  public final ImageView iconInteractivityTip1;

  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgInteractivityPeople;

  @NonNull
  public final ImageView imgInteractivityUnlock;

  @NonNull
  public final ImageView imgInteractivityWo;

  @NonNull
  public final ImageView imgNotes;

  @NonNull
  public final ImageView imgPlayVoice;

  @NonNull
  public final ImageView imgVip;

  /**
   * Widget from the com.zhpan indicator library, filled from R.id.indicator_view at slot 6; the
   * field name is the camel-cased form of that underscore id.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * First of twelve RecyclerView handles (recycle1, recycle101 to recycle104, recycle3 to
   * recycle9); nothing in this class sets an adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView recycle1;

  @NonNull
  public final RecyclerView recycle101;

  @NonNull
  public final RecyclerView recycle102;

  @NonNull
  public final RecyclerView recycle103;

  @NonNull
  public final RecyclerView recycle104;

  @NonNull
  public final RecyclerView recycle3;

  @NonNull
  public final RecyclerView recycle4;

  @NonNull
  public final RecyclerView recycle5;

  @NonNull
  public final RecyclerView recycle6;

  @NonNull
  public final RecyclerView recycle7;

  @NonNull
  public final RecyclerView recycle8;

  @NonNull
  public final RecyclerView recycle9;

  /**
   * SmartRefreshLayout from the scwang refresh library, filled from slot 3.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCharming;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDeeperUnderstanding;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmpty2;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLifestyleHabits;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvLoveCause;

  @NonNull
  public final TextView tvMyHometown;

  @NonNull
  public final TextView tvMyHometownTitle;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvNotesCause;

  @NonNull
  public final TextView tvObjective;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtInteractivityData;

  @NonNull
  public final TextView txtInteractivityDistance;

  @NonNull
  public final TextView txtInteractivityName;

  @NonNull
  public final TextView txtInteractivityUnlock;

  /**
   * view, view1 and view2 are typed only as View, so any widget-specific call needs a cast by the
   * caller.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Not a View but the binding object of the included view_common_title_white layout, placed in
   * slot 2 during mapping. The subclass registers it as a contained binding, so invalidation,
   * pending-binding checks and the lifecycle owner all reach it.
   */
  @NonNull
  public final ViewCommonTitleWhiteBinding viewTitle;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Called only by a subclass with views already mapped. Each argument is stored as-is into the
   * field of the same name, so swapping two arguments of the same type compiles but crosses the
   * handles. _localFieldCount tells the base class how many observable local fields to track; the
   * subclass passes 1.
   */
  protected ActivitySlideDetailResultNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmpty10, ConstraintLayout clEmpty100,
      ConstraintLayout clEmpty101, ConstraintLayout clEmpty102, ConstraintLayout clEmpty103,
      ConstraintLayout clEmpty104, ConstraintLayout clEmpty105, ConstraintLayout clEmpty11,
      ConstraintLayout clEmpty12, ConstraintLayout clEmpty13, ConstraintLayout clEmpty14,
      ConstraintLayout clEmpty2, ConstraintLayout clEmpty4, ConstraintLayout clEmpty5,
      ConstraintLayout clEmpty6, ConstraintLayout clEmpty7, ConstraintLayout clEmpty8,
      ConstraintLayout clEmpty9, ConstraintLayout con1, ConstraintLayout con2,
      ConstraintLayout conGrade1, ConstraintLayout conGrade2, ConstraintLayout conGrade3,
      ConstraintLayout conInteractivity, ConstraintLayout conInteractivity1,
      ConstraintLayout conVoiceSign2, TextView grade1, TextView grade2, TextView grade3,
      ImageView iconInteractivityTip1, TextView id, ImageView img1, ImageView imgCall,
      ImageView imgInteractivityPeople, ImageView imgInteractivityUnlock, ImageView imgInteractivityWo,
      ImageView imgNotes, ImageView imgPlayVoice, ImageView imgVip, IndicatorView indicatorView,
      ImageView iv, TextView name, NestedScrollView nestedScrollView, RecyclerView recycle1,
      RecyclerView recycle101, RecyclerView recycle102, RecyclerView recycle103,
      RecyclerView recycle104, RecyclerView recycle3, RecyclerView recycle4, RecyclerView recycle5,
      RecyclerView recycle6, RecyclerView recycle7, RecyclerView recycle8, RecyclerView recycle9,
      SmartRefreshLayout smartRefreshLayout, TextView tvCharming, TextView tvCity,
      TextView tvDeeperUnderstanding, TextView tvEmpty, TextView tvEmpty2, TextView tvFavorite,
      TextView tvGame, TextView tvGrade, TextView tvInformation, TextView tvLabel,
      TextView tvLabel1, TextView tvLifestyleHabits, TextView tvLove, TextView tvLoveCause,
      TextView tvMyHometown, TextView tvMyHometownTitle, TextView tvNotes, TextView tvNotesCause,
      TextView tvObjective, TextView tvSecond, TextView txtFollow, TextView txtInteractivityData,
      TextView txtInteractivityDistance, TextView txtInteractivityName,
      TextView txtInteractivityUnlock, View view, View view1, View view2,
      ViewCommonTitleWhiteBinding viewTitle, ViewPager2 vp2) {
    // Must come first: the base class keeps the root view and component and sizes its observer
    // table from _localFieldCount before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty10 = clEmpty10;
    this.clEmpty100 = clEmpty100;
    this.clEmpty101 = clEmpty101;
    this.clEmpty102 = clEmpty102;
    this.clEmpty103 = clEmpty103;
    this.clEmpty104 = clEmpty104;
    this.clEmpty105 = clEmpty105;
    this.clEmpty11 = clEmpty11;
    this.clEmpty12 = clEmpty12;
    this.clEmpty13 = clEmpty13;
    this.clEmpty14 = clEmpty14;
    this.clEmpty2 = clEmpty2;
    this.clEmpty4 = clEmpty4;
    this.clEmpty5 = clEmpty5;
    this.clEmpty6 = clEmpty6;
    this.clEmpty7 = clEmpty7;
    this.clEmpty8 = clEmpty8;
    this.clEmpty9 = clEmpty9;
    this.con1 = con1;
    this.con2 = con2;
    this.conGrade1 = conGrade1;
    this.conGrade2 = conGrade2;
    this.conGrade3 = conGrade3;
    this.conInteractivity = conInteractivity;
    this.conInteractivity1 = conInteractivity1;
    this.conVoiceSign2 = conVoiceSign2;
    this.grade1 = grade1;
    this.grade2 = grade2;
    this.grade3 = grade3;
    this.iconInteractivityTip1 = iconInteractivityTip1;
    this.id = id;
    this.img1 = img1;
    this.imgCall = imgCall;
    this.imgInteractivityPeople = imgInteractivityPeople;
    this.imgInteractivityUnlock = imgInteractivityUnlock;
    this.imgInteractivityWo = imgInteractivityWo;
    this.imgNotes = imgNotes;
    this.imgPlayVoice = imgPlayVoice;
    this.imgVip = imgVip;
    this.indicatorView = indicatorView;
    this.iv = iv;
    this.name = name;
    this.nestedScrollView = nestedScrollView;
    this.recycle1 = recycle1;
    this.recycle101 = recycle101;
    this.recycle102 = recycle102;
    this.recycle103 = recycle103;
    this.recycle104 = recycle104;
    this.recycle3 = recycle3;
    this.recycle4 = recycle4;
    this.recycle5 = recycle5;
    this.recycle6 = recycle6;
    this.recycle7 = recycle7;
    this.recycle8 = recycle8;
    this.recycle9 = recycle9;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCharming = tvCharming;
    this.tvCity = tvCity;
    this.tvDeeperUnderstanding = tvDeeperUnderstanding;
    this.tvEmpty = tvEmpty;
    this.tvEmpty2 = tvEmpty2;
    this.tvFavorite = tvFavorite;
    this.tvGame = tvGame;
    this.tvGrade = tvGrade;
    this.tvInformation = tvInformation;
    this.tvLabel = tvLabel;
    this.tvLabel1 = tvLabel1;
    this.tvLifestyleHabits = tvLifestyleHabits;
    this.tvLove = tvLove;
    this.tvLoveCause = tvLoveCause;
    this.tvMyHometown = tvMyHometown;
    this.tvMyHometownTitle = tvMyHometownTitle;
    this.tvNotes = tvNotes;
    this.tvNotesCause = tvNotesCause;
    this.tvObjective = tvObjective;
    this.tvSecond = tvSecond;
    this.txtFollow = txtFollow;
    this.txtInteractivityData = txtInteractivityData;
    this.txtInteractivityDistance = txtInteractivityDistance;
    this.txtInteractivityName = txtInteractivityName;
    this.txtInteractivityUnlock = txtInteractivityUnlock;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.viewTitle = viewTitle;
    this.vp2 = vp2;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySlideDetailResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. inflateInternal inflates
   * R.layout.activity_slide_detail_result_new through DataBindingUtil and returns the binding
   * created for it, typed by the explicit generic argument.
   */
  @Deprecated
  @NonNull
  public static ActivitySlideDetailResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlideDetailResultNewBinding>inflateInternal(inflater, R.layout.activity_slide_detail_result_new, root, attachToRoot, component);
  }

  /**
   * Parentless variant that fills in the default component.
   */
  @NonNull
  public static ActivitySlideDetailResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlideDetailResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout's root layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<ActivitySlideDetailResultNewBinding>inflateInternal(inflater, R.layout.activity_slide_detail_result_new, null, false, component);
  }

  /**
   * For a tree already inflated from this layout; delegates with the default component.
   */
  public static ActivitySlideDetailResultNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlideDetailResultNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id through the base class and casts the result. The
    // cast holds only if the view really came from activity_slide_detail_result_new.
    return (ActivitySlideDetailResultNewBinding)bind(component, view, R.layout.activity_slide_detail_result_new);
  }
}
