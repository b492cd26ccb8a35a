/*
 * Locates fifteen views by id in a tree inflated from the square broadcast layout. It passes them,
 * together with the root as con1, to the parent class. Binding state is one dirty bit. The
 * constructor sets it and requests a pass, and executeBindings just clears it, because no values
 * are bound. The flag is guarded by the instance lock everywhere it is read or written.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.brasavo.ydsocial.R;

public class AdapterSquareBroadcastBindingImpl extends AdapterSquareBroadcastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 follow the map order. For example, btn_name_count gets slot 15 and
        // txt_name_count gets slot 12.
        sViewsWithIds.put(R.id.clHead, 1);
        sViewsWithIds.put(R.id.avatarIv, 2);
        sViewsWithIds.put(R.id.nickNameTv, 3);
        sViewsWithIds.put(R.id.nickNameContent, 4);
        sViewsWithIds.put(R.id.dynamicDateTimeTv, 5);
        sViewsWithIds.put(R.id.con2, 6);
        sViewsWithIds.put(R.id.txtChat, 7);
        sViewsWithIds.put(R.id.dynamicCopyWritingTv, 8);
        sViewsWithIds.put(R.id.recycle1, 9);
        sViewsWithIds.put(R.id.rvLabel, 10);
        sViewsWithIds.put(R.id.con5, 11);
        sViewsWithIds.put(R.id.txt_name_count, 12);
        sViewsWithIds.put(R.id.rvLabel1, 13);
        sViewsWithIds.put(R.id.btn_name_hide, 14);
        sViewsWithIds.put(R.id.btn_name_count, 15);
    }

    public AdapterSquareBroadcastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterSquareBroadcastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are pulled out in the parent's parameter order, not slot order. For example, the
        // second argument, btnNameCount, comes from slot 15, and con1 comes from slot 0, the root
        // itself.
        super(bindingComponent, root, 0
            , (QMUIRadiusImageView2) bindings[2]
            , (ImageView) bindings[15]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[13]
            , (ImageView) bindings[7]
            , (TextView) bindings[12]
            );
        // con1 is the root, so this clears the root's marker tag; no separate root field is
        // needed.
        this.con1.setTag(null);
        // Makes the binding retrievable from the root view through its tag.
        setRootTag(root);
        // Sets bit 0, replacing the all-ones start value, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; the lock keeps it consistent with
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until a pass clears the flag.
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
        // With zero local fields passed up, nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
