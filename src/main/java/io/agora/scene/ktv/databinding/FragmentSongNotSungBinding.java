/*
 * Binds the fragment_song_not_sung layout: a RecyclerView and a TextView below a LinearLayout
 * root. inflate creates the view tree and passes it to bind. bind checks both IDs in order and
 * returns a binding or throws, naming the first missing one.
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

import io.agora.scene.ktv.R;

public final class FragmentSongNotSungBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtHide;

    /**
     * Reached only from bind once both views were found, so neither field is null.
     */
    private FragmentSongNotSungBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
                                       @NonNull TextView txtHide) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.txtHide = txtHide;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSongNotSungBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no layout parameters taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSongNotSungBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent, if given, only shapes the root's layout parameters; attaching happens in the
        // addView below.
        View root = inflater.inflate(R.layout.fragment_song_not_sung, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return FragmentSongNotSungBinding.bind(root);
    }

    @NonNull
    public static FragmentSongNotSungBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // If recyclerView is missing, the break fires before txtHide is looked up, so only
        // recyclerView is reported.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txtHide;
            TextView txtHide = ViewBindings.findChildViewById(rootView, id);
            if (txtHide == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; other root types throw ClassCastException.
            return new FragmentSongNotSungBinding((LinearLayout) rootView, recyclerView, txtHide);
        }
        // id still holds the ID whose lookup failed, turned here into its package:type/name string
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
