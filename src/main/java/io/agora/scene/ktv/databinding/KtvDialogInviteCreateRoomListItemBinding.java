/*
 * Wraps the ktv_dialog_invite_create_room_list_item layout, whose root is a LinearLayout, and
 * exposes its ten required child views as typed final fields. inflate creates the view tree and
 * hands it to bind. bind looks up each child in a fixed order and builds the binding only if every
 * lookup succeeds. Otherwise it throws, naming the first id it could not find.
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

public final class KtvDialogInviteCreateRoomListItemBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot returns it so the caller can attach or display
   * the whole item.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conHead;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgSelectData;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView txtInvite;

  /**
   * Typed as plain View, so callers get only View methods from this field unless they cast.
   */
  @NonNull
  public final View viewStatus;

  private KtvDialogInviteCreateRoomListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conHead, @NonNull TextView content, @NonNull ImageView head,
      @NonNull ImageView imgCall, @NonNull ImageView imgSelectData, @NonNull ImageView imgStatus,
      @NonNull ImageView imgVip, @NonNull TextView name, @NonNull ImageView txtInvite,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.conHead = conHead;
    this.content = content;
    this.head = head;
    this.imgCall = imgCall;
    this.imgSelectData = imgSelectData;
    this.imgStatus = imgStatus;
    this.imgVip = imgVip;
    this.name = name;
    this.txtInvite = txtInvite;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvDialogInviteCreateRoomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching. The root's XML layout params
    // are then not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvDialogInviteCreateRoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still supplied here so that the root's layout params match the parent's type,
    // while attachToRoot stays false.
    View root = inflater.inflate(R.layout.ktv_dialog_invite_create_room_list_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvDialogInviteCreateRoomListItemBinding bind(@NonNull View rootView) {
    // Tracks the id currently being checked, so the error path after the labelled block can report
    // exactly which view was missing.
    int id;
    missingId: {
      // Each lookup skips rootView itself and searches its descendants. The first null result
      // breaks out of the block and leaves the remaining ids unchecked.
      id = R.id.conHead;
      ConstraintLayout conHead = ViewBindings.findChildViewById(rootView, id);
      if (conHead == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // The resource ids img_call and view_status use underscores while their fields are
      // camelCase, so renaming an id in the layout means updating the lookup, not the field.
      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.imgSelectData;
      ImageView imgSelectData = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectData == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.imgVip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.txtInvite;
      ImageView txtInvite = ViewBindings.findChildViewById(rootView, id);
      if (txtInvite == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; any other root type fails with ClassCastException
      // at this cast.
      return new KtvDialogInviteCreateRoomListItemBinding((LinearLayout) rootView, conHead, content,
          head, imgCall, imgSelectData, imgStatus, imgVip, name, txtInvite, viewStatus);
    }
    // For example, a missing imgVip leaves id at R.id.imgVip, so the exception message ends with
    // the package:id/imgVip resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
