/*
 * Binds the dialog_karaoke_sign_out_room_new layout and exposes a YcCardView card2 and a
 * ConstraintLayout con2 together with the cancel, confirm, content and ic_public_line children
 * under a LinearLayout root. Both inflate overloads end in bind. bind resolves all six ids in
 * order, stops at the first missing one and throws with its resource name, and otherwise builds an
 * instance whose final fields stay fixed.
 */
package io.agora.scene.ktv.databinding;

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

import com.zyp.cardview.YcCardView;

import io.agora.scene.ktv.R;

public final class DialogKaraokeSignOutRoomNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final YcCardView card2;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final View icPublicLine;

  /**
   * Private; bind is its only caller and passes views that are already null-checked.
   */
  private DialogKaraokeSignOutRoomNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull YcCardView card2, @NonNull ConstraintLayout con2,
      @NonNull TextView confirm, @NonNull TextView content, @NonNull View icPublicLine) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.card2 = card2;
    this.con2 = con2;
    this.confirm = confirm;
    this.content = content;
    this.icPublicLine = icPublicLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKaraokeSignOutRoomNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller gets a detached root to place wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKaraokeSignOutRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches below if asked, so the return value is the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_karaoke_sign_out_room_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKaraokeSignOutRoomNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block is a single exit for all six failed lookups. id keeps the value set just
    // before the failing lookup, such as card2 when only the card view is absent.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card2;
      // findChildViewById is generic, so the cast to YcCardView happens at this assignment; a view
      // of another class under card2 would throw ClassCastException here instead of breaking out.
      YcCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ic_public_line;
      View icPublicLine = ViewBindings.findChildViewById(rootView, id);
      if (icPublicLine == null) {
        break missingId;
      }

      return new DialogKaraokeSignOutRoomNewBinding((LinearLayout) rootView, cancel, card2, con2,
          confirm, content, icPublicLine);
    }
    // Reached only after a break; the id is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
