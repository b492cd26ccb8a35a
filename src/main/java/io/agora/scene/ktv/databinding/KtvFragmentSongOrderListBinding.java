/*
 * Binds the ktv_fragment_song_order_list layout: a FrameLayout root holding a RecyclerView and an
 * empty-state TextView. inflate creates the tree and hands it to bind, which requires both
 * children and throws when either is missing.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

/**
 * View Binding
 */
public final class KtvFragmentSongOrderListBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Typed plain TextView, so any TextView subclass with this ID satisfies bind.
   */
  @NonNull
  public final TextView llEmpty;

  private KtvFragmentSongOrderListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView llEmpty) {
    this.rootView = rootView;
    this.list = list;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvFragmentSongOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvFragmentSongOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, with layout params fitted to
    // parent.
    View root = inflater.inflate(R.layout.ktv_fragment_song_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvFragmentSongOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Reached only if list was found; a missing list stops the block before this lookup.
      id = R.id.llEmpty;
      TextView llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      return new KtvFragmentSongOrderListBinding((FrameLayout) rootView, list, llEmpty);
    }
    // Example: if list exists but llEmpty does not, id holds R.id.llEmpty and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
