/*
 * Binds the fragment_screen_slide_page layout, whose root is a SmartRefreshLayout containing a
 * RecyclerView. bind looks up only the RecyclerView by ID. It reuses the root for the
 * smartRefreshLayout field, so rootView and smartRefreshLayout always refer to the same object.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.agora.scene.ktv.R;

public final class FragmentScreenSlidePageBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView rvRankList;

    /**
     * The same instance as rootView, exposed under its own name alongside getRoot.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentScreenSlidePageBinding(@NonNull SmartRefreshLayout rootView,
                                           @NonNull RecyclerView rvRankList,
                                           @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.rvRankList = rvRankList;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScreenSlidePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, which the caller must add to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScreenSlidePageBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent only provides layout parameters here; attaching is the separate addView step
        // below.
        View root = inflater.inflate(R.layout.fragment_screen_slide_page, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return FragmentScreenSlidePageBinding.bind(root);
    }

    @NonNull
    public static FragmentScreenSlidePageBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            // This is the only ID checked, so the error path can only ever name rvRankList.
            id = R.id.rvRankList;
            RecyclerView rvRankList = ViewBindings.findChildViewById(rootView, id);
            if (rvRankList == null) {
                break missingId;
            }

            // The root view itself is the refresh layout.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            // A root that is not a SmartRefreshLayout makes the casts throw ClassCastException
            // instead of the missing-view error.
            return new FragmentScreenSlidePageBinding((SmartRefreshLayout) rootView, rvRankList,
                    smartRefreshLayout);
        }
        // Reached only when rvRankList is not found below the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
