package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

/**
 * Base binding for R.layout.adapter_mine_like_more. It exposes two views with ids as public final
 * fields, set once by the Impl subclass.
 */
public abstract class AdapterMineLikeMoreBinding extends ViewDataBinding {
    /**
     * con1 is a child ConstraintLayout with its own id, not the layout root. The root has no
     * public field.
     */
    @NonNull
    public final ConstraintLayout con1;
    @NonNull
    public final TextView txt1;

    /**
     * Inflates a {@link AdapterMineLikeMoreBinding} from {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)},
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
    public static AdapterMineLikeMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup container, boolean attachToRoot) {
        // The default component may be null when none was registered.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a {@link AdapterMineLikeMoreBinding}.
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
     * @Deprecated use {@code DataBindingUtil.<AdapterMineLikeMoreBinding>inflate(inflater, R.layout.adapter_mine_like_more, container, attachToRoot, component)}
     */
    @NonNull
    @Deprecated
    public static AdapterMineLikeMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // The layout is always adapter_mine_like_more. With attachToRoot true, the root is already
        // a child of container on return.
        return ViewDataBinding.<AdapterMineLikeMoreBinding>inflateInternal(inflater, R.layout.adapter_mine_like_more, container, attachToRoot, component);
    }

    /**
     * Inflates a {@link AdapterMineLikeMoreBinding} from {@link #inflate(LayoutInflater, Object)}, using default bindings.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The ViewModel that the View was bound to.
     */
    @NonNull
    public static AdapterMineLikeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_ attributes are not applied on inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a {@link AdapterMineLikeMoreBinding} without a parent.
     *
     * @param inflater     The LayoutInflater used to inflate the View.
     * @param component    The DataBindingComponent used to construct the binding.
     * @return The ViewModel that the View was bound to.
     *
     * @Deprecated use {@code DataBindingUtil.<AdapterMineLikeMoreBinding>inflate(inflater, R.layout.adapter_mine_like_more, null, false, component);}
     */
    @NonNull
    @Deprecated
    public static AdapterMineLikeMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // A null parent gives LayoutInflater nothing to build LayoutParams from, so root sizing
        // waits until the view is added.
        return ViewDataBinding.<AdapterMineLikeMoreBinding>inflateInternal(inflater, R.layout.adapter_mine_like_more, null,false, component);
    }

    /**
     * Binds a {@link AdapterMineLikeMoreBinding} through {@link #bind(View, Object)}, using default bindings.
     *
     * @param view The root View of the ViewModel to bind to. Must not be null.
     * @return The ViewModel that the View was bound to, or null if the root View provided does not have a layout
     *         ID "adapter_mine_like_more".
     */
    @Nullable
    public static AdapterMineLikeMoreBinding bind(@NonNull View view) {
        // Returns null if view is not the root of adapter_mine_like_more, so the result must be
        // checked.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a {@link AdapterMineLikeMoreBinding} to the given view.
     *
     * @param view The root View of the ViewModel to bind to. Must not be null.
     * @param component The DataBindingComponent used to construct binding.
     * @return The ViewModel that the View was bound to, or null if the root View provided does not have a layout
     *         ID "adapter_mine_like_more".
     */
    @Deprecated
    @Nullable
    public static AdapterMineLikeMoreBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The cast narrows the library result. A null result passes through without error.
        return (AdapterMineLikeMoreBinding)bind(component, view, R.layout.adapter_mine_like_more);
    }

    /**
     * _localFieldCount is the number of observable fields watched. The Impl passes 0.
     */
    protected AdapterMineLikeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout con1
            , TextView txt1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.con1 = con1;
        this.txt1 = txt1;
    }

}
