/*
 * Finds eight views by id in a tree inflated from the square search layout. It passes them, with
 * the root as con1, to the parent class. One dirty bit tracks whether a pass is due. The
 * constructor sets it and requests a rebind, and executeBindings only clears it, as nothing is
 * bound.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class AdapterSquareSearchBindingImpl extends AdapterSquareSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Map order fixes the slots. For example, img_square_picture_zan takes slot 8 and
        // txt_square_picture_time takes slot 6.
        sViewsWithIds.put(R.id.con2, 1);
        sViewsWithIds.put(R.id.img_square_picture, 2);
        sViewsWithIds.put(R.id.txt_square_content, 3);
        sViewsWithIds.put(R.id.img_square_picture_head, 4);
        sViewsWithIds.put(R.id.txt_square_picture_name, 5);
        sViewsWithIds.put(R.id.txt_square_picture_time, 6);
        sViewsWithIds.put(R.id.txt_square_picture_num, 7);
        sViewsWithIds.put(R.id.img_square_picture_zan, 8);
    }

    public AdapterSquareSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root at 0 plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterSquareSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. So txtSquarePictureNum comes from slot 7
        // and, after it, txtSquarePictureTime from slot 6.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // con1 holds the root, so this clears the root's marker tag.
        this.con1.setTag(null);
        // Lets the binding be found later from the root view's tag.
        setRootTag(root);
        // Sets bit 0 over the all-ones start value and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; writes happen under the instance lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flag after construction or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the count passed up was 0, so no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
