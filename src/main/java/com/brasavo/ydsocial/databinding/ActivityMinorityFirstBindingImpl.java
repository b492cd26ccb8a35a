/*
 * Wires a 47-slot view tree to typed fields and keeps the included title layout's binding in step
 * with this one. The two static tables tell mapBindings which view goes into which slot. The
 * private constructor casts those slots into the parent constructor's arguments, tags the root and
 * marks everything dirty. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to viewTitle, and a full-field change reported by viewTitle
 * sets bit 0x1 in mDirtyFlags. That flag word is shared state and is changed under a lock on this
 * object.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMinorityFirstBindingImpl extends ActivityMinorityFirstBinding {

    /**
     * Describes the included layout: slot 0, the root, contains view_common_title, and the binding
     * for that include is stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to the slot that mapBindings fills for it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 47 is the length of the bindings array, covering slots 0 through 46, and must equal the
        // count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.brasavo.ydsocial.R.layout.view_common_title});
        // Slots 2 to 46 are assigned one per id, so no slot is shared; for example, edt_nick_name
        // goes to slot 26 and is later cast to EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con1, 2);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.img_minority_nofity, 3);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt_label, 4);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con2, 5);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.linear1, 6);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.linear2, 7);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt1, 8);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.linear3, 9);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt2, 10);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.linear4, 11);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt3, 12);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.linear5, 13);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt4, 14);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con3, 15);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con11, 16);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con4, 17);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.view1, 18);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt_information, 19);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.view2, 20);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con5, 21);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt_select, 22);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.view3, 23);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con6, 24);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt_nick_name, 25);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.edt_nick_name, 26);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.view4, 27);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con7, 28);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt_id_card, 29);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.edt_id_card, 30);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.view5, 31);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con8, 32);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt_phone, 33);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.view6, 34);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con9, 35);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.et_input_sms, 36);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt_code, 37);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt_attention, 38);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con10, 39);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.ivSelector, 40);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt_again, 41);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt_again_second, 42);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.con12, 43);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt_refund, 44);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.view7, 45);
        sViewsWithIds.put(com.brasavo.ydsocial.R.id.txt_custom, 46);
    }
    /**
     * The root ConstraintLayout, read from slot 0; it has no entry in the id table above.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and returns the 47-entry array that the private
     * constructor consumes.
     */
    public ActivityMinorityFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityMinorityFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, with the title binding as field 0. The
        // casts follow the parent constructor's parameter order, not slot order, so reordering
        // either side would hand a view to the wrong field or throw ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[36]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[45]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag, which the binding library reads while mapping views, so
        // the marker is not found there again.
        this.mboundView0.setTag(null);
        // Links the title binding to this one so that its rebind requests are handled through this
        // binding.
        setContainedBinding(this.viewTitle);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the bit with no field behind it, which stands for a full
                // rebind; any pending 0x1 is overwritten because the full pass runs the title's
                // bindings anyway.
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated too, so its own next pass redraws everything.
        viewTitle.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    /**
     * Returns true if any dirty bit is set here or if the title binding has work pending; the lock
     * is released before viewTitle is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing: for any variableId and value the binding stays unchanged, and the result is
     * true in every case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on to the included title binding so that both use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title binding, is observed; any other id returns false, so no rebind
     * is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                    // Sets bit 0x1 and returns true so that a rebind follows; any other fieldId
                    // leaves the flags as they are and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are zeroed under the lock before any work starts, so a change that arrives
            // during the pass sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings now, within this pass, instead of waiting for
        // its own scheduled pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
