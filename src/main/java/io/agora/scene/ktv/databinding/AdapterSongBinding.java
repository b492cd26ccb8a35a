/*
 * Binds the adapter_song layout, a ConstraintLayout root with an ImageView and five TextViews that
 * must all be present. inflate builds the tree from the layout and passes it to bind. bind can
 * also be called directly on an existing tree, and either way it is the one place that checks the
 * children and builds the binding.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

public final class AdapterSongBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseSong;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView languages;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView singer;

  private AdapterSongBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chooseSong,
      @NonNull ImageView icon, @NonNull TextView languages, @NonNull TextView name,
      @NonNull TextView num, @NonNull TextView singer) {
    this.rootView = rootView;
    this.chooseSong = chooseSong;
    this.icon = icon;
    this.languages = languages;
    this.name = name;
    this.num = num;
    this.singer = singer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attachment left false, the root gets layout params for parent but
    // stays unattached until the addView below or a later add by the caller.
    View root = inflater.inflate(R.layout.adapter_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSongBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // id always holds the most recent lookup, so a break leaves it on the missing view. For
    // example, a tree lacking only num passes chooseSong, icon, languages and name, then reports
    // num.
    missingId: {
      id = R.id.chooseSong;
      TextView chooseSong = ViewBindings.findChildViewById(rootView, id);
      if (chooseSong == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.languages;
      TextView languages = ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.singer;
      TextView singer = ViewBindings.findChildViewById(rootView, id);
      if (singer == null) {
        break missingId;
      }

      return new AdapterSongBinding((ConstraintLayout) rootView, chooseSong, icon, languages, name,
          num, singer);
    }
    // This runs only after a break, because the normal path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
