/*
 * Binds the views of the fragment_params_song_new layout to public final fields: four
 * ConstraintLayouts, a RecyclerView, a SmartRefreshLayout and a TextView under a LinearLayout
 * root. inflate builds the tree from the layout and delegates to bind. bind looks up each ID in a
 * fixed order and either returns a fully populated binding or throws a NullPointerException that
 * names the first absent ID. The private constructor sets every field once, so a returned binding
 * never holds a null view.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.agora.scene.ktv.R;

public final class FragmentParamsSongNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout con11;

    @NonNull
    public final ConstraintLayout con2;

    @NonNull
    public final ConstraintLayout con3;

    @NonNull
    public final ConstraintLayout con5;

    @NonNull
    public final RecyclerView recycle1;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView txtHide;

    /**
     * Only bind calls this, and only after all seven lookups succeeded. The argument order must
     * match the order in which bind passes its locals.
     */
    private FragmentParamsSongNewBinding(@NonNull LinearLayout rootView,
                                         @NonNull ConstraintLayout con11, @NonNull ConstraintLayout con2,
                                         @NonNull ConstraintLayout con3, @NonNull ConstraintLayout con5,
                                         @NonNull RecyclerView recycle1,
                                         @NonNull SmartRefreshLayout smartRefreshLayout,
                                         @NonNull TextView txtHide) {
        this.rootView = rootView;
        this.con11 = con11;
        this.con2 = con2;
        this.con3 = con3;
        this.con5 = con5;
        this.recycle1 = recycle1;
        this.smartRefreshLayout = smartRefreshLayout;
        this.txtHide = txtHide;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParamsSongNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParamsSongNewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent produce layout parameters
        // while keeping the inflated root, not the parent, as the value handed to bind.
        View root = inflater.inflate(R.layout.fragment_params_song_new, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return FragmentParamsSongNewBinding.bind(root);
    }

    @NonNull
    public static FragmentParamsSongNewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Lookups run in field order. If con3 and txtHide are both absent, the block breaks at
        // con3 with id equal to R.id.con3, and the last four lookups never run, so only con3 is
        // reported.
        missingId: {
            id = R.id.con11;
            ConstraintLayout con11 = ViewBindings.findChildViewById(rootView, id);
            if (con11 == null) {
                break missingId;
            }

            id = R.id.con2;
            ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
            if (con2 == null) {
                break missingId;
            }

            id = R.id.con3;
            ConstraintLayout con3 = ViewBindings.findChildViewById(rootView, id);
            if (con3 == null) {
                break missingId;
            }

            id = R.id.con5;
            ConstraintLayout con5 = ViewBindings.findChildViewById(rootView, id);
            if (con5 == null) {
                break missingId;
            }

            id = R.id.recycle1;
            RecyclerView recycle1 = ViewBindings.findChildViewById(rootView, id);
            if (recycle1 == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            // Here the refresh layout is a child found below the root, unlike the screen-slide
            // page binding, where the root itself fills this role.
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.txtHide;
            TextView txtHide = ViewBindings.findChildViewById(rootView, id);
            if (txtHide == null) {
                break missingId;
            }

            // The cast fixes the layout's expected root type; a non-LinearLayout root fails here
            // with ClassCastException.
            return new FragmentParamsSongNewBinding((LinearLayout) rootView, con11, con2, con3, con5,
                    recycle1, smartRefreshLayout, txtHide);
        }
        // Reached only through a break, so id holds the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
