/*
 * Concrete binding for view_choose_photo, whose FrameLayout root holds a RecyclerView and no data
 * expressions. The constructor resolves both views through mapBindings, stores them, ties this
 * binding to the root and marks it dirty. Because the layout binds no values, executing a rebind
 * does nothing beyond clearing mDirtyFlags.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasavo.ydsocial.R;

public class ViewChoosePhotoBindingImpl extends ViewChoosePhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts recycler_view at index 1, after the root at index 0, so mapBindings gets a count of
        // 2.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;

    public ViewChoosePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewChoosePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Runs only after the root has been resolved through the mapped array.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mDirtyFlags with 0x1 and schedules a rebind, so
        // hasPendingBindings is true until executeBindings clears the flags.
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
        // Uses the same lock as the flag writers so a concurrent invalidateAll or executeBindings
        // cannot leave a half-seen value.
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
        // No observable fields are registered, so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a rebind does here, because no view property is bound.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
