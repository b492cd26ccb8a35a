/*
 * Binds the adapter_song_not_sung layout, a ConstraintLayout root with an ImageView and eight
 * TextViews, all required. Inflation and direct binding both end in bind, which resolves the nine
 * children one at a time. It either returns a binding with every field set or throws, naming the
 * first id it could not find. The binding holds only final view references and does not change the
 * views.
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

public final class AdapterSongNotSungBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView languages;

  @NonNull
  public final TextView move;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView singer;

  @NonNull
  public final TextView sort;

  @NonNull
  public final TextView topUp;

  private AdapterSongNotSungBinding(@NonNull ConstraintLayout rootView, @NonNull TextView delete,
      @NonNull ImageView icon, @NonNull TextView languages, @NonNull TextView move,
      @NonNull TextView name, @NonNull TextView nickname, @NonNull TextView singer,
      @NonNull TextView sort, @NonNull TextView topUp) {
    this.rootView = rootView;
    this.delete = delete;
    this.icon = icon;
    this.languages = languages;
    this.move = move;
    this.name = name;
    this.nickname = nickname;
    this.singer = singer;
    this.sort = sort;
    this.topUp = topUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSongNotSungBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, the one combination that needs no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSongNotSungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The explicit addView serves both values of attachToParent and
    // needs parent when the value is true.
    View root = inflater.inflate(R.layout.adapter_song_not_sung, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSongNotSungBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // With nine lookups the error reports only the first gap. If move and topUp are missing,
    // delete, icon and languages pass and the message names move.
    missingId: {
      id = R.id.delete;
      // findChildViewById is generic, so the declared TextView type acts as the cast. A view with
      // this id of an incompatible type fails with ClassCastException, not with the missing-view
      // error.
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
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

      id = R.id.move;
      TextView move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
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

      id = R.id.topUp;
      TextView topUp = ViewBindings.findChildViewById(rootView, id);
      if (topUp == null) {
        break missingId;
      }

      // Every argument has passed a null check above, so all fields are non-null.
      return new AdapterSongNotSungBinding((ConstraintLayout) rootView, delete, icon, languages,
          move, name, nickname, singer, sort, topUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
