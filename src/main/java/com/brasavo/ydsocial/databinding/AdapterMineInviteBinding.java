package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

/**
 * Base binding for R.layout.adapter_mine_invite. It exposes the layout's views that have ids as
 * public final fields, which the Impl subclass sets once.
 */
public abstract class AdapterMineInviteBinding extends ViewDataBinding {
    /**
     * These fields are final and set only in the constructor. A view swapped into the hierarchy
     * later is not reflected here.
     */
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView txt2;
    @NonNull
    public final TextView txt3;
    @NonNull
    public final View view1;

    /**
     * Inflates a {@link AdapterMineInviteBinding} from {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)},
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
    public static AdapterMineInviteBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup container, boolean attachToRoot) {
        // The default component is whatever was set through DataBindingUtil.setDefaultComponent,
        // and it may be null.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a {@link AdapterMineInviteBinding}.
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
     * @Deprecated use {@code DataBindingUtil.<AdapterMineInviteBinding>inflate(inflater, R.layout.adapter_mine_invite, container, attachToRoot, component)}
     */
    @NonNull
    @Deprecated
    public static AdapterMineInviteBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so the container never changes which layout is inflated.
        // When attachToRoot is true, the root is already a child of container on return.
        return ViewDataBinding.<AdapterMineInviteBinding>inflateInternal(inflater, R.layout.adapter_mine_invite, container, attachToRoot, component);
    }

    /**
     * Inflates a {@link AdapterMineInviteBinding} from {@link #inflate(LayoutInflater, Object)}, using default bindings.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The ViewModel that the View was bound to.
     */
    @NonNull
    public static AdapterMineInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent here, so the root gets no LayoutParams from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a {@link AdapterMineInviteBinding} without a parent.
     *
     * @param inflater     The LayoutInflater used to inflate the View.
     * @param component    The DataBindingComponent used to construct the binding.
     * @return The ViewModel that the View was bound to.
     *
     * @Deprecated use {@code DataBindingUtil.<AdapterMineInviteBinding>inflate(inflater, R.layout.adapter_mine_invite, null, false, component);}
     */
    @NonNull
    @Deprecated
    public static AdapterMineInviteBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // With a null parent, LayoutInflater drops the root element's layout_ attributes until the
        // view is added to a parent.
        return ViewDataBinding.<AdapterMineInviteBinding>inflateInternal(inflater, R.layout.adapter_mine_invite, null,false, component);
    }

    /**
     * Binds a {@link AdapterMineInviteBinding} through {@link #bind(View, Object)}, using default bindings.
     *
     * @param view The root View of the ViewModel to bind to. Must not be null.
     * @return The ViewModel that the View was bound to, or null if the root View provided does not have a layout
     *         ID "adapter_mine_invite".
     */
    @Nullable
    public static AdapterMineInviteBinding bind(@NonNull View view) {
        // Returns null instead of throwing when view is not the root of adapter_mine_invite, so
        // callers must check the result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a {@link AdapterMineInviteBinding} to the given view.
     *
     * @param view The root View of the ViewModel to bind to. Must not be null.
     * @param component The DataBindingComponent used to construct binding.
     * @return The ViewModel that the View was bound to, or null if the root View provided does not have a layout
     *         ID "adapter_mine_invite".
     */
    @Deprecated
    @Nullable
    public static AdapterMineInviteBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // The cast only narrows the library's ViewDataBinding result. A null result passes through
        // the cast unchanged.
        return (AdapterMineInviteBinding)bind(component, view, R.layout.adapter_mine_invite);
    }

    /**
     * _localFieldCount is the number of observable fields the binding watches. The Impl passes 0.
     */
    protected AdapterMineInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView txt1
            , TextView txt2
            , TextView txt3
            , View view1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.view1 = view1;
    }

}
