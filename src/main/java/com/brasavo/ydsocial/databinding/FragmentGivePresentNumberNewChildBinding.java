/*
 * Declares the view fields of the fragment_give_present_number_new_child layout and the static
 * ways to obtain them. The inflate overloads inflate that layout resource, with or without a
 * parent, and the bind overloads attach to a view already inflated from it. Each returns a
 * concrete subclass instance, which fills the fields through the protected constructor. Overloads
 * without a component argument pass the default data binding component.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that a subclass does the view lookup and passes each view to the constructor below.
 */
public abstract class FragmentGivePresentNumberNewChildBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout con11;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout con2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout con3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout con5;
    @NonNull
    public final android.widget.ImageView img1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycle1;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    /**
     * Takes each view already found in the layout and stores it unchanged; _localFieldCount is the
     * number of observable fields the subclass tracks.
     */
    protected FragmentGivePresentNumberNewChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout con11
        , androidx.constraintlayout.widget.ConstraintLayout con2
        , androidx.constraintlayout.widget.ConstraintLayout con3
        , androidx.constraintlayout.widget.ConstraintLayout con5
        , android.widget.ImageView img1
        , androidx.recyclerview.widget.RecyclerView recycle1
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.con11 = con11;
        this.con2 = con2;
        this.con3 = con3;
        this.con5 = con5;
        this.img1 = img1;
        this.recycle1 = recycle1;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the returned root view is
     * not added to it.
     */
    @NonNull
    public static FragmentGivePresentNumberNewChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGivePresentNumberNewChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGivePresentNumberNewChildBinding>inflateInternal(inflater, com.brasavo.ydsocial.R.layout.fragment_give_present_number_new_child, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGivePresentNumberNewChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, so the caller must add the root view to a container
     * itself.
     */
    @NonNull
    @Deprecated
    public static FragmentGivePresentNumberNewChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGivePresentNumberNewChildBinding>inflateInternal(inflater, com.brasavo.ydsocial.R.layout.fragment_give_present_number_new_child, null, false, component);
    }
    public static FragmentGivePresentNumberNewChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * bind looks up the binding for this layout id on the given view, and the cast narrows that
     * general result to this type.
     */
    @Deprecated
    public static FragmentGivePresentNumberNewChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGivePresentNumberNewChildBinding)bind(component, view, com.brasavo.ydsocial.R.layout.fragment_give_present_number_new_child);
    }
}
