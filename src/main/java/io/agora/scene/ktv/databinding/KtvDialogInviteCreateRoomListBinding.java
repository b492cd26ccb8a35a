/*
 * Wraps the ktv_dialog_invite_create_room_list layout, whose root is a LinearLayout, and exposes
 * its nine required child views as typed final fields so callers can use them without lookups. The
 * inflate overloads turn the layout resource into a view tree and pass it to bind. bind checks
 * every child by id and calls the private constructor only after all of them are found. A binding
 * therefore either holds non-null references to every child or is never created. bind also accepts
 * a tree that was inflated somewhere else.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.agora.scene.ktv.R;

public final class KtvDialogInviteCreateRoomListBinding implements ViewBinding {
  /**
   * Holds the same view object that bind received, cast to LinearLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHide;

  @NonNull
  public final ConstraintLayout con5;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView txtSearch;

  @NonNull
  public final TextView txtSelect;

  private KtvDialogInviteCreateRoomListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHide, @NonNull ConstraintLayout con5, @NonNull EditText etSearch,
      @NonNull ImageView img1, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView txtSearch,
      @NonNull TextView txtSelect) {
    this.rootView = rootView;
    this.clHide = clHide;
    this.con5 = con5;
    this.etSearch = etSearch;
    this.img1 = img1;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.txtSearch = txtSearch;
    this.txtSelect = txtSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvDialogInviteCreateRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add the
    // returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvDialogInviteCreateRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent's type, but leaves the actual adding to the branch below.
    View root = inflater.inflate(R.layout.ktv_dialog_invite_create_room_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvDialogInviteCreateRoomListBinding bind(@NonNull View rootView) {
    // id always holds the most recently looked-up id, so after a break it still names the view
    // that was not found.
    int id;
    missingId: {
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      // Lookups run in field order and stop at the first miss, so only one missing view is ever
      // reported.
      id = R.id.clHide;
      ConstraintLayout clHide = ViewBindings.findChildViewById(rootView, id);
      if (clHide == null) {
        break missingId;
      }

      id = R.id.con5;
      ConstraintLayout con5 = ViewBindings.findChildViewById(rootView, id);
      if (con5 == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      ImageView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txtSelect;
      TextView txtSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child id was found.
      return new KtvDialogInviteCreateRoomListBinding((LinearLayout) rootView, clHide, con5,
          etSearch, img1, ivBack, recyclerView, smartRefreshLayout, txtSearch, txtSelect);
    }
    // Reached only through a break. For example, if etSearch is absent, id still equals
    // R.id.etSearch, and the message ends with its full resource name in package:id/etSearch form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
