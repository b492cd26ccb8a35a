/*
 * Binds the ktv_fragment_song_list_tag_item layout, a FrameLayout root with one CheckedTextView.
 * inflate creates the view and passes it to bind, which throws when ctv is missing.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

/**
 * View Binding
 */
public final class KtvFragmentSongListTagItemBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckedTextView ctv;

  private KtvFragmentSongListTagItemBinding(@NonNull FrameLayout rootView,
      @NonNull CheckedTextView ctv) {
    this.rootView = rootView;
    this.ctv = ctv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvFragmentSongListTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvFragmentSongListTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is not attached during inflation, so the returned view is the item root rather than
    // the parent.
    View root = inflater.inflate(R.layout.ktv_fragment_song_list_tag_item, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvFragmentSongListTagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctv;
      CheckedTextView ctv = ViewBindings.findChildViewById(rootView, id);
      if (ctv == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws here.
      return new KtvFragmentSongListTagItemBinding((FrameLayout) rootView, ctv);
    }
    // Only one lookup exists, so on this path id is always R.id.ctv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
