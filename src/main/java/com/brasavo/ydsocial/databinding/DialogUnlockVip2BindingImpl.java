/*
 * Concrete binding for dialog_unlock_vip_2. The public constructor walks the tree once and fills a
 * 21-slot array with the root and the twenty views that carry ids. The private constructor then
 * hands each slot to the parent constructor in that constructor's parameter order. The layout
 * binds no variables or observable fields, so the binding cycle only sets and clears a single
 * dirty bit.
 */
package com.brasavo.ydsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class DialogUnlockVip2BindingImpl extends DialogUnlockVip2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the views in the layout rather than the parent's field
        // order; slot 0 is never listed because it is always the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.tvEmpty, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.clRedEnvelope, 4);
        sViewsWithIds.put(R.id.redEnvelopeNum, 5);
        sViewsWithIds.put(R.id.balance, 6);
        sViewsWithIds.put(R.id.imgRedEnvelope, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.clAliPay, 9);
        sViewsWithIds.put(R.id.alipayNum, 10);
        sViewsWithIds.put(R.id.imgAlipay, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.clWeChat, 13);
        sViewsWithIds.put(R.id.wxChatNum, 14);
        sViewsWithIds.put(R.id.imgWeChat, 15);
        sViewsWithIds.put(R.id.txt11, 16);
        sViewsWithIds.put(R.id.con, 17);
        sViewsWithIds.put(R.id.iv_selector, 18);
        sViewsWithIds.put(R.id.tv_agree, 19);
        sViewsWithIds.put(R.id.confirm, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUnlockVip2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: the root in slot 0 plus the twenty mapped views in slots 1 to
        // 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogUnlockVip2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot through the map above: alipayNum comes first and takes slot
        // 10, balance slot 6 and cancel slot 1. Reordering either list without the other would
        // give a field the wrong view, or throw ClassCastException where the types differ.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding, so that the binding can
        // later be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending change, and requestRebind asks the runtime to run
                // executeBindings later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the constructor's
            // invalidateAll leaves the flag at 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id, even an unknown one, reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observed field exists and nothing
        // ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so running the bindings only resets the pending flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; field initializers run right after the parent constructor returns
     * and before the rest of the constructor body, so invalidateAll later sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
