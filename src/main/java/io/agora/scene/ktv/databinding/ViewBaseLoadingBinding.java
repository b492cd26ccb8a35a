/*
 * Binds the view_base_loading layout: a FrameLayout root with one ProgressBar child. inflate
 * creates the layout and passes its root to bind. With only one lookup, bind checks it directly
 * rather than using a labeled block, and throws NullPointerException with the resource name when
 * progress_loading is missing.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

public final class ViewBaseLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root; bind assigns it from rootView rather than looking it up.
   */
  @NonNull
  public final FrameLayout mFlLoading;

  @NonNull
  public final ProgressBar progressLoading;

  private ViewBaseLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mFlLoading,
      @NonNull ProgressBar progressLoading) {
    this.rootView = rootView;
    this.mFlLoading = mFlLoading;
    this.progressLoading = progressLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_base_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseLoadingBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a FrameLayout throws
    // ClassCastException even when the ProgressBar is present.
    FrameLayout mFlLoading = (FrameLayout) rootView;

    int id = R.id.progress_loading;
    ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
    if (progressLoading == null) {
      // The resource name is looked up only on this failure path, to build the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewBaseLoadingBinding((FrameLayout) rootView, mFlLoading, progressLoading);
  }
}
