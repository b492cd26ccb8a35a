/*
 * Concrete binding for the report search layout that also owns the binding of its included title
 * bar. mapBindings fills a 17-slot array from the static tables, and the constructor casts the
 * slots to fields and links viewTitle. Invalidation, pending checks, the lifecycle owner and
 * execution all pass through to viewTitle, and whole-object changes in viewTitle mark this binding
 * dirty.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasavo.ydsocial.BR;
import com.brasavo.ydsocial.R;

public class ActivitySearchReportBindingImpl extends ActivitySearchReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViews;
    static {
        // 17 is the array size; the view in slot 1, con1, holds one include named
        // view_common_title whose binding goes in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"view_common_title"},
            new int[] {2},
            new int[] {R.layout.view_common_title});
        // Named views take slots 3 to 16; slots 0 to 2 are the root, con1 and the included
        // binding.
        sViews = new android.util.SparseIntArray();
        sViews.put(R.id.con4, 3);
        sViews.put(R.id.con2, 4);
        sViews.put(R.id.edt_home_search, 5);
        sViews.put(R.id.txt_home_search, 6);
        sViews.put(R.id.view1, 7);
        sViews.put(R.id.con3, 8);
        sViews.put(R.id.smartRefreshLayout, 9);
        sViews.put(R.id.con_square_search_center_details_refresh_list, 10);
        sViews.put(R.id.con_square_search_list_show, 11);
        sViews.put(R.id.recycle_release_right, 12);
        sViews.put(R.id.con_square_search_list_show1, 13);
        sViews.put(R.id.recycle_release_right1, 14);
        sViews.put(R.id.con_square_search_list_hide, 15);
        sViews.put(R.id.img_square_search_system, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViews));
    }
    private ActivitySearchReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, which onFieldChange treats as viewTitle; slots are cast in
        // superclass parameter order, so viewTitle takes slot 2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) bindings[2]
            );
        // con1 is reached as the include's parent rather than through sViews; its tag and then the
        // root's are reset to null.
        this.con1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate-all bit; 0x1 is kept for changes reported by
                // viewTitle, which is invalidated as well.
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
        // A clean outer binding still reports pending work while viewTitle has any.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // viewTitle follows the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewTitle; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(com.brasavo.ydsocial.databinding.ViewCommonTitleBinding ViewTitle, int fieldId) {
        switch (fieldId) {
            // Only BR._all counts: it ORs in 0x1 and returns true so the base class requests a
            // rebind; other ids return false with the flags untouched.
            case BR._all: {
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
            mDirtyFlags = 0;
        }
        // After clearing the flags, flushes viewTitle's pending bindings in the same pass.
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
