/*
 * Holds final references to the views of the activity_other_mine_team layout: a header container
 * with back and head images, name and follow text views, and a WebView. The static inflate
 * overloads create the layout and bind wraps an existing one. Both pass this layout's id to the
 * data binding library, which constructs the concrete subclass and supplies the views it found.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public abstract class ActivityOtherMineTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final TextView follow;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView name;

  /**
   * A WebView field, so callers can load content into it directly through the binding.
   */
  @NonNull
  public final WebView webView;

  /**
   * The parameter order, not the position of each view in the layout, decides which view goes into
   * which field. Subclasses must pass the views in exactly this order.
   */
  protected ActivityOtherMineTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ConstraintLayout con1, TextView follow,
      ImageView head, TextView name, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.con1 = con1;
    this.follow = follow;
    this.head = head;
    this.name = name;
    this.webView = webView;
  }

  /**
   * Uses DataBindingUtil's default component so callers only supply the inflater, parent and
   * attach flag.
   */
  @NonNull
  public static ActivityOtherMineTeamBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the library with R.layout.activity_other_mine_team. The component argument may be
   * null.
   */
  @Deprecated
  @NonNull
  public static ActivityOtherMineTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherMineTeamBinding>inflateInternal(inflater, R.layout.activity_other_mine_team, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityOtherMineTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the root has no parent until the caller adds
   * it somewhere.
   */
  @Deprecated
  @NonNull
  public static ActivityOtherMineTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherMineTeamBinding>inflateInternal(inflater, R.layout.activity_other_mine_team, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout. No new views are created.
   */
  public static ActivityOtherMineTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherMineTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding class that matches the layout id, and the result is cast to
    // this type.
    return (ActivityOtherMineTeamBinding)bind(component, view, R.layout.activity_other_mine_team);
  }
}
