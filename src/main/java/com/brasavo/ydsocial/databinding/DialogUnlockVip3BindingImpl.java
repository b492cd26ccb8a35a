/*
 * Concrete binding for dialog_unlock_vip_3. The public constructor walks the tree once into a
 * 17-slot array holding the root and the sixteen views with ids. The private constructor gives
 * each slot to the parent in the parent's parameter order. No variables or observables are bound,
 * so the update cycle only flips one dirty bit on and off.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class DialogUnlockVip3BindingImpl extends DialogUnlockVip3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of the views in the layout; slot 0 is left for the root, so the
        // mapped ids run from 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.txt1, 2);
        sViewsWithIds.put(R.id.clRedEnvelope, 3);
        sViewsWithIds.put(R.id.redEnvelopeNum, 4);
        sViewsWithIds.put(R.id.balance, 5);
        sViewsWithIds.put(R.id.imgRedEnvelope, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.clAliPay, 8);
        sViewsWithIds.put(R.id.alipayNum, 9);
        sViewsWithIds.put(R.id.imgAlipay, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.clWeChat, 12);
        sViewsWithIds.put(R.id.wxChatNum, 13);
        sViewsWithIds.put(R.id.imgWeChat, 14);
        sViewsWithIds.put(R.id.txt11, 15);
        sViewsWithIds.put(R.id.confirm, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUnlockVip3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: the root in slot 0 plus the sixteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogUnlockVip3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from slot order: alipayNum takes slot 9, balance slot 5,
        // cancel slot 1 and txt1 slot 2. Any change to one list needs the same change in the
        // other, or a field gets the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding, so that the binding can
        // later be found from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; requestRebind then schedules executeBindings rather
                // than running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings first runs, because the
            // constructor leaves the flag at 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the parent, no observable is registered, so there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the pending flag, which makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first; field initializers run before the constructor body, so
     * invalidateAll then leaves only bit 0x1 set.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
