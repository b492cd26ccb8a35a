/*
 * Wraps the views of R.layout.activity_live_main: a FrameLayout root holding a camera-switch
 * button, a custom-view container, a CameraFocus view, a GLSurfaceView, a ViewStub and a tracking
 * label. Callers get an instance either from inflate, which inflates the layout, or from bind,
 * which takes a root that is already inflated. Both paths end in bind, which looks up each child
 * by id and throws if any is absent, so every public field is set once and is never null.
 */
package com.brasavo.ydsocial.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasavo.ydsocial.R;
import com.brasavo.ydsocial.faceunity.widget.CameraFocus;

public final class ActivityLiveMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnCameraChange;

  @NonNull
  public final RelativeLayout cytCustomView;

  @NonNull
  public final CameraFocus focus;

  /**
   * Holds the same object as the root view, because bind casts the root instead of searching for
   * it.
   */
  @NonNull
  public final FrameLayout fytRoot;

  @NonNull
  public final GLSurfaceView glSurface;

  /**
   * Once this ViewStub is inflated it removes itself from the hierarchy, so after that the
   * reference no longer points at anything on screen.
   */
  @NonNull
  public final ViewStub stubBottom;

  @NonNull
  public final TextView tvTracking;

  private ActivityLiveMainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnCameraChange, @NonNull RelativeLayout cytCustomView,
      @NonNull CameraFocus focus, @NonNull FrameLayout fytRoot, @NonNull GLSurfaceView glSurface,
      @NonNull ViewStub stubBottom, @NonNull TextView tvTracking) {
    this.rootView = rootView;
    this.btnCameraChange = btnCameraChange;
    this.cytCustomView = cytCustomView;
    this.focus = focus;
    this.fytRoot = fytRoot;
    this.glSurface = glSurface;
    this.stubBottom = stubBottom;
    this.tvTracking = tvTracking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, and the view is added afterwards. If
    // attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_live_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this block and falls through to the throw below. Only a run
    // in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.btn_camera_change;
      ImageButton btnCameraChange = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraChange == null) {
        break missingId;
      }

      id = R.id.cyt_custom_view;
      RelativeLayout cytCustomView = ViewBindings.findChildViewById(rootView, id);
      if (cytCustomView == null) {
        break missingId;
      }

      id = R.id.focus;
      CameraFocus focus = ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.focus. A root that is not a FrameLayout
      // fails with a ClassCastException, not with the missing-view error.
      FrameLayout fytRoot = (FrameLayout) rootView;

      id = R.id.gl_surface;
      GLSurfaceView glSurface = ViewBindings.findChildViewById(rootView, id);
      if (glSurface == null) {
        break missingId;
      }

      id = R.id.stub_bottom;
      ViewStub stubBottom = ViewBindings.findChildViewById(rootView, id);
      if (stubBottom == null) {
        break missingId;
      }

      id = R.id.tv_tracking;
      TextView tvTracking = ViewBindings.findChildViewById(rootView, id);
      if (tvTracking == null) {
        break missingId;
      }

      return new ActivityLiveMainBinding((FrameLayout) rootView, btnCameraChange, cytCustomView,
          focus, fytRoot, glSurface, stubBottom, tvTracking);
    }
    // id is the lookup that returned null. For example, a layout without R.id.gl_surface reports
    // that entry in the "package:type/entry" form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
