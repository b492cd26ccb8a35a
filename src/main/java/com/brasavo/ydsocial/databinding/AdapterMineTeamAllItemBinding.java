package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

/**
 * Base binding for R.layout.adapter_mine_team_all_item. Each public field is a view with an id in
 * that layout, set once in the constructor.
 */
public abstract class AdapterMineTeamAllItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    /**
     * Declared as an ImageView, so the element with id imgRight must be an ImageView or a
     * subclass.
     */
    @NonNull
    public final ImageView imgRight;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView txt5;
    @NonNull
    public final TextView txt6;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View view1;

    /**
     * Inflates a {@link AdapterMineTeamAllItemBinding} from {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)},
     * using default bindings.
     *
     * @param inflater     The LayoutInflater used to inflate the View.
     * @param container    The parent layout into which the new bound View will be added as a
     *                     child.
     * @param attachToRoot Reflects whether container should be treated as a root View of the
     *                     newly inflated ViewModel, or a general container provided only to
     *                     parametrize the LayoutParams.
     * @return The root View of the newly inflated ViewModel.
     */
    @NonNull
    public static AdapterMineTeamAllItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup container, boolean attachToRoot) {
        // The default component may be null if none was registered with DataBindingUtil.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a {@link AdapterMineTeamAllItemBinding}.
     *
     * @param inflater     The LayoutInflater used to inflate the View.
     * @param container    The parent layout into which the new bound View will be added as a
     *                     child.
     * @param attachToRoot Reflects whether container should be treated as a root View of the
     *                     newly inflated ViewModel, or a general container provided only to
     *                     parametrize the LayoutParams.
     * @param component    The DataBindingComponent used to construct the binding.
     * @return The root View of the newly inflated ViewModel.
     *
     * @Deprecated use {@code DataBindingUtil.<AdapterMineTeamAllItemBinding>inflate(inflater, R.layout.adapter_mine_team_all_item, container, attachToRoot, component)}
     */
    @NonNull
    @Deprecated
    public static AdapterMineTeamAllItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // The layout is always adapter_mine_team_all_item. When attachToRoot is true, the root is
        // already a child of container on return.
        return ViewDataBinding.<AdapterMineTeamAllItemBinding>inflateInternal(inflater, R.layout.adapter_mine_team_all_item, container, attachToRoot, component);
    }

    /**
     * Inflates a {@link AdapterMineTeamAllItemBinding} from {@link #inflate(LayoutInflater, Object)}, using default bindings.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The ViewModel that the View was bound to.
     */
    @NonNull
    public static AdapterMineTeamAllItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a {@link AdapterMineTeamAllItemBinding} without a parent.
     *
     * @param inflater     The LayoutInflater used to inflate the View.
     * @param component    The DataBindingComponent used to construct the binding.
     * @return The ViewModel that the View was bound to.
     *
     * @Deprecated use {@code DataBindingUtil.<AdapterMineTeamAllItemBinding>inflate(inflater, R.layout.adapter_mine_team_all_item, null, false, component);}
     */
    @NonNull
    @Deprecated
    public static AdapterMineTeamAllItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null parent makes LayoutInflater ignore the root's layout_ attributes until the view
        // is added to a parent.
        return ViewDataBinding.<AdapterMineTeamAllItemBinding>inflateInternal(inflater, R.layout.adapter_mine_team_all_item, null,false, component);
    }

    /**
     * Binds a {@link AdapterMineTeamAllItemBinding} through {@link #bind(View, Object)}, using default bindings.
     *
     * @param view The root View of the ViewModel to bind to. Must not be null.
     * @return The ViewModel that the View was bound to, or null if the root View provided does not have a layout
     *         ID "adapter_mine_team_all_item".
     */
    @Nullable
    public static AdapterMineTeamAllItemBinding bind(@NonNull View view) {
        // Returns null when view is not the root of adapter_mine_team_all_item, so callers must
        // check the result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a {@link AdapterMineTeamAllItemBinding} to the given view.
     *
     * @param view The root View of the ViewModel to bind to. Must not be null.
     * @param component The DataBindingComponent used to construct binding.
     * @return The ViewModel that the View was bound to, or null if the root View provided does not have a layout
     *         ID "adapter_mine_team_all_item".
     */
    @Deprecated
    @Nullable
    public static AdapterMineTeamAllItemBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The cast only narrows the returned ViewDataBinding, and a null result passes through it
        // unchanged.
        return (AdapterMineTeamAllItemBinding)bind(component, view, R.layout.adapter_mine_team_all_item);
    }

    /**
     * Parameters are in field order, which a subclass must match when passing its views.
     * _localFieldCount is the number of observable fields watched.
     */
    protected AdapterMineTeamAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView img1
            , ImageView img2
            , ImageView imgRight
            , TextView txt1
            , TextView txt5
            , TextView txt6
            , View view1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img1 = img1;
        this.img2 = img2;
        this.imgRight = imgRight;
        this.txt1 = txt1;
        this.txt5 = txt5;
        this.txt6 = txt6;
        this.view1 = view1;
    }

}
