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
 * Base binding for R.layout.adapter_mine_new_menu, exposing icon and name as public final fields
 * set once by the Impl.
 */
public abstract class AdapterMineNewMenuBinding extends ViewDataBinding {
    /**
     * Typed as ImageView, so the element with id icon must be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;

    /**
     * Inflates a {@link AdapterMineNewMenuBinding} from {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)},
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
    public static AdapterMineNewMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup container, boolean attachToRoot) {
        // The default component may be null if none was set through DataBindingUtil.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a {@link AdapterMineNewMenuBinding}.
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
     * @Deprecated use {@code DataBindingUtil.<AdapterMineNewMenuBinding>inflate(inflater, R.layout.adapter_mine_new_menu, container, attachToRoot, component)}
     */
    @NonNull
    @Deprecated
    public static AdapterMineNewMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // The layout is always adapter_mine_new_menu. When attachToRoot is true, the root is a
        // child of container on return.
        return ViewDataBinding.<AdapterMineNewMenuBinding>inflateInternal(inflater, R.layout.adapter_mine_new_menu, container, attachToRoot, component);
    }

    /**
     * Inflates a {@link AdapterMineNewMenuBinding} from {@link #inflate(LayoutInflater, Object)}, using default bindings.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The ViewModel that the View was bound to.
     */
    @NonNull
    public static AdapterMineNewMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no LayoutParams are built for the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a {@link AdapterMineNewMenuBinding} without a parent.
     *
     * @param inflater     The LayoutInflater used to inflate the View.
     * @param component    The DataBindingComponent used to construct the binding.
     * @return The ViewModel that the View was bound to.
     *
     * @Deprecated use {@code DataBindingUtil.<AdapterMineNewMenuBinding>inflate(inflater, R.layout.adapter_mine_new_menu, null, false, component);}
     */
    @NonNull
    @Deprecated
    public static AdapterMineNewMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // With a null parent, LayoutInflater drops the root element's layout_ attributes until the
        // view is added to a parent.
        return ViewDataBinding.<AdapterMineNewMenuBinding>inflateInternal(inflater, R.layout.adapter_mine_new_menu, null,false, component);
    }

    /**
     * Binds a {@link AdapterMineNewMenuBinding} through {@link #bind(View, Object)}, using default bindings.
     *
     * @param view The root View of the ViewModel to bind to. Must not be null.
     * @return The ViewModel that the View was bound to, or null if the root View provided does not have a layout
     *         ID "adapter_mine_new_menu".
     */
    @Nullable
    public static AdapterMineNewMenuBinding bind(@NonNull View view) {
        // Returns null when view is not the root of adapter_mine_new_menu, so callers must check
        // it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a {@link AdapterMineNewMenuBinding} to the given view.
     *
     * @param view The root View of the ViewModel to bind to. Must not be null.
     * @param component The DataBindingComponent used to construct binding.
     * @return The ViewModel that the View was bound to, or null if the root View provided does not have a layout
     *         ID "adapter_mine_new_menu".
     */
    @Deprecated
    @Nullable
    public static AdapterMineNewMenuBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // The cast only narrows the library's return type, and null passes through.
        return (AdapterMineNewMenuBinding)bind(component, view, R.layout.adapter_mine_new_menu);
    }

    /**
     * _localFieldCount counts observable fields. The Impl passes 0 because it watches none.
     */
    protected AdapterMineNewMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.name = name;
    }

}
