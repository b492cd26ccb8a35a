/*
 * Binds the ktv_item_choose_song_list row layout: a button, a ShapeableImageView cover and two
 * text views under a ConstraintLayout root. inflate creates the row and passes it to bind, which
 * looks up the four children by ID. An instance is returned only when all four exist; otherwise
 * bind throws and names the first missing ID.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import io.agora.scene.ktv.R;

/**
 * View Binding
 */
public final class KtvItemChooseSongListBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnItemSongList;

  @NonNull
  public final ShapeableImageView coverItemSongList;

  @NonNull
  public final AppCompatTextView titleItemSongList;

  @NonNull
  public final AppCompatTextView tvSinger;

  private KtvItemChooseSongListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnItemSongList, @NonNull ShapeableImageView coverItemSongList,
      @NonNull AppCompatTextView titleItemSongList, @NonNull AppCompatTextView tvSinger) {
    this.rootView = rootView;
    this.btnItemSongList = btnItemSongList;
    this.coverItemSongList = coverItemSongList;
    this.titleItemSongList = titleItemSongList;
    this.tvSinger = tvSinger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvItemChooseSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvItemChooseSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is not attached during inflation, so the returned view is the row root, with layout
    // params for parent when one is given.
    View root = inflater.inflate(R.layout.ktv_item_choose_song_list, parent, false);
    if (attachToParent) {
      // Taken only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvItemChooseSongListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the error after a break names the right view.
    int id;
    missingId: {
      // The resource IDs use underscores while the fields use camel case, so an error message
      // shows names such as btn_item_song_list rather than the field name.
      id = R.id.btn_item_song_list;
      AppCompatButton btnItemSongList = ViewBindings.findChildViewById(rootView, id);
      if (btnItemSongList == null) {
        break missingId;
      }

      id = R.id.cover_item_song_list;
      ShapeableImageView coverItemSongList = ViewBindings.findChildViewById(rootView, id);
      if (coverItemSongList == null) {
        break missingId;
      }

      id = R.id.title_item_song_list;
      AppCompatTextView titleItemSongList = ViewBindings.findChildViewById(rootView, id);
      if (titleItemSongList == null) {
        break missingId;
      }

      id = R.id.tvSinger;
      AppCompatTextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      // All four views were found; the root must be a ConstraintLayout or the cast throws.
      return new KtvItemChooseSongListBinding((ConstraintLayout) rootView, btnItemSongList,
          coverItemSongList, titleItemSongList, tvSinger);
    }
    // Example: if the button and cover exist but title_item_song_list does not, id stays
    // R.id.title_item_song_list and the exception reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
