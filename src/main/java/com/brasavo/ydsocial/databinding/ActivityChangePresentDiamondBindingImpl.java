/*
 * Concrete binding for the change-present-diamond layout: it maps the inflated view tree into an
 * indexed array, hands the entries to the parent constructor, and keeps the included title binding
 * in step with itself. A static table maps each view id to an array slot, and a second table puts
 * the included view_common_title layout, found under the root in slot 0, into slot 1. A single
 * long of dirty bits records pending work. invalidateAll and whole-binding changes reported by the
 * title binding set bits, and executeBindings clears them and forwards the pass to the title
 * binding. Apart from the title, no view receives values in this code.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class ActivityChangePresentDiamondBindingImpl extends ActivityChangePresentDiamondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 45 slots: 0 is the root layout, 1 the included title binding, and 2 through 44 the views
        // listed in the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // For the view in slot 0, one include of view_common_title whose binding is placed in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.brasavo.ydsocial.R.layout.view_common_title});
        // Maps each view id to its slot in the array that mapBindings fills. For example,
        // R.id.con20 goes to slot 2, which the private constructor then passes as the con20
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.con20, 2);
        sViewsWithIds.put(R.id.con2, 3);
        sViewsWithIds.put(R.id.con3, 4);
        sViewsWithIds.put(R.id.txt1, 5);
        sViewsWithIds.put(R.id.txt2, 6);
        sViewsWithIds.put(R.id.txt3, 7);
        sViewsWithIds.put(R.id.txt4, 8);
        sViewsWithIds.put(R.id.con4, 9);
        sViewsWithIds.put(R.id.txt5, 10);
        sViewsWithIds.put(R.id.edt3, 11);
        sViewsWithIds.put(R.id.txt7, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.txt8, 14);
        sViewsWithIds.put(R.id.edt1, 15);
        sViewsWithIds.put(R.id.txt24, 16);
        sViewsWithIds.put(R.id.con5, 17);
        sViewsWithIds.put(R.id.edt2, 18);
        sViewsWithIds.put(R.id.txt9, 19);
        sViewsWithIds.put(R.id.view2, 20);
        sViewsWithIds.put(R.id.txt10, 21);
        sViewsWithIds.put(R.id.ivQuestion, 22);
        sViewsWithIds.put(R.id.txt11, 23);
        sViewsWithIds.put(R.id.view3, 24);
        sViewsWithIds.put(R.id.txt12, 25);
        sViewsWithIds.put(R.id.txt13, 26);
        sViewsWithIds.put(R.id.con6, 27);
        sViewsWithIds.put(R.id.txt14, 28);
        sViewsWithIds.put(R.id.txt15, 29);
        sViewsWithIds.put(R.id.img1, 30);
        sViewsWithIds.put(R.id.con7, 31);
        sViewsWithIds.put(R.id.txt16, 32);
        sViewsWithIds.put(R.id.con8, 33);
        sViewsWithIds.put(R.id.con9, 34);
        sViewsWithIds.put(R.id.txt17, 35);
        sViewsWithIds.put(R.id.txt18, 36);
        sViewsWithIds.put(R.id.con10, 37);
        sViewsWithIds.put(R.id.edt4, 38);
        sViewsWithIds.put(R.id.con11, 39);
        sViewsWithIds.put(R.id.txt20, 40);
        sViewsWithIds.put(R.id.con12, 41);
        sViewsWithIds.put(R.id.txt21, 42);
        sViewsWithIds.put(R.id.txt22, 43);
        sViewsWithIds.put(R.id.img2, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChangePresentDiamondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's hierarchy once with mapBindings, filling the 45 slots from the two
        // tables above, then delegates to the private constructor with the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityChangePresentDiamondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type and passes it in the parent's parameter order, which
        // differs from slot order. For instance, the first argument, con10, is bindings[37]
        // because R.id.con10 maps to 37. The 1 is the local field count covering the title
        // binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's view tag once it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        // Registers the title binding as local field 0, so its change notifications arrive here
        // through onFieldChange.
        setContainedBinding(this.viewTitle);
        // Stores this binding on the root view so a later lookup from that view finds it instead
        // of mapping the tree again.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass sees complete
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is the one onChangeViewTitle sets.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        viewTitle.invalidateAll();
        // Schedules a later pass that runs executeBindings instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's flags is locked; the title binding's pending state is
        // checked afterwards, outside the lock.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every variable id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included title binding follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding registered in the constructor; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(ViewCommonTitleBinding ViewTitle, int fieldId) {
        // 0 is the id for "all fields changed"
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
            // The bits are cleared before the pass, so a change that arrives during the pass sets
            // a fresh bit and triggers another rebind.
            mDirtyFlags = 0;
        }
        // Runs the title binding's own pending pass; nothing else is bound here.
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
