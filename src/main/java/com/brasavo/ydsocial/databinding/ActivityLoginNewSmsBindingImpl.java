/*
 * Binds the SMS login layout, which has no variables or expressions. The common title is included
 * inside a nested container, not directly under the root. Construction maps twenty slots in one
 * walk, casts each slot into the superclass fields, clears the tags of the two views found by tag,
 * links the title binding and invalidates everything. mDirtyFlags, together with the title
 * binding's own pending state, decides whether executeBindings has work, and that work is only
 * flushing the title.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginNewSmsBindingImpl extends ActivityLoginNewSmsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root, 1 is the title container, 2 is the included title binding,
        // and 3 to 19 come from the id table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The include is attached to slot 1, not the root, so the title binding's parent view is
        // conMineAccountTitle.
        sIncludes.setIncludes(1, 
            new String[] {"view_common_title"},
            new int[] {2},
            new int[] {com.brasavo.ydsocial.R.layout.view_common_title});
        // conMineAccountTitle has no entry here. mapBindings finds it by tag, which is why the
        // constructor clears its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt_login_sms_code, 3);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt_login_sms_modify, 4);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con_login_phone, 5);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.et_input_phone, 6);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.ic_video_reply_line, 7);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con_login_sms, 8);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.et_input_sms, 9);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.tv_send_code, 10);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.ic_video_reply_line1, 11);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con_login_phone_password, 12);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.et_input_phone_password, 13);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.ic_video_reply_line2, 14);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con_login_phone_password_again, 15);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.et_input_phone_again, 16);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.ic_video_reply_line3, 17);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.lea_next, 18);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.tv_next, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginNewSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must equal the slot count of sIncludes, otherwise the indexes used below would
        // not match the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoginNewSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the title binding as the one observed field. In the arguments,
        // R.id.et_input_phone maps to slot 6, and bindings[6] is the sixth view argument, which
        // becomes etInputPhone.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) bindings[2]
            );
        // Both views that were located by tag lose their tags: the title container here and the
        // root just after.
        this.conMineAccountTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Rebind requests from the title binding are routed through this binding from now on.
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        // Starts with flag 1 set, so the first pass runs and flushes the title too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the whole-layout flag supersedes a pending flag 0.
                mDirtyFlags = 0x2L;
        }
        viewTitle.invalidateAll();
        // requestRebind schedules the pass instead of running it now, so several invalidations
        // produce a single executeBindings.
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
        // No variables are declared, so any id is accepted, nothing is stored and true is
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
        // Only local field 0, the title binding, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(com.brasavo.ydsocial.databinding.ViewCommonTitleBinding ViewTitle, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1). Returning true asks the framework for a rebind.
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
            // Cleared before the work so that a change arriving during the pass sets the flags
            // again.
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
