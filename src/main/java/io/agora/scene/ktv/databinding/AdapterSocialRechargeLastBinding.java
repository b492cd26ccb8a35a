/*
 * Binds the adapter_social_recharge_last layout, whose ConstraintLayout root is exposed both as
 * the root and as the clEmpty field. bind also requires seven descendants, which are one more
 * ConstraintLayout, one ImageView and five TextViews, found by id in a fixed order. Both inflate
 * overloads build the view tree from the layout resource and hand it to bind, so every instance
 * passes through the same checks.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

public final class AdapterSocialRechargeLastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, taken from the root in bind rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clEmpty1;

  @NonNull
  public final ImageView imgEmpty1;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmpty1;

  @NonNull
  public final TextView tvEmpty2;

  @NonNull
  public final TextView tvEmpty3;

  @NonNull
  public final TextView tvEmpty4;

  private AdapterSocialRechargeLastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clEmpty1,
      @NonNull ImageView imgEmpty1, @NonNull TextView tvEmpty, @NonNull TextView tvEmpty1,
      @NonNull TextView tvEmpty2, @NonNull TextView tvEmpty3, @NonNull TextView tvEmpty4) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clEmpty1 = clEmpty1;
    this.imgEmpty1 = imgEmpty1;
    this.tvEmpty = tvEmpty;
    this.tvEmpty1 = tvEmpty1;
    this.tvEmpty2 = tvEmpty2;
    this.tvEmpty3 = tvEmpty3;
    this.tvEmpty4 = tvEmpty4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSocialRechargeLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSocialRechargeLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. The parent only shapes layout params, and
    // attaching is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_social_recharge_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSocialRechargeLastBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // findChildViewById skips the root and searches only its descendants, so clEmpty is taken by
      // casting rootView. A root of another type throws ClassCastException here, before any child
      // lookup.
      ConstraintLayout clEmpty = (ConstraintLayout) rootView;

      // From here each id is recorded before its lookup, so a break reports the one that failed.
      // If tvEmpty1 and tvEmpty4 are both absent, tvEmpty1 is named because it is checked first.
      id = R.id.clEmpty1;
      ConstraintLayout clEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty1 == null) {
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

      id = R.id.tvEmpty1;
      TextView tvEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty1 == null) {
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

      id = R.id.tvEmpty4;
      TextView tvEmpty4 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty4 == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as clEmpty.
      return new AdapterSocialRechargeLastBinding((ConstraintLayout) rootView, clEmpty, clEmpty1,
          imgEmpty1, tvEmpty, tvEmpty1, tvEmpty2, tvEmpty3, tvEmpty4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
