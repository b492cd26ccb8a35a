/*
 * Binds the ktv_layout_lrc_prepare layout, which in this binding has no root of its own. inflate
 * adds the layout's contents straight into the given parent and then binds that parent. The
 * binding's root is therefore the container passed in, and the ProgressBar, CardView and TextView
 * are all found beneath it.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

import java.util.Objects;

public final class KtvLayoutLrcPrepareBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view reached bind, which is the parent container when
   * inflate is used.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final CardView statusPrepareViewLrc;

  @NonNull
  public final TextView tvMsg;

  private KtvLayoutLrcPrepareBinding(@NonNull View rootView, @NonNull ProgressBar pb,
      @NonNull CardView statusPrepareViewLrc, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.pb = pb;
    this.statusPrepareViewLrc = statusPrepareViewLrc;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate form and parent is required, since the layout's views must go into an
   * existing container.
   */
  @NonNull
  public static KtvLayoutLrcPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is parent, before any inflation
    // takes place.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the contents to parent and returns parent, which is why
    // bind is then called on parent rather than on this call's result.
    inflater.inflate(R.layout.ktv_layout_lrc_prepare, parent);
    return bind(parent);
  }

  @NonNull
  public static KtvLayoutLrcPrepareBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.status_prepare_view_lrc;
      CardView statusPrepareViewLrc = ViewBindings.findChildViewById(rootView, id);
      if (statusPrepareViewLrc == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View type is accepted as the root.
      return new KtvLayoutLrcPrepareBinding(rootView, pb, statusPrepareViewLrc, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
