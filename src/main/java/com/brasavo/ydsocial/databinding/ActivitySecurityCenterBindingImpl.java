/*
 * Concrete binding for the security center layout, which includes a white title bar directly in
 * its root. The static tables tell mapBindings where the root, the included binding and ten named
 * views land in a 12-slot array, and the constructor casts the slots to fields, links viewTitle to
 * this binding and invalidates all. Invalidation, pending checks, the lifecycle owner and
 * execution pass through to viewTitle, and a whole-object change in viewTitle marks this binding
 * dirty.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasavo.ydsocial.BR;
import com.brasavo.ydsocial.R;

public class ActivitySecurityCenterBindingImpl extends ActivitySecurityCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViews;
    static {
        // 12 matches the bindings array size; setIncludes places the include named
        // view_common_title_white in the root, slot 0, with its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title_white"},
            new int[] {1},
            new int[] {R.layout.view_common_title_white});
        // Named views take slots 2 to 11.
        sViews = new android.util.SparseIntArray();
        sViews.put(R.id.clTitle, 2);
        sViews.put(R.id.scrollView, 3);
        sViews.put(R.id.smartRefreshLayout, 4);
        sViews.put(R.id.clEmpty, 5);
        sViews.put(R.id.recyclerView, 6);
        sViews.put(R.id.clEmpty2, 7);
        sViews.put(R.id.tvTip, 8);
        sViews.put(R.id.recyclerView2, 9);
        sViews.put(R.id.clHide, 10);
        sViews.put(R.id.img1, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySecurityCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViews));
    }
    private ActivitySecurityCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, which onFieldChange treats as viewTitle; slot 1 is cast to
        // ViewCommonTitleWhiteBinding, the last parameter.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Since the include's parent is the root itself, only the root's tag is reset here.
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 is kept for changes reported by viewTitle,
                // and viewTitle is invalidated as well.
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
        // Pending work in viewTitle counts even when this binding's own flags are clear.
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
                return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding ViewTitle, int fieldId) {
        switch (fieldId) {
            // BR._all ORs in 0x1 and returns true, which lets the base class request a rebind;
            // other ids return false with the flags untouched.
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
        // Clears the flags, then flushes viewTitle's pending bindings in the same pass.
        executeBindingsOn(viewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
