/*
 * Wires the activity_setting_declaration views into the abstract binding and keeps its included
 * title binding in step. Construction maps the view tree into an eight-slot array and passes slots
 * 1 to 7 to the superclass. It then clears the root's tag, links the title as a contained binding
 * and schedules a first pass. The layout binds no expressions of its own, so mDirtyFlags only
 * records that a pass is owed, and each pass clears it and forwards to viewTitle.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class ActivitySettingDeclarationBindingImpl extends ActivitySettingDeclarationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: index 0 is the root, index 1 the title include found directly inside it,
        // and 2 to 7 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {R.layout.view_common_title});
        // Slot order differs from the superclass parameter order, and the casts below reconcile
        // them; for example, changeRefresh sits in slot 5 but is the first view argument. The
        // three TextViews share a type, so a swapped slot would still compile but bind the wrong
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clEmpty, 2);
        sViewsWithIds.put(R.id.content1, 3);
        sViewsWithIds.put(R.id.count, 4);
        sViewsWithIds.put(R.id.changeRefresh, 5);
        sViewsWithIds.put(R.id.listContent, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingDeclarationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array, which the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingDeclarationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the one observed field is viewTitle, handled as local id
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has been mapped into slot 0, so its tag is cleared.
        this.mboundView0.setTag(null);
        // Makes this binding the container of viewTitle, so a rebind the child requests is passed
        // up here instead of running on its own.
        setContainedBinding(this.viewTitle);
        // Ties the root view to this binding so DataBindingUtil can find the binding from the
        // view.
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with the invalidate-all bit and
        // queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate-all bit; flag 0 (0x1) is reserved for title
                // changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, since its pass runs later from executeBindings through
        // executeBindingsOn.
        viewTitle.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work can be pending in the child alone, even when this binding's flags are 0.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared here, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so observers inside the included layout follow the same
        // lifecycle.
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is viewTitle; any other id returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(com.brasavo.ydsocial.databinding.ViewCommonTitleBinding ViewTitle, int fieldId) {
        // Only field id 0, which data binding uses when all properties change, sets the title bit;
        // returning true makes the caller request a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // Flags are reset under the lock before the child runs, so a change arriving during
            // that pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
