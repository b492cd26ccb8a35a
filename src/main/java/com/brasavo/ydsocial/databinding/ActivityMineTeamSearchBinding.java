/*
 * Gives typed access to twelve views of the activity_mine_team_search layout: an EditText, a
 * RecyclerView, a SmartRefreshLayout type, five ConstraintLayouts and four ImageViews. The static
 * inflate and bind methods give the layout id to ViewDataBinding, which creates
 * ActivityMineTeamSearchBindingImpl. That subclass finds the views by id, casts them and passes
 * them to this constructor, which stores them in final non-null fields.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brasavo.ydsocial.R;

public abstract class ActivityMineTeamSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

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
  public final EditText edt1;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final RecyclerView recycle1;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Parameters come in this fixed order and the subclass fills them from bindings slots chosen by
   * id, so any change here must be matched in its super call, or a view lands in the wrong field
   * or a cast fails.
   */
  protected ActivityMineTeamSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout con1, ConstraintLayout con2, ConstraintLayout con3,
      ConstraintLayout con4, ConstraintLayout con5, EditText edt1, ImageView img1, ImageView img2,
      ImageView img3, RecyclerView recycle1, SmartRefreshLayout smartRefreshLayout) {
    // Passing _root up lets getRoot() return the inflated root.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.con4 = con4;
    this.con5 = con5;
    this.edt1 = edt1;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.recycle1 = recycle1;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityMineTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil; root must be non-null in this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_mine_team_search and returns the binding made for
    // that layout id; root may be null here.
    return ViewDataBinding.<ActivityMineTeamSearchBinding>inflateInternal(inflater, R.layout.activity_mine_team_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineTeamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached and the caller must
    // add it to a view tree.
    return ViewDataBinding.<ActivityMineTeamSearchBinding>inflateInternal(inflater, R.layout.activity_mine_team_search, null, false, component);
  }

  public static ActivityMineTeamSearchBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineTeamSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_mine_team_search; the result is cast to this type.
    return (ActivityMineTeamSearchBinding)bind(component, view, R.layout.activity_mine_team_search);
  }
}
