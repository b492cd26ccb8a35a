/*
 * Gives typed access to the three child views of the ktv_item_highlight_voice layout, whose root
 * is a ConstraintLayout. The inflate overloads only create the root and delegate to bind. Bind
 * searches for ivBg, select and tvTitle in turn and constructs the binding only when none is
 * missing. Otherwise it raises an exception that names the first missing id.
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

@SuppressWarnings("all")
public final class KtvItemHighlightVoiceBinding implements ViewBinding {
    /**
     * The same view bind received; getRoot hands it back.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageView ivBg;

    @NonNull public final View select;

    @NonNull public final TextView tvTitle;

    private KtvItemHighlightVoiceBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBg,
            @NonNull View select,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.select = select;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KtvItemHighlightVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so layout params for the root come only later, from whatever container
        // it is added to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KtvItemHighlightVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout's own root instead of the parent, which
        // is the view bind expects. Passing the parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.ktv_item_highlight_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KtvItemHighlightVoiceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // Each failed lookup breaks out with id left at that view's id. A layout lacking tvTitle
        // therefore reports R.id.tvTitle, even though ivBg and select were found.
        missingId: {
            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.select;
            View select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A bound view whose own type is not ConstraintLayout fails here with
            // ClassCastException.
            return new KtvItemHighlightVoiceBinding((ConstraintLayout) rootView, ivBg, select, tvTitle);
        }
        // Only reachable through a break; the numeric id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
