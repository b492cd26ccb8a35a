/*
 * Wraps the ktv_dialog_languages layout, whose root is a LinearLayout, and exposes its seven
 * required child views as typed final fields. Both inflate overloads end in bind. bind resolves
 * each id in declaration order and constructs the binding only after all seven are found. A
 * missing child raises NullPointerException with that child's resource name.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class KtvDialogLanguagesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view handed to bind, cast to LinearLayout.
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
  public final TextView languages;

  @NonNull
  public final TabLayout squareTabLayout;

  @NonNull
  public final ViewPager2 squareVp2;

  private KtvDialogLanguagesBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout con2,
      @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageButton iBtnClear, @NonNull ImageView ivBack,
      @NonNull TextView languages, @NonNull TabLayout squareTabLayout,
      @NonNull ViewPager2 squareVp2) {
    this.rootView = rootView;
    this.con2 = con2;
    this.etSearch = etSearch;
    this.iBtnClear = iBtnClear;
    this.ivBack = ivBack;
    this.languages = languages;
    this.squareTabLayout = squareTabLayout;
    this.squareVp2 = squareVp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvDialogLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller is responsible for
    // placing it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvDialogLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.ktv_dialog_languages, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvDialogLanguagesBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the code after the labelled block knows which view
    // failed.
    int id;
    missingId: {
      // Lookups search only below rootView and proceed in a fixed order. The first missing id ends
      // the search and goes to the throw below.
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

      id = R.id.languages;
      TextView languages = ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.squareTabLayout;
      TabLayout squareTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (squareTabLayout == null) {
        break missingId;
      }

      id = R.id.squareVp2;
      ViewPager2 squareVp2 = ViewBindings.findChildViewById(rootView, id);
      if (squareVp2 == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast fails with ClassCastException even though all
      // children were found.
      return new KtvDialogLanguagesBinding((LinearLayout) rootView, con2, etSearch, iBtnClear,
          ivBack, languages, squareTabLayout, squareVp2);
    }
    // For example, if squareVp2 is missing, id equals R.id.squareVp2, and the message carries its
    // full package:id/squareVp2 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
