/*
 * Finds every view of activity_setting_account_cancellation2 by slot, passes them to the abstract
 * parent and keeps the included title in step with the page. The constructor maps an 11-slot
 * array, resets the root tag, registers viewTitle as local field 0 and marks the binding dirty.
 * invalidateAll, onFieldChange and executeBindings share mDirtyFlags under the object lock, and
 * each of them also reaches viewTitle, so that a single rebind covers both bindings.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class ActivitySettingAccountCancellation2BindingImpl extends ActivitySettingAccountCancellation2Binding {

    /**
     * Shared by all instances and read only by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: 0 is the root, 1 is the title binding, and 2 to 10 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include is a direct child of the root in slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {R.layout.view_common_title});
        // Maps each view id to a slot; for example R.id.confirm goes to 10, which the constructor
        // passes first, as confirm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEmpty, 2);
        sViewsWithIds.put(R.id.tvEmpty2, 3);
        sViewsWithIds.put(R.id.tvEmpty3, 4);
        sViewsWithIds.put(R.id.tvEmpty4, 5);
        sViewsWithIds.put(R.id.tvEmpty5, 6);
        sViewsWithIds.put(R.id.tvEmpty6, 7);
        sViewsWithIds.put(R.id.ivSelector, 8);
        sViewsWithIds.put(R.id.tvEmpty7, 9);
        sViewsWithIds.put(R.id.confirm, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingAccountCancellation2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 11 slots in one walk of the tree before the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingAccountCancellation2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for viewTitle. The order follows the parent's
        // parameters, so slot 10 comes first and slot 1 comes last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout; the parent has no field for it, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is reset, because all other views are found by id.
        this.mboundView0.setTag(null);
        // Registers the title as local field 0, which routes its changes to onFieldChange.
        setContainedBinding(this.viewTitle);
        // Tags the root so a later bind on it can find this binding.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops every earlier bit, and flag 1 on its own marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        // Called after the flags are set, so the scheduled pass has work to do.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title is checked outside this object's lock, so the two bindings' locks are never
        // held at once.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, since the class has no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title the same lifecycle owner as the page.
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only localFieldId 0, the title, is registered; any other id returns false.
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(com.brasavo.ydsocial.databinding.ViewCommonTitleBinding ViewTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 alongside any pending flag 1, and returning true marks the
                        // change as handled.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the title runs, so changes during the pass set the flags again.
            mDirtyFlags = 0;
        }
        // Executing the title's bindings is the only work in a pass, because this layout sets no
        // values itself.
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
