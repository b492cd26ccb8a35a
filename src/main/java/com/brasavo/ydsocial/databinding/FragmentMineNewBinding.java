/*
 * Gives typed, final references to every view with an id in the fragment_mine_new layout, so
 * callers need no findViewById lookups or casts. The static inflate overloads build a new view
 * tree from the layout, and the bind overloads wrap a tree that already exists. Both paths hand
 * off to ViewDataBinding, which builds the binding object. That object locates each view and
 * passes it to the protected constructor, which stores it in the public field of the same name.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public abstract class FragmentMineNewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView activityLevelNum;

  /**
   * Typed as the carousel widget from the com.youth.banner library rather than as a plain View, so
   * its own methods can be called directly.
   */
  @NonNull
  public final com.youth.banner.Banner bannerViewpager2;

  @NonNull
  public final android.widget.TextView cash;

  @NonNull
  public final android.widget.TextView cashNum;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAssetPool;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEditInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEmpty;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEmpty2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMember;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMenu;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMenu2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMenu3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRecharge;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout con10;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout con11;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout con12;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout con3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout con9;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conAssetPool;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conCode;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conHead;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conProhibition;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conVipFlag;

  @NonNull
  public final android.widget.TextView editInfo;

  @NonNull
  public final android.widget.TextView grade;

  /**
   * Held with its QMUI image view type rather than as a plain ImageView, so code that uses it
   * needs no cast.
   */
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 head;

  @NonNull
  public final android.widget.ImageView imgCodeCopy;

  @NonNull
  public final android.widget.ImageView imgMineAddFriend;

  @NonNull
  public final android.widget.ImageView imgSignIn;

  @NonNull
  public final android.widget.ImageView imgVipFlag;

  @NonNull
  public final android.widget.TextView likeMy;

  @NonNull
  public final android.widget.TextView likeMyFlagNum;

  @NonNull
  public final android.widget.TextView likeMyNum;

  @NonNull
  public final android.widget.TextView myLikeNum;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView ore;

  @NonNull
  public final android.widget.TextView oreNum;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView3;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, kept in its concrete type so
   * refresh listeners can be attached through this field.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.TextView tvAssetPoolOpen;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvRecharge;

  @NonNull
  public final android.widget.TextView txt1;

  @NonNull
  public final android.widget.TextView txtMainLook;

  @NonNull
  public final android.widget.TextView txtMainMeteorite;

  @NonNull
  public final android.widget.TextView txtMainNum;

  @NonNull
  public final android.widget.TextView txtMemberOpen;

  @NonNull
  public final android.view.View view;

  @NonNull
  public final android.view.View view2;

  @NonNull
  public final android.view.View viewBg;

  @NonNull
  public final android.view.View viewBottom;

  @NonNull
  public final android.view.View viewTop;

  @NonNull
  public final android.widget.TextView vipName;

  @NonNull
  public final android.widget.TextView vipTime;

  @NonNull
  public final android.widget.TextView visitor;

  @NonNull
  public final android.widget.TextView visitorNum;

  /**
   * Only subclasses can call this. The parameter order must match what FragmentMineNewBindingImpl
   * passes from its bindings array, and each parameter is copied into the field of the same name.
   * Swapping two parameters of the same type, such as two TextViews, would still compile but would
   * point those fields at the wrong views.
   */
  protected FragmentMineNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView activityLevelNum, com.youth.banner.Banner bannerViewpager2,
      android.widget.TextView cash, android.widget.TextView cashNum,
      androidx.constraintlayout.widget.ConstraintLayout clAssetPool,
      androidx.constraintlayout.widget.ConstraintLayout clEditInfo,
      androidx.constraintlayout.widget.ConstraintLayout clEmpty,
      androidx.constraintlayout.widget.ConstraintLayout clEmpty2,
      androidx.constraintlayout.widget.ConstraintLayout clMember,
      androidx.constraintlayout.widget.ConstraintLayout clMenu,
      androidx.constraintlayout.widget.ConstraintLayout clMenu2,
      androidx.constraintlayout.widget.ConstraintLayout clMenu3,
      androidx.constraintlayout.widget.ConstraintLayout clRecharge,
      androidx.constraintlayout.widget.ConstraintLayout con10,
      androidx.constraintlayout.widget.ConstraintLayout con11,
      androidx.constraintlayout.widget.ConstraintLayout con12,
      androidx.constraintlayout.widget.ConstraintLayout con3,
      androidx.constraintlayout.widget.ConstraintLayout con9,
      androidx.constraintlayout.widget.ConstraintLayout conAssetPool,
      androidx.constraintlayout.widget.ConstraintLayout conCode,
      androidx.constraintlayout.widget.ConstraintLayout conHead,
      androidx.constraintlayout.widget.ConstraintLayout conProhibition,
      androidx.constraintlayout.widget.ConstraintLayout conVipFlag,
      android.widget.TextView editInfo, android.widget.TextView grade,
      com.qmuiteam.qmui.widget.QMUIRadiusImageView2 head, android.widget.ImageView imgCodeCopy,
      android.widget.ImageView imgMineAddFriend, android.widget.ImageView imgSignIn,
      android.widget.ImageView imgVipFlag, android.widget.TextView likeMy,
      android.widget.TextView likeMyFlagNum, android.widget.TextView likeMyNum,
      android.widget.TextView myLikeNum, android.widget.TextView name, android.widget.TextView ore,
      android.widget.TextView oreNum, androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.recyclerview.widget.RecyclerView recyclerView2,
      androidx.recyclerview.widget.RecyclerView recyclerView3,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.widget.TextView tvAssetPoolOpen, android.widget.TextView tvCode,
      android.widget.TextView tvEmpty, android.widget.TextView tvRecharge,
      android.widget.TextView txt1, android.widget.TextView txtMainLook,
      android.widget.TextView txtMainMeteorite, android.widget.TextView txtMainNum,
      android.widget.TextView txtMemberOpen, android.view.View view, android.view.View view2,
      android.view.View viewBg, android.view.View viewBottom, android.view.View viewTop,
      android.widget.TextView vipName, android.widget.TextView vipTime,
      android.widget.TextView visitor, android.widget.TextView visitorNum) {
    // Runs before any field is assigned and passes the binding component, the root view and the
    // number of observable local fields to ViewDataBinding. The Impl passes 0, so the base class
    // watches no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLevelNum = activityLevelNum;
    this.bannerViewpager2 = bannerViewpager2;
    this.cash = cash;
    this.cashNum = cashNum;
    this.clAssetPool = clAssetPool;
    this.clEditInfo = clEditInfo;
    this.clEmpty = clEmpty;
    this.clEmpty2 = clEmpty2;
    this.clMember = clMember;
    this.clMenu = clMenu;
    this.clMenu2 = clMenu2;
    this.clMenu3 = clMenu3;
    this.clRecharge = clRecharge;
    this.con10 = con10;
    this.con11 = con11;
    this.con12 = con12;
    this.con3 = con3;
    this.con9 = con9;
    this.conAssetPool = conAssetPool;
    this.conCode = conCode;
    this.conHead = conHead;
    this.conProhibition = conProhibition;
    this.conVipFlag = conVipFlag;
    this.editInfo = editInfo;
    this.grade = grade;
    this.head = head;
    this.imgCodeCopy = imgCodeCopy;
    this.imgMineAddFriend = imgMineAddFriend;
    this.imgSignIn = imgSignIn;
    this.imgVipFlag = imgVipFlag;
    this.likeMy = likeMy;
    this.likeMyFlagNum = likeMyFlagNum;
    this.likeMyNum = likeMyNum;
    this.myLikeNum = myLikeNum;
    this.name = name;
    this.ore = ore;
    this.oreNum = oreNum;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAssetPoolOpen = tvAssetPoolOpen;
    this.tvCode = tvCode;
    this.tvEmpty = tvEmpty;
    this.tvRecharge = tvRecharge;
    this.txt1 = txt1;
    this.txtMainLook = txtMainLook;
    this.txtMainMeteorite = txtMainMeteorite;
    this.txtMainNum = txtMainNum;
    this.txtMemberOpen = txtMemberOpen;
    this.view = view;
    this.view2 = view2;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
    this.vipName = vipName;
    this.vipTime = vipTime;
    this.visitor = visitor;
    this.visitorNum = visitorNum;
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in the default component and otherwise behaves like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_mine_new and returns its binding. root supplies the layout
    // parameters, and attachToRoot follows LayoutInflater rules: when true the new tree is added
    // to root, and when false it is returned detached for the caller to add.
    return ViewDataBinding.<FragmentMineNewBinding>inflateInternal(inflater, R.layout.fragment_mine_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the two-argument overload, so the tree is built
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view has no parent layout
    // parameters and is never attached; the caller must add binding.getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentMineNewBinding>inflateInternal(inflater, R.layout.fragment_mine_new, null, false, component);
  }

  public static FragmentMineNewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component; view is expected to be
    // the root of a fragment_mine_new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the layout id so the library can match the view to this layout; its
    // result is typed as ViewDataBinding, hence the cast.
    return (FragmentMineNewBinding)bind(component, view, R.layout.fragment_mine_new);
  }
}
