/*
 * Binds the dialog_karaoke_others_apply_join_room_new layout and keeps its six required children
 * in final fields: the ConstraintLayout con2, four TextView fields and one ImageView. Both inflate
 * overloads build the tree and end in bind. bind resolves each child by id, throws naming the
 * first one absent, and otherwise constructs the instance, with getRoot giving back the
 * LinearLayout at the top of that tree.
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

public final class DialogKaraokeOthersApplyJoinRoomNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView applyJoinRoom;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView refuse;

  /**
   * Only bind calls this private constructor, and it does so after every argument has been found,
   * so none of the fields can be null.
   */
  private DialogKaraokeOthersApplyJoinRoomNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agree, @NonNull TextView applyJoinRoom, @NonNull ConstraintLayout con2,
      @NonNull ImageView head, @NonNull TextView name, @NonNull TextView refuse) {
    this.rootView = rootView;
    this.agree = agree;
    this.applyJoinRoom = applyJoinRoom;
    this.con2 = con2;
    this.head = head;
    this.name = name;
    this.refuse = refuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKaraokeOthersApplyJoinRoomNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which is the only combination where a
    // null parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKaraokeOthersApplyJoinRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater apply the parent's layout
    // params to the root without adding it, so the result is always the inflated root.
    View root = inflater.inflate(R.layout.dialog_karaoke_others_apply_join_room_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKaraokeOthersApplyJoinRoomNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup so that, on break, id names the view that failed. For
    // example, a layout without con2 gets past agree and apply_join_room and then reports con2.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.apply_join_room;
      TextView applyJoinRoom = ViewBindings.findChildViewById(rootView, id);
      if (applyJoinRoom == null) {
        break missingId;
      }

      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      // All six views have been found by this point; the root is cast to LinearLayout here, so any
      // other root type ends in ClassCastException.
      return new DialogKaraokeOthersApplyJoinRoomNewBinding((LinearLayout) rootView, agree,
          applyJoinRoom, con2, head, name, refuse);
    }
    // getResourceName runs only on this failure path, turning the stored integer id into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
