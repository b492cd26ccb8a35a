/*
 * Binds the popup_private_privacy layout, rooted in a ConstraintLayout, to five required
 * descendants: one LinearLayout and four TextViews, exposed as public final fields. Inflation
 * always goes through bind, which looks up each id in turn. It either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasavo.ydsocial.R;

public final class PopupPrivatePrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView privacyContent;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView tv1;

  private PopupPrivatePrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull TextView agree,
      @NonNull TextView privacyContent, @NonNull TextView refuse, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.agree = agree;
    this.privacyContent = privacyContent;
    this.refuse = refuse;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPrivatePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPrivatePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's top view; with attachToParent true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.popup_private_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPrivatePrivacyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it at the failing view. For
    // example, if actionLayout is found but agree is absent, id equals R.id.agree and
    // privacyContent, refuse and tv1 are never searched.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.privacyContent;
      TextView privacyContent = ViewBindings.findChildViewById(rootView, id);
      if (privacyContent == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PopupPrivatePrivacyBinding((ConstraintLayout) rootView, actionLayout, agree,
          privacyContent, refuse, tv1);
    }
    // Resolves the id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
