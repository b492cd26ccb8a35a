/*
 * Concrete binding for the sign-in layout; it finds every view once at construction and tracks
 * whether a rebind is pending. The static tables tell mapBindings which slot of a 21-entry array
 * each view fills: slot 0 is the root, slot 1 is the included title layout, and slots 2 to 20 are
 * the views with ids. The private constructor casts those slots into the parent's fields, links
 * viewTitle as a contained binding, tags the root, then calls invalidateAll. That call sets the
 * dirty flags and forwards the invalidation to the title binding. The only binding work
 * executeBindings does is clearing its own flags and running the title binding's pending work.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count and must match the count passed to mapBindings;
        // setIncludes(0, ...) says the view in slot 0 hosts view_common_title_white, whose binding
        // goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title_white"},
            new int[] {1},
            new int[] {com.brasavo.ydsocial.R.layout.view_common_title_white});
        // Maps each view id to its slot; for example R.id.head maps to 3, so bindings[3] becomes
        // the head image view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.clEmpty, 2);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.head, 3);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.tvLeftNum, 4);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.tvLeft, 5);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.tvRightNum, 6);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.tvRight, 7);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.clEmpty2, 8);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.tvEmpty, 9);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.signRule, 10);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.recyclerView, 11);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.tvSignIn, 12);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.clEmpty3, 13);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.tvEmpty2, 14);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.tvEmpty3, 15);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.rvNewPeopleTask, 16);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.clEmpty4, 17);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.tvEmpty4, 18);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.tvEmpty5, 19);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.rvDailyTask, 20);
    }
    /**
     * Bit 0x1 marks a change reported by the title binding and 0x2 marks a full invalidation. The
     * initial -1L sets every bit, so hasPendingBindings already reports true before the
     * constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 21-element array using the two tables above;
        // the private constructor then reads that array by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the title binding at local id 0, which is the id
        // onFieldChange switches on. Slots are passed in the parent's parameter order, not slot
        // order: bindings[5] is tvLeft and bindings[4] is tvLeftNum.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // viewTitle must be linked before invalidateAll runs, so that the title binding's rebinds
        // are driven from this binding's executeBindings.
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll dereferences viewTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, which replaces any 0x1 bit already set; a
                // full rebind covers that change anyway.
                mDirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        // Schedules a binding pass, which eventually reaches executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that the writers use, so a concurrent
            // invalidation is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the title binding, is tracked; any other id returns false, meaning no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding ViewTitle, int fieldId) {
        // Only field id 0 sets bit 0x1 and asks for a rebind; changes to any other field of the
        // title binding are ignored here.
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
            // Flags are cleared before the title binding runs, so a change that arrives during
            // execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTitle);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing anything, because this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }
}
