/*
 * Binds the device list layout: a root ConstraintLayout holding an included common title, an
 * ImageView, three TextViews, an empty-state ConstraintLayout and a RecyclerView, with no
 * variables or expressions. Construction maps all eight views into an array in one pass, passes
 * them to the superclass fields by slot, clears the root tag, links the title as a contained
 * binding and marks everything dirty. After that, mDirtyFlags and the title binding's own state
 * decide whether a pass has work. The only work done is running the title's bindings.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginDeviceManagementBindingImpl extends ActivityLoginDeviceManagementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the title include, and 2 to 7 come from the id table
        // below. The count must match the one given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits in slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.brasavo.ydsocial.R.layout.view_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are what the constructor indexes. For example, R.id.clEmpty maps to
        // 4, and bindings[4] becomes clEmpty.
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.img, 2);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.tvEmpty, 3);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.clEmpty, 4);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.currentDevice, 5);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.otherDevice, 6);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.recyclerView, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginDeviceManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginDeviceManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (clEmpty, currentDevice, img,
        // otherDevice, recyclerView, tvEmpty, viewTitle), not slot order. Each index must match
        // the table above.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root tag was needed only for mapBindings to find the view, so it is cleared now.
        this.mboundView0.setTag(null);
        // Routes the title binding's rebind requests through this binding.
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        // The first pass then runs with flag 1 set, which also runs the title's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces a pending flag 0 with the whole-layout
                // flag, which covers it.
                mDirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts even when this binding's flags are zero.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is accepted, nothing is kept and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding, the only observed field given the count of 1
                // in the constructor.
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(com.brasavo.ydsocial.databinding.ViewCommonTitleBinding ViewTitle, int fieldId) {
        // Only fieldId 0 marks flag 0 (0x1) and requests a rebind by returning true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the work lets a change made during execution mark the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, this binding's only work is flushing the title's pending
        // bindings.
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
