/*
 * Binds a layout whose root ConstraintLayout holds an included common title, a RecyclerView and a
 * TextView, and it has no variables or expressions of its own. The constructor resolves the views
 * into a four-slot array with mapBindings, hands the slots to the superclass fields, and then
 * calls invalidateAll. The only state it tracks is mDirtyFlags. Invalidation, pending checks, the
 * lifecycle owner and execution are each passed on to the included title binding, so the two
 * rebind together.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginDeviceManagement2BindingImpl extends ActivityLoginDeviceManagement2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the included title, and 2 and 3 are the views found by
        // id. The constructor must give mapBindings the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The title layout is included under slot 0, the root, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.brasavo.ydsocial.R.layout.view_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.recyclerView, 2);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.removeDevice, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginDeviceManagement2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array by tag and by the id table. For example,
        // the view with R.id.recyclerView lands in slot 2 and becomes the recyclerView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginDeviceManagement2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the title binding, which
        // onFieldChange receives as local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was found by its tag during mapBindings, and that tag is cleared once the view
        // is held in a field.
        this.mboundView0.setTag(null);
        // Links the title as a child binding so that its rebind requests go through this binding.
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of flag 1 (0x2), the whole-layout flag, which replaces any
                // pending flag 0 that it already covers.
                mDirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        // Schedules executeBindings instead of running it now, so repeated invalidations collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, work still pending in the included title counts.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted, nothing is stored and true is
        // returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(com.brasavo.ydsocial.databinding.ViewCommonTitleBinding ViewTitle, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1) and returns true, which asks for a rebind. The title's
        // other field ids are ignored.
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
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during execution sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
