/*
 * Wires the activity_setting_my_bank views into the abstract binding and drives the included title
 * binding. The view tree is mapped into a six-slot array in which the title include sits inside
 * con1 rather than directly under the root. As a result, con1 is itself a bound view, and its tag
 * is cleared along with the root's. The layout has no expressions of its own, so mDirtyFlags only
 * records that a pass is owed, and each pass clears it and runs viewTitle's pending work.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class ActivitySettingMyBankBindingImpl extends ActivitySettingMyBankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is con1, 2 is the title include found inside con1, and 3 to
        // 5 are the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_common_title"},
            new int[] {2},
            new int[] {R.layout.view_common_title});
        // con1 is not listed by id, because slot 1 already holds it as the include's container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con2, 3);
        sViewsWithIds.put(R.id.recycle1, 4);
        sViewsWithIds.put(R.id.con3, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingMyBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the six-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingMyBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts viewTitle as the single observed field; the casts reorder slots into
        // parameter order, e.g. recycle1 from slot 4 is passed before viewTitle from slot 2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[4]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) bindings[2]
            );
        // con1 owns a slot of its own, so its tag is cleared just like the root's.
        this.con1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of viewTitle, so the child's rebind requests are passed
        // up here.
        setContainedBinding(this.viewTitle);
        // Lets DataBindingUtil look this binding up from the root view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the invalidate-all bit; flag 0 (0x1) is left for title
                // changes.
                mDirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        // Defers the work: executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child may still owe a pass when this binding's own flags are already 0.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything, as the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so observers in the included layout share this lifecycle.
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(com.brasavo.ydsocial.databinding.ViewCommonTitleBinding ViewTitle, int fieldId) {
        // Field id 0 marks every property changed; it sets bit 0x1 and returns true so a rebind
        // follows, while other ids are ignored.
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
            // Cleared under the lock first, so a change during the child's pass sets a new bit and
            // is not lost.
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
