/*
 * Gives typed access to the two identified views of its layout: an inner ConstraintLayout con1 and
 * a TextView. The root ConstraintLayout stays in the private mboundView0. The public constructor
 * sizes the mapBindings array at 3, with slot 0 for the root and slots 1 and 2 from sViewsWithIds.
 * With no variables or observable fields, invalidateAll, hasPendingBindings and executeBindings
 * only set, read and clear the dirty flag.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class AdapterMineLikeMoreBindingImpl extends AdapterMineLikeMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con1, 1);
        sViewsWithIds.put(R.id.txt1, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AdapterMineLikeMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterMineLikeMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout has two ConstraintLayouts: con1 is slot 1, a child with its own id, and the
        // root is slot 0, held below in mboundView0.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is read from data, so clearing the flag under the lock is the whole rebind, and
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
