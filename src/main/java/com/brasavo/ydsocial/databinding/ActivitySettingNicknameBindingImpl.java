/*
 * Wires the activity_setting_nickname views into the abstract binding and keeps the included title
 * binding in step. Construction maps the view tree into an eight-slot array, unpacks slots 1 to 7
 * into the superclass, clears the root's tag and schedules a first pass. No expressions are bound
 * here, so mDirtyFlags only marks that a pass is owed, and every pass clears the flags and then
 * runs viewTitle's pending bindings.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class ActivitySettingNicknameBindingImpl extends ActivitySettingNicknameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the title include found directly inside it, and 2 to 7
        // are the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {R.layout.view_common_title});
        // Slots follow the tree, not the constructor's parameters; clNicknameError, for example,
        // sits in slot 5 but is the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con3, 2);
        sViewsWithIds.put(R.id.edt1, 3);
        sViewsWithIds.put(R.id.txtRandom, 4);
        sViewsWithIds.put(R.id.clNicknameError, 5);
        sViewsWithIds.put(R.id.txtNicknameError, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the array the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering viewTitle, which onFieldChange handles as local
        // id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has been mapped into slot 0, so its tag is cleared.
        this.mboundView0.setTag(null);
        // Makes this binding the container of viewTitle, so the child's rebind requests come up
        // here.
        setContainedBinding(this.viewTitle);
        // Registers this binding on the root view so DataBindingUtil can retrieve it.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with the invalidate-all bit and queues the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate-all bit; bit 0x1 stays reserved for title changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, because its pass is run from this binding's executeBindings.
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 left by a title change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child alone still counts, even when this binding's flags are 0.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored and every id is accepted, since this layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its observers follow this lifecycle.
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, viewTitle, is routed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(com.brasavo.ydsocial.databinding.ViewCommonTitleBinding ViewTitle, int fieldId) {
        // Field id 0 means all properties changed; it sets bit 0x1 and returns true so a rebind is
        // requested, and any other id is ignored.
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
            // Flags are reset under the lock before the child runs, so a change during that pass
            // sets a fresh bit.
            mDirtyFlags = 0;
        }
        // The child's pending bindings are the only work this pass performs.
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
