/*
 * Binds the dialog_karaoke_others_apply_join_room layout and exposes its five required children as
 * final fields: four TextView and one ImageView. inflate creates the tree and passes its root to
 * bind. bind checks each child by id and constructs the binding only once all of them are found;
 * applyJoinRoom is looked up under the id apply_join_room.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

public final class DialogKaraokeOthersApplyJoinRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView applyJoinRoom;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView refuse;

  private DialogKaraokeOthersApplyJoinRoomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agree, @NonNull TextView applyJoinRoom, @NonNull ImageView head,
      @NonNull TextView name, @NonNull TextView refuse) {
    this.rootView = rootView;
    this.agree = agree;
    this.applyJoinRoom = applyJoinRoom;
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
  public static DialogKaraokeOthersApplyJoinRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKaraokeOthersApplyJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_karaoke_others_apply_join_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKaraokeOthersApplyJoinRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order agree, apply_join_room, head, name, refuse. A tree missing both head
    // and refuse reports head, because the block is left at the first failure.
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

      // Because the cast comes after the checks, a root of another view type fails here with
      // ClassCastException, not with the missing-view message.
      return new DialogKaraokeOthersApplyJoinRoomBinding((LinearLayout) rootView, agree,
          applyJoinRoom, head, name, refuse);
    }
    // Builds the message from the resource name of the failed id; the exception type is
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
