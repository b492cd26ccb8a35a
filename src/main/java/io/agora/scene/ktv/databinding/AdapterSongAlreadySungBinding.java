/*
 * Binds the adapter_song_already_sung layout: a ConstraintLayout root with one ImageView and six
 * TextViews as required descendants. The inflate overloads create the view tree and pass it to
 * bind. bind resolves each child by id and throws at the first one absent; otherwise it returns a
 * binding whose final fields all refer to views in that tree.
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

public final class AdapterSongAlreadySungBinding implements ViewBinding {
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
  public final TextView nickname;

  @NonNull
  public final TextView singer;

  @NonNull
  public final TextView sort;

  private AdapterSongAlreadySungBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseSong, @NonNull ImageView icon, @NonNull TextView languages,
      @NonNull TextView name, @NonNull TextView nickname, @NonNull TextView singer,
      @NonNull TextView sort) {
    this.rootView = rootView;
    this.chooseSong = chooseSong;
    this.icon = icon;
    this.languages = languages;
    this.name = name;
    this.nickname = nickname;
    this.singer = singer;
    this.sort = sort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSongAlreadySungBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the inflater has no parent to derive the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSongAlreadySungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call. Attaching, when asked, is a separate
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_song_already_sung, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSongAlreadySungBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups follow the order chooseSong, icon, languages, name, nickname, singer, sort, and the
    // first missing one is the one reported. findChildViewById returns null both for an absent id
    // and when rootView is not a ViewGroup, and in that second case chooseSong is named.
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

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.singer;
      TextView singer = ViewBindings.findChildViewById(rootView, id);
      if (singer == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      // rootView is cast only after every child is found, so a root of the wrong type shows up as
      // ClassCastException only when all ids resolve.
      return new AdapterSongAlreadySungBinding((ConstraintLayout) rootView, chooseSong, icon,
          languages, name, nickname, singer, sort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
