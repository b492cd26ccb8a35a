/*
 * Gives typed, final references to six views of the fragment_mine_team_activity layout: three
 * ConstraintLayouts, an ImageView, a RecyclerView and a SmartRefreshLayout. The static inflate
 * overloads create the view tree and the bind overloads wrap an existing one. Both paths pass
 * through ViewDataBinding, which builds the binding and hands the located views to the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMineTeamActivityBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout con2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout con3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout con5;

  @NonNull
  public final android.widget.ImageView img1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycle1;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * Only subclasses call this, and the views must come in the declared parameter order. The three
   * ConstraintLayout parameters share a type, so swapping two of them would compile but leave
   * con2, con3 and con5 pointing at the wrong containers.
   */
  protected FragmentMineTeamActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout con2,
      androidx.constraintlayout.widget.ConstraintLayout con3,
      androidx.constraintlayout.widget.ConstraintLayout con5, android.widget.ImageView img1,
      androidx.recyclerview.widget.RecyclerView recycle1,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con2 = con2;
    this.con3 = con3;
    this.con5 = con5;
    this.img1 = img1;
    this.recycle1 = recycle1;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentMineTeamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineTeamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_mine_team_activity. With attachToRoot true the new tree is added
    // to root; with false, root only supplies the layout parameters.
    return ViewDataBinding.<FragmentMineTeamActivityBinding>inflateInternal(inflater, R.layout.fragment_mine_team_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineTeamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineTeamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach binding.getRoot() to
    // a container itself.
    return ViewDataBinding.<FragmentMineTeamActivityBinding>inflateInternal(inflater, R.layout.fragment_mine_team_activity, null, false, component);
  }

  public static FragmentMineTeamActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineTeamActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library match the view to this layout; the cast narrows the
    // ViewDataBinding result to this type.
    return (FragmentMineTeamActivityBinding)bind(component, view, R.layout.fragment_mine_team_activity);
  }
}
