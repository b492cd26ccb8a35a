/*
 * Binds the song dialog layout used during live singing, rooted in a LinearLayout, to typed fields
 * for eight required child views, including a RecyclerView, a TabLayout and a ViewPager2. inflate
 * builds the tree from R.layout.ktv_dialog_song_living and passes the root to bind. bind looks up
 * each child in a fixed order and throws with the resource name of the first id not found. The
 * private constructor is reached only when every view exists, so no field is null.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.agora.scene.ktv.R;

public final class KtvDialogSongLivingBinding implements ViewBinding {
  /**
   * Root of the tree, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout con2;

  /**
   * Declared as TextView, so a plain text view or any subclass placed under this id satisfies the
   * lookup.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final AppCompatImageButton iBtnClear;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound from the id recycle_view; the field name is that id in camel case.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TabLayout squareTabLayout;

  @NonNull
  public final ViewPager2 squareVp2;

  /**
   * Plain View type; only the presence of the id is required.
   */
  @NonNull
  public final View view1;

  /**
   * Private constructor; bind calls it only after all eight lookups succeed.
   */
  private KtvDialogSongLivingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout con2, @NonNull TextView etSearch,
      @NonNull AppCompatImageButton iBtnClear, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycleView, @NonNull TabLayout squareTabLayout,
      @NonNull ViewPager2 squareVp2, @NonNull View view1) {
    this.rootView = rootView;
    this.con2 = con2;
    this.etSearch = etSearch;
    this.iBtnClear = iBtnClear;
    this.ivBack = ivBack;
    this.recycleView = recycleView;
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
  public static KtvDialogSongLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so root layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvDialogSongLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView does that when asked, and it then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ktv_dialog_song_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvDialogSongLivingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past this labelled block with id still holding the searched id, so the
    // exception reports the first missing view in this order.
    missingId: {
      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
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

      // The lookup uses the underscored id name, not the field name.
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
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

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only with all eight views found; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new KtvDialogSongLivingBinding((LinearLayout) rootView, con2, etSearch, iBtnClear,
          ivBack, recycleView, squareTabLayout, squareVp2, view1);
    }
    // Example: if recycleView is absent, id is R.id.recycle_view and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
