/*
 * Binds the fragment_search_singer layout: a RecyclerView, a SmartRefreshLayout and a TextView
 * found below a LinearLayout root. inflate builds the tree and hands its root to bind. bind looks
 * up the three IDs in field order and returns a binding with every field set, or throws naming the
 * first ID not found.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.agora.scene.ktv.R;

public final class FragmentSearchSingerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView txtHide;

    /**
     * Called only from bind after all three lookups succeed. The argument order matches the field
     * order.
     */
    private FragmentSearchSingerBinding(@NonNull LinearLayout rootView,
                                        @NonNull RecyclerView recyclerView,
                                        @NonNull SmartRefreshLayout smartRefreshLayout,
                                        @NonNull TextView txtHide) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.txtHide = txtHide;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchSingerBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchSingerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // With attach set to false, the parent only supplies layout parameters, and the inflated
        // root, not the parent, is passed on to bind.
        View root = inflater.inflate(R.layout.fragment_search_singer, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here, because addView is called on
            // it.
            parent.addView(root);
        }
        return FragmentSearchSingerBinding.bind(root);
    }

    @NonNull
    public static FragmentSearchSingerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Lookups run in field order. If both smartRefreshLayout and txtHide are absent, id stops
        // at R.id.smartRefreshLayout, and that is the only one reported.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            // Unlike the screen-slide page, the refresh layout here is a child of the root, so it
            // is looked up by ID.
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.txtHide;
            TextView txtHide = ViewBindings.findChildViewById(rootView, id);
            if (txtHide == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new FragmentSearchSingerBinding((LinearLayout) rootView, recyclerView, smartRefreshLayout,
                    txtHide);
        }
        // Reached only through a break, with id holding the failed ID, which getResourceName turns
        // into its package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
