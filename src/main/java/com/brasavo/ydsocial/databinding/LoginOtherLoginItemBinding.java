/*
 * Binds the login_other_login_item layout by taking an inflated or existing RelativeLayout root
 * and resolving ten descendants by resource id into public final fields. Both inflate overloads
 * end in bind, which is the single place where views are located and checked. Every field is
 * required, so a layout lacking any of them produces no binding and fails with an exception naming
 * the first id that was not found.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasavo.ydsocial.R;

public final class LoginOtherLoginItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loginDemoQq;

  @NonNull
  public final RelativeLayout loginDemoQqBt;

  @NonNull
  public final RelativeLayout loginDemoRelative;

  @NonNull
  public final TextView loginDemoTitle;

  /**
   * Typed only as View, so callers need a cast before using any widget-specific methods.
   */
  @NonNull
  public final View loginDemoView;

  @NonNull
  public final View loginDemoView1;

  @NonNull
  public final ImageView loginDemoWeibo;

  @NonNull
  public final RelativeLayout loginDemoWeiboBt;

  @NonNull
  public final ImageView loginDemoWeixin;

  @NonNull
  public final RelativeLayout loginDemoWeixinBt;

  /**
   * Reached only from bind, after every argument has been found non-null there.
   */
  private LoginOtherLoginItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loginDemoQq,
      @NonNull RelativeLayout loginDemoQqBt, @NonNull RelativeLayout loginDemoRelative,
      @NonNull TextView loginDemoTitle, @NonNull View loginDemoView, @NonNull View loginDemoView1,
      @NonNull ImageView loginDemoWeibo, @NonNull RelativeLayout loginDemoWeiboBt,
      @NonNull ImageView loginDemoWeixin, @NonNull RelativeLayout loginDemoWeixinBt) {
    this.rootView = rootView;
    this.loginDemoQq = loginDemoQq;
    this.loginDemoQqBt = loginDemoQqBt;
    this.loginDemoRelative = loginDemoRelative;
    this.loginDemoTitle = loginDemoTitle;
    this.loginDemoView = loginDemoView;
    this.loginDemoView1 = loginDemoView1;
    this.loginDemoWeibo = loginDemoWeibo;
    this.loginDemoWeiboBt = loginDemoWeiboBt;
    this.loginDemoWeixin = loginDemoWeixin;
    this.loginDemoWeixinBt = loginDemoWeixinBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOtherLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOtherLoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the inflater returns the item root instead of the parent;
    // attaching happens separately, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.login_other_login_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOtherLoginItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the missing
    // view and skips the return. The lookups run in the order shown, which decides the id reported
    // when several views are absent.
    missingId: {
      id = R.id.login_demo_qq;
      // Searches the views beneath rootView and returns null when none has this id. The result
      // type is inferred from the local variable, so a view of another class carrying this id
      // fails with ClassCastException.
      ImageView loginDemoQq = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoQq == null) {
        break missingId;
      }

      id = R.id.login_demo_qq_bt;
      RelativeLayout loginDemoQqBt = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoQqBt == null) {
        break missingId;
      }

      id = R.id.login_demo_relative;
      RelativeLayout loginDemoRelative = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoRelative == null) {
        break missingId;
      }

      id = R.id.login_demo_title;
      TextView loginDemoTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoTitle == null) {
        break missingId;
      }

      id = R.id.login_demo_view;
      View loginDemoView = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoView == null) {
        break missingId;
      }

      id = R.id.login_demo_view1;
      View loginDemoView1 = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoView1 == null) {
        break missingId;
      }

      id = R.id.login_demo_weibo;
      ImageView loginDemoWeibo = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoWeibo == null) {
        break missingId;
      }

      id = R.id.login_demo_weibo_bt;
      RelativeLayout loginDemoWeiboBt = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoWeiboBt == null) {
        break missingId;
      }

      id = R.id.login_demo_weixin;
      ImageView loginDemoWeixin = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoWeixin == null) {
        break missingId;
      }

      id = R.id.login_demo_weixin_bt;
      RelativeLayout loginDemoWeixinBt = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoWeixinBt == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded; the cast requires the layout's top element to
      // be a RelativeLayout.
      return new LoginOtherLoginItemBinding((RelativeLayout) rootView, loginDemoQq, loginDemoQqBt,
          loginDemoRelative, loginDemoTitle, loginDemoView, loginDemoView1, loginDemoWeibo,
          loginDemoWeiboBt, loginDemoWeixin, loginDemoWeixinBt);
    }
    // Turns the numeric id into its full resource name, e.g.
    // com.brasavo.ydsocial:id/login_demo_weibo, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
