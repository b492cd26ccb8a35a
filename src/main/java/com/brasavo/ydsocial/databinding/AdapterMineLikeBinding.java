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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.brasavo.ydsocial.R;

/**
 * Base binding for R.layout.adapter_mine_like. Each public field is a view with an id in that
 * layout, set once by the Impl subclass.
 */
public abstract class AdapterMineLikeBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView img1;
    /**
     * Typed as the QMUI widget, so the element with id img2 in the layout must be that class or a
     * subclass.
     */
    @NonNull
    public final QMUIRadiusImageView img2;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvEmpty2;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View view;

    /**
     * Inflates a {@link AdapterMineLikeBinding} from {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)},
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
    public static AdapterMineLikeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup container, boolean attachToRoot) {
        // The default component may be null if none was registered with DataBindingUtil.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a {@link AdapterMineLikeBinding}.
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
     * @Deprecated use {@code DataBindingUtil.<AdapterMineLikeBinding>inflate(inflater, R.layout.adapter_mine_like, container, attachToRoot, component)}
     */
    @NonNull
    @Deprecated
    public static AdapterMineLikeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // The layout is always adapter_mine_like. When attachToRoot is true, the root is already
        // attached to container on return.
        return ViewDataBinding.<AdapterMineLikeBinding>inflateInternal(inflater, R.layout.adapter_mine_like, container, attachToRoot, component);
    }

    /**
     * Inflates a {@link AdapterMineLikeBinding} from {@link #inflate(LayoutInflater, Object)}, using default bindings.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The ViewModel that the View was bound to.
     */
    @NonNull
    public static AdapterMineLikeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_ attributes have no LayoutParams to land in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a {@link AdapterMineLikeBinding} without a parent.
     *
     * @param inflater     The LayoutInflater used to inflate the View.
     * @param component    The DataBindingComponent used to construct the binding.
     * @return The ViewModel that the View was bound to.
     *
     * @Deprecated use {@code DataBindingUtil.<AdapterMineLikeBinding>inflate(inflater, R.layout.adapter_mine_like, null, false, component);}
     */
    @NonNull
    @Deprecated
    public static AdapterMineLikeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // A null parent makes LayoutInflater ignore the root's layout_width and layout_height
        // until the view is added somewhere.
        return ViewDataBinding.<AdapterMineLikeBinding>inflateInternal(inflater, R.layout.adapter_mine_like, null,false, component);
    }

    /**
     * Binds a {@link AdapterMineLikeBinding} through {@link #bind(View, Object)}, using default bindings.
     *
     * @param view The root View of the ViewModel to bind to. Must not be null.
     * @return The ViewModel that the View was bound to, or null if the root View provided does not have a layout
     *         ID "adapter_mine_like".
     */
    @Nullable
    public static AdapterMineLikeBinding bind(@NonNull View view) {
        // Returns null when view is not the root of adapter_mine_like. Callers must handle that
        // rather than expect an exception.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a {@link AdapterMineLikeBinding} to the given view.
     *
     * @param view The root View of the ViewModel to bind to. Must not be null.
     * @param component The DataBindingComponent used to construct binding.
     * @return The ViewModel that the View was bound to, or null if the root View provided does not have a layout
     *         ID "adapter_mine_like".
     */
    @Deprecated
    @Nullable
    public static AdapterMineLikeBinding bind(@NonNull View view,
                                              @Nullable Object component) {
        // The cast only narrows the returned ViewDataBinding, and null passes through it.
        return (AdapterMineLikeBinding)bind(component, view, R.layout.adapter_mine_like);
    }

    /**
     * Parameters are in field order, not in the Impl's slot order. _localFieldCount counts
     * observable fields, and the Impl passes 0.
     */
    protected AdapterMineLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView content
            , ImageView img1
            , QMUIRadiusImageView img2
            , TextView name
            , TextView tvEmpty
            , TextView tvEmpty2
            , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.img1 = img1;
        this.img2 = img2;
        this.name = name;
        this.tvEmpty = tvEmpty;
        this.tvEmpty2 = tvEmpty2;
        this.view = view;
    }

}
