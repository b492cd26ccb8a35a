/*
 * Concrete binding for the search result layout: mapBindings walks the inflated hierarchy once
 * into an array holding the root and fourteen named views, and the constructor casts each slot to
 * its field. No variables or observed fields exist, so the only state is the dirty-flag word that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasavo.ydsocial.R;

public class ActivitySearchNewMainResultBindingImpl extends ActivitySearchNewMainResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViews;
    static {
        // No included layouts, so only the id table drives mapBindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // indices run from 1 to 14.
        sViews = new android.util.SparseIntArray();
        sViews.put(R.id.con_home_search_title, 1);
        sViews.put(R.id.back, 2);
        sViews.put(R.id.con_home_search_content, 3);
        sViews.put(R.id.edt_home_search, 4);
        sViews.put(R.id.txt_home_search, 5);
        sViews.put(R.id.view1, 6);
        sViews.put(R.id.con_square_search_list, 7);
        sViews.put(R.id.smartRefreshLayout, 8);
        sViews.put(R.id.con_square_search_center_details_refresh_list, 9);
        sViews.put(R.id.con_square_search_list_show, 10);
        sViews.put(R.id.recycle_release_right, 11);
        sViews.put(R.id.con_square_search_list_hide, 12);
        sViews.put(R.id.img_square_search_system, 13);
        sViews.put(R.id.img1, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchNewMainResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root at index 0 plus the fourteen entries of sViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViews));
    }
    private ActivitySearchNewMainResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields; each slot is cast to the parameter in that position, so for
        // example R.id.back is stored at slot 2 and bindings[2] becomes the back ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root so lookups from that
        // view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts and ignores any id and value, returning true, since the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so no change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; with no binding expressions a rebind leaves every view unchanged.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
