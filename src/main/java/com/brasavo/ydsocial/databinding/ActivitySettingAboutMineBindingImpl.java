/*
 * Looks up every view of activity_setting_about_mine by slot and passes them to the abstract
 * parent, while tracking whether the included title needs rebinding. One pass of mapBindings fills
 * an 18-slot array that the private constructor reads. The title binding is then registered as
 * local field 0 and the dirty state is reset. invalidateAll, onFieldChange and executeBindings
 * read and write mDirtyFlags under this object's lock, and they forward to viewTitle so that both
 * bindings rebind together.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class ActivitySettingAboutMineBindingImpl extends ActivitySettingAboutMineBinding {

    /**
     * sIncludes and sViewsWithIds are shared by every instance and filled once in the static
     * block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 is the root, 1 is the title binding, and 2 to 17 are the views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Here the include is a direct child of the root in slot 0, unlike a layout that nests it
        // deeper.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {R.layout.view_common_title});
        // Maps view ids to slots; for example R.id.con5 goes to 11, which the constructor passes
        // as the fourth layout argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con2, 2);
        sViewsWithIds.put(R.id.img1, 3);
        sViewsWithIds.put(R.id.txt1, 4);
        sViewsWithIds.put(R.id.txt2, 5);
        sViewsWithIds.put(R.id.con3, 6);
        sViewsWithIds.put(R.id.con4, 7);
        sViewsWithIds.put(R.id.txt3, 8);
        sViewsWithIds.put(R.id.img2, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.con5, 11);
        sViewsWithIds.put(R.id.txt4, 12);
        sViewsWithIds.put(R.id.img3, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.con6, 15);
        sViewsWithIds.put(R.id.txt5, 16);
        sViewsWithIds.put(R.id.img4, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingAboutMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the private constructor runs, because the constructor
        // only casts slots it has already filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySettingAboutMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which covers viewTitle. Arguments follow the parent's
        // parameter order, so slot 2 (con2) is first and slot 1 (the title) is last.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout, kept privately here because the parent has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is the only view whose tag is reset here, since every other view is found
        // through an id.
        this.mboundView0.setTag(null);
        // Makes the title binding local field 0, so onFieldChange receives its changes.
        setContainedBinding(this.viewTitle);
        // Tags the root so that a later bind on it returns this binding.
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x2 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment clears bit 0x1, and any other earlier bits, leaving only flag
                // 1.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, so one call on the page redraws both bindings.
        viewTitle.invalidateAll();
        // Requested after the flags are set, so the pass sees them as dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the title after releasing this object's lock, so the two locks are never held
        // together.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, because there are no variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title must share the owner for any lifecycle-aware observing it does.
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the only registered field, viewTitle; any other id falls
                // through and returns false.
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(com.brasavo.ydsocial.databinding.ViewCommonTitleBinding ViewTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Or-ing keeps flag 1 if it is still set, and returning true reports the
                        // change as one this binding handles.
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
            // Cleared before the title executes, so changes raised during the pass mark the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings, which is the only work done in this pass.
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
