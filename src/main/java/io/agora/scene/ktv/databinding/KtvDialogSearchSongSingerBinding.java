/*
 * Binds the song and singer search dialog layout, rooted in a LinearLayout, to typed fields for
 * seven required child views, among them a Material TabLayout and a ViewPager2. inflate builds the
 * tree from R.layout.ktv_dialog_search_song_singer and passes its root to bind. bind looks each
 * child up by id in a fixed order and throws as soon as one is missing, naming that id. Only a
 * complete set of views reaches the private constructor, so every field is non-null afterwards.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.agora.scene.ktv.R;

public final class KtvDialogSearchSongSingerBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageButton iBtnClear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout squareTabLayout;

  @NonNull
  public final ViewPager2 squareVp2;

  /**
   * Typed as plain View, so any view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Private: instances exist only through bind, after every lookup succeeded.
   */
  private KtvDialogSearchSongSingerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout con2, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageButton iBtnClear, @NonNull ImageView ivBack,
      @NonNull TabLayout squareTabLayout, @NonNull ViewPager2 squareVp2, @NonNull View view1) {
    this.rootView = rootView;
    this.con2 = con2;
    this.etSearch = etSearch;
    this.iBtnClear = iBtnClear;
    this.ivBack = ivBack;
    this.squareTabLayout = squareTabLayout;
    this.squareVp2 = squareVp2;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvDialogSearchSongSingerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvDialogSearchSongSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done by addView, and a true
    // flag with a null parent fails on that call.
    View root = inflater.inflate(R.layout.ktv_dialog_search_song_singer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvDialogSearchSongSingerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The label lets any failed lookup skip straight to the exception code, with id holding the id
    // that was just searched.
    missingId: {
      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iBtnClear;
      AppCompatImageButton iBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (iBtnClear == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.squareTabLayout;
      // Declared type must match the layout's view for this id; a view of another class under it
      // makes the assignment throw ClassCastException.
      TabLayout squareTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (squareTabLayout == null) {
        break missingId;
      }

      id = R.id.squareVp2;
      ViewPager2 squareVp2 = ViewBindings.findChildViewById(rootView, id);
      if (squareVp2 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only if all seven lookups returned non-null views.
      return new KtvDialogSearchSongSingerBinding((LinearLayout) rootView, con2, etSearch, iBtnClear,
          ivBack, squareTabLayout, squareVp2, view1);
    }
    // Example: if squareVp2 alone is missing, id is R.id.squareVp2 and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
