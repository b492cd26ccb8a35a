/*
 * Turns a 14-slot view tree into the fields of its parent class and keeps the included title
 * binding in step with this one. mapBindings fills the slots using the static tables. The private
 * constructor casts each slot in the parent constructor's order, then clears the root tag, links
 * the title binding, tags the root and calls invalidateAll. Later, invalidation, pending checks,
 * lifecycle owner and binding passes are each forwarded to viewTitle. Title changes are recorded
 * in mDirtyFlags under the object lock.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMinorityForgetNameMainPasswordBindingImpl extends ActivityMinorityForgetNameMainPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 is the view_common_title include, and 2 to 13 are the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.brasavo.ydsocial.R.layout.view_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order given here, so edt_nick_name lands in slot 5 and edt_id_card in
        // slot 7.
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.clEmpty, 2);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt1, 3);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con1, 4);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.edt_nick_name, 5);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con2, 6);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.edt_id_card, 7);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con3, 8);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.ivSelector, 9);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt_again, 10);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt_again_second, 11);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con4, 12);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt4, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMinorityForgetNameMainPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 must equal the slot count used for sIncludes above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMinorityForgetNameMainPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title binding. The argument order is the parent's
        // parameter order, so edtIdCard takes slot 7 before edtNickName takes slot 5.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag, which the library reads while mapping views.
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewTitle);
        // Stores this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x2 is left set; a pending 0x1 is dropped because a
                // full pass runs the title anyway.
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
        // Work still pending inside the title binding also makes this return true.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; the answer is true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title on the same lifecycle owner.
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; other ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(com.brasavo.ydsocial.databinding.ViewCommonTitleBinding ViewTitle, int fieldId) {
        // 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the title change as bit 0x1; the true result asks for a binding
                    // pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroed before the title runs, so a change during the pass sets a bit again.
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings within this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
