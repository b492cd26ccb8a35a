/*
 * Binds a small item layout with two required text views, rooted in a ConstraintLayout, to typed
 * fields. inflate builds the tree from R.layout.ktv_dialog_search_song_singer_item_new, attaching
 * it only on request, and hands the root to bind. bind throws with the missing id's resource name
 * if either view is absent; otherwise both fields are non-null.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

public final class KtvDialogSearchSongSingerItemNewBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView displayAppTv;

  @NonNull
  public final TextView txtLine;

  private KtvDialogSearchSongSingerItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView displayAppTv, @NonNull TextView txtLine) {
    this.rootView = rootView;
    this.displayAppTv = displayAppTv;
    this.txtLine = txtLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvDialogSearchSongSingerItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout parameters from the XML are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvDialogSearchSongSingerItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView does any attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ktv_dialog_search_song_singer_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvDialogSearchSongSingerItemNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order, displayAppTv before txtLine, and the first null one is reported.
    missingId: {
      id = R.id.displayAppTv;
      AppCompatTextView displayAppTv = ViewBindings.findChildViewById(rootView, id);
      if (displayAppTv == null) {
        break missingId;
      }

      id = R.id.txtLine;
      TextView txtLine = ViewBindings.findChildViewById(rootView, id);
      if (txtLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the item root is not a ConstraintLayout.
      return new KtvDialogSearchSongSingerItemNewBinding((ConstraintLayout) rootView, displayAppTv,
          txtLine);
    }
    // If only txtLine is missing, id is R.id.txtLine here and its full resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
