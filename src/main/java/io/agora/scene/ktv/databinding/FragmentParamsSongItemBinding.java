/*
 * Looks up the three child views of the fragment_params_song_item layout and keeps them in final
 * fields: a ConstraintLayout, an ImageView and a TextView, held under a LinearLayout root. Both
 * inflate overloads build the view tree and pass its root to bind. bind resolves each ID once and
 * either returns a binding with every field set or throws, naming the first ID it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.scene.ktv.R;

public final class FragmentParamsSongItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout con1;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final TextView txt1;

    private FragmentParamsSongItemBinding(@NonNull LinearLayout rootView,
                                          @NonNull ConstraintLayout con1, @NonNull ImageView img1,
                                          @NonNull TextView txt1) {
        this.rootView = rootView;
        this.con1 = con1;
        this.img1 = img1;
        this.txt1 = txt1;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParamsSongItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Using a null parent and false returns a detached root that has no layout parameters
        // taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParamsSongItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here. Attaching is done by hand
        // below, so bind always gets the inflated root and not the parent.
        View root = inflater.inflate(R.layout.fragment_params_song_item, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return FragmentParamsSongItemBinding.bind(root);
    }

    @NonNull
    public static FragmentParamsSongItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // A break from any check below skips the return and leaves id set to the ID whose lookup
        // returned null.
        missingId: {
            id = R.id.con1;
            ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
            if (con1 == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. Any other root type throws
            // ClassCastException even when all three children exist.
            return new FragmentParamsSongItemBinding((LinearLayout) rootView, con1, img1, txt1);
        }
        // getResourceName gives the full package:type/name form, so a missing img1 produces a
        // message ending in :id/img1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
