/*
 * Binds the ktv_dialog_user_seat_menu layout: two buttons, a background image, a
 * ShapeableImageView and a name text view under a ConstraintLayout root. inflate creates the views
 * and delegates to bind, which finds each child by ID in turn and returns an instance only when
 * all five exist. Otherwise it stops at the first absent child and throws.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import io.agora.scene.ktv.R;

/**
 * View Binding
 */
public final class KtvDialogUserSeatMenuBinding implements ViewBinding {

  /**
   * Root of the inflated tree and the only view that getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btLeaveChorus;

  @NonNull
  public final AppCompatButton btSeatoff;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final AppCompatTextView tvName;

  private KtvDialogUserSeatMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btLeaveChorus, @NonNull AppCompatButton btSeatoff,
      @NonNull AppCompatImageView ivBg, @NonNull ShapeableImageView ivUser,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btLeaveChorus = btLeaveChorus;
    this.btSeatoff = btSeatoff;
    this.ivBg = ivBg;
    this.ivUser = ivUser;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvDialogUserSeatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvDialogUserSeatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit that
    // parent while the method still gets the root itself back.
    View root = inflater.inflate(R.layout.ktv_dialog_user_seat_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvDialogUserSeatMenuBinding bind(@NonNull View rootView) {
    // Tracks the most recent lookup so the error after a break reports the right ID.
    int id;
    // Lookups run in a fixed order (btLeaveChorus, btSeatoff, ivBg, ivUser, tvName), and the first
    // null leaves the block.
    missingId: {
      id = R.id.btLeaveChorus;
      AppCompatButton btLeaveChorus = ViewBindings.findChildViewById(rootView, id);
      if (btLeaveChorus == null) {
        break missingId;
      }

      id = R.id.btSeatoff;
      AppCompatButton btSeatoff = ViewBindings.findChildViewById(rootView, id);
      if (btSeatoff == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ShapeableImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root must be a ConstraintLayout or
      // the cast throws.
      return new KtvDialogUserSeatMenuBinding((ConstraintLayout) rootView, btLeaveChorus, btSeatoff,
          ivBg, ivUser, tvName);
    }
    // Example: if btLeaveChorus and btSeatoff are present but ivBg is not, id holds R.id.ivBg and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
