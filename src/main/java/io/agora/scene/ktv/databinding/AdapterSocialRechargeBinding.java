/*
 * Binds the adapter_social_recharge layout: a LinearLayout root and five required descendants,
 * which are one ConstraintLayout, one ImageView and three TextViews. Callers either inflate, which
 * builds the tree and then calls bind, or call bind on a tree they already hold. bind checks every
 * child before constructing anything, so a returned binding never has a null field. The fields are
 * final and public, so the views stay fixed once bound.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

public final class AdapterSocialRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView imgEmpty1;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmpty2;

  @NonNull
  public final TextView tvEmpty3;

  private AdapterSocialRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ImageView imgEmpty1, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmpty2, @NonNull TextView tvEmpty3) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.imgEmpty1 = imgEmpty1;
    this.tvEmpty = tvEmpty;
    this.tvEmpty2 = tvEmpty2;
    this.tvEmpty3 = tvEmpty3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSocialRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSocialRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent.
    // The view is added afterward only when asked, so attachToParent true needs a non-null parent
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_social_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSocialRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each step sets id before its lookup, so on a break id holds the view that was missing. For
    // example, if only tvEmpty2 is absent, clEmpty, imgEmpty1 and tvEmpty pass and the message
    // names tvEmpty2.
    missingId: {
      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.imgEmpty1;
      ImageView imgEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty1 == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmpty2;
      TextView tvEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty2 == null) {
        break missingId;
      }

      id = R.id.tvEmpty3;
      TextView tvEmpty3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty3 == null) {
        break missingId;
      }

      return new AdapterSocialRechargeBinding((LinearLayout) rootView, clEmpty, imgEmpty1, tvEmpty,
          tvEmpty2, tvEmpty3);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
