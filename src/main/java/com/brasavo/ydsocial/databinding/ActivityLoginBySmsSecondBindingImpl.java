/*
 * Captures the views of R.layout.activity_login_by_sms_second and holds no variables or
 * expressions. mapBindings fills a 19-slot array from the inflated tree, and the constructor hands
 * slots 1 to 18 to the parent in its parameter order, keeping slot 0 as the root. One dirty flag,
 * guarded by the instance lock, is set in the constructor through invalidateAll and cleared by
 * executeBindings.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class ActivityLoginBySmsSecondBindingImpl extends ActivityLoginBySmsSecondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so this is null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot. For example, R.id.et_input_phone maps to 2, and
        // bindings[2] becomes the etInputPhone argument.
        sViewsWithIds.put(R.id.txt_password_login, 1);
        sViewsWithIds.put(R.id.et_input_phone, 2);
        sViewsWithIds.put(R.id.linear1, 3);
        sViewsWithIds.put(R.id.et_input_sms, 4);
        sViewsWithIds.put(R.id.tv_send_code, 5);
        sViewsWithIds.put(R.id.linear2, 6);
        sViewsWithIds.put(R.id.tv_password, 7);
        sViewsWithIds.put(R.id.lea_next, 8);
        sViewsWithIds.put(R.id.tv_next, 9);
        sViewsWithIds.put(R.id.lea_login_switch_one, 10);
        sViewsWithIds.put(R.id.tv_login_switch_one, 11);
        sViewsWithIds.put(R.id.img_login_wechat, 12);
        sViewsWithIds.put(R.id.img_login_qq, 13);
        sViewsWithIds.put(R.id.img_login_wb, 14);
        sViewsWithIds.put(R.id.iv_selector, 15);
        sViewsWithIds.put(R.id.tv_agree, 16);
        sViewsWithIds.put(R.id.lea_next1, 17);
        sViewsWithIds.put(R.id.tv_register, 18);
    }
    /**
     * The root ConstraintLayout from slot 0; it is not passed to the parent.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginBySmsSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the 18 ids in sViewsWithIds. It must exceed the highest slot
        // number in that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBySmsSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, because nothing is observed; that is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root under a
        // separate key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, which only resets the flag because there are no
        // expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The field's initial value of all bits set is replaced here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings clears the flag under the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId; the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
