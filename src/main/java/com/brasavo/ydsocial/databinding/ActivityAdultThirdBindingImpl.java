/*
 * Fills the fields of its abstract parent from the activity_adult_third view tree and keeps the
 * included title binding in step. A static table gives each view id a slot in a six-entry array: 0
 * is the root, 1 is the title binding, and 2 to 5 are the remaining views. mapBindings fills the
 * array, and the private constructor casts the slots into the parent's fields. Dirty flags guarded
 * by this object's lock track pending work, which consists only of running the title's bindings.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class ActivityAdultThirdBindingImpl extends ActivityAdultThirdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots cover indexes 0 to 5 and must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root in slot 0 includes view_common_title, whose binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {R.layout.view_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_minority_success, 2);
        sViewsWithIds.put(R.id.txt_minority_success, 3);
        sViewsWithIds.put(R.id.txt_minority_content_success, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAdultThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAdultThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the title. Slots follow field order, not slot order:
        // tvSubmit is bindings[5] because R.id.tv_submit maps to 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapBindings has read it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        // Runs last, after viewTitle is set, since invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the general invalidate bit, because the title is invalidated on its
                // own next.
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
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // the layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change to a single title property returns false. Only a whole-object change sets bit 0x1.
     */
    private boolean onChangeViewTitle(com.brasavo.ydsocial.databinding.ViewCommonTitleBinding ViewTitle, int fieldId) {
        // 0 is BR._all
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
            // Cleared before running, so a change during execution sets a bit again instead of
            // being lost.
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
