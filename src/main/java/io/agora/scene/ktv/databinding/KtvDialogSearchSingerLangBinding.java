/*
 * Binds the singer-language search dialog layout to typed, non-null fields, one for each of its
 * six required child views. inflate creates the tree from R.layout.ktv_dialog_search_singer_lang
 * and passes the root to bind. bind finds the children in a fixed order and throws with the
 * resource name of the first missing id. The private constructor runs only after every lookup
 * succeeds, so no field is ever null.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import io.agora.scene.ktv.R;

public final class KtvDialogSearchSingerLangBinding implements ViewBinding {
  /**
   * Root of the tree, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageButton iBtnClear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView name;

  @NonNull
  public final ViewPager2 squareVp2;

  /**
   * Only bind calls this, after all lookups have succeeded.
   */
  private KtvDialogSearchSingerLangBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con2, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageButton iBtnClear, @NonNull ImageView ivBack, @NonNull TextView name,
      @NonNull ViewPager2 squareVp2) {
    this.rootView = rootView;
    this.con2 = con2;
    this.etSearch = etSearch;
    this.iBtnClear = iBtnClear;
    this.ivBack = ivBack;
    this.name = name;
    this.squareVp2 = squareVp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvDialogSearchSingerLangBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so root layout parameters from the XML are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvDialogSearchSingerLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; addView attaches when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ktv_dialog_search_singer_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvDialogSearchSingerLangBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id still set to the view just searched, so the first absent
    // one in this order is the one reported.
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.squareVp2;
      ViewPager2 squareVp2 = ViewBindings.findChildViewById(rootView, id);
      if (squareVp2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new KtvDialogSearchSingerLangBinding((ConstraintLayout) rootView, con2, etSearch,
          iBtnClear, ivBack, name, squareVp2);
    }
    // For example, if etSearch is absent, id is R.id.etSearch and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
