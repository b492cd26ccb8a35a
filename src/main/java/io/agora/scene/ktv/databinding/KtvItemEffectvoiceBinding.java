/*
 * Binds the three child views of the ktv_item_effectvoice layout, under a RelativeLayout root, to
 * final fields. Either inflate overload creates the root and passes it to bind. Bind looks up
 * ivBg, select and tvTitle in that order and builds the instance only when all three exist;
 * otherwise it throws, naming the first absent id.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;
import io.agora.scene.ktv.widget.CircularHornImageView;

@SuppressWarnings("all")
public final class KtvItemEffectvoiceBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final CircularHornImageView ivBg;

    /**
     * Typed only as View, so callers get no widget-specific methods through this field.
     */
    @NonNull public final View select;

    @NonNull public final TextView tvTitle;

    private KtvItemEffectvoiceBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CircularHornImageView ivBg,
            @NonNull View select,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.select = select;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KtvItemEffectvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no layout params until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KtvItemEffectvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root as the layout's top view for bind, while
        // the parent still supplies layout params. Attaching, when requested, is done separately
        // afterwards.
        View root = inflater.inflate(R.layout.ktv_item_effectvoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If select were missing, ivBg would already be found, the break would leave id at
     * R.id.select, and that name would appear in the exception.
     */
    @NonNull
    public static KtvItemEffectvoiceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.ivBg;
            CircularHornImageView ivBg = ViewBindings.findChildViewById(rootView, id);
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

            // Throws ClassCastException if the bound view is not a RelativeLayout.
            return new KtvItemEffectvoiceBinding((RelativeLayout) rootView, ivBg, select, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
