/*
 * Binds the ktv_fragment_song_list layout: a search field with its clear button, a tab bar, a
 * ViewPager2, a search result RecyclerView, an empty-state text and a LinearLayout, all under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind requires all seven
 * views by ID and returns an instance only when every one is found, so the public fields can be
 * used without null checks. It throws at the first missing view.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.agora.scene.ktv.R;

/**
 * View Binding
 */
public final class KtvFragmentSongListBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * Declared as a LinearLayout, so the view with this ID must be a LinearLayout or subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout hScrollView;

  @NonNull
  public final AppCompatImageButton iBtnClear;

  /**
   * Typed AppCompatTextView, so the layout's view with this ID must match that type.
   */
  @NonNull
  public final AppCompatTextView llEmpty;

  @NonNull
  public final ViewPager2 mViewPager2;

  @NonNull
  public final RecyclerView recyclerSearchResult;

  @NonNull
  public final TabLayout tabLayout;

  private KtvFragmentSongListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull LinearLayout hScrollView,
      @NonNull AppCompatImageButton iBtnClear, @NonNull AppCompatTextView llEmpty,
      @NonNull ViewPager2 mViewPager2, @NonNull RecyclerView recyclerSearchResult,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.hScrollView = hScrollView;
    this.iBtnClear = iBtnClear;
    this.llEmpty = llEmpty;
    this.mViewPager2 = mViewPager2;
    this.recyclerSearchResult = recyclerSearchResult;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvFragmentSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvFragmentSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the inflated root, while the
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.ktv_fragment_song_list, parent, false);
    if (attachToParent) {
      // attachToParent true dereferences parent, so that call requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvFragmentSongListBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup so the error after a break refers to the missing view.
    int id;
    missingId: {
      // Lookups run in the order etSearch, hScrollView, iBtnClear, llEmpty, mViewPager2,
      // recyclerSearchResult, tabLayout, and the first null exits.
      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hScrollView;
      LinearLayout hScrollView = ViewBindings.findChildViewById(rootView, id);
      if (hScrollView == null) {
        break missingId;
      }

      id = R.id.iBtnClear;
      AppCompatImageButton iBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (iBtnClear == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      AppCompatTextView llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager2 == null) {
        break missingId;
      }

      id = R.id.recyclerSearchResult;
      RecyclerView recyclerSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchResult == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // All seven views were found; the root is cast to ConstraintLayout, which throws if the
      // layout uses a different root.
      return new KtvFragmentSongListBinding((ConstraintLayout) rootView, etSearch, hScrollView,
          iBtnClear, llEmpty, mViewPager2, recyclerSearchResult, tabLayout);
    }
    // Example: with the search field, clear button and empty text present but no mViewPager2, id
    // stays R.id.mViewPager2 and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
