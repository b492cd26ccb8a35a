/*
 * Concrete binding for dialog_snatch_red_envelope_sussess. The constructor finds the root and six
 * views in one pass and hands them to the superclass, and because no data expressions exist, the
 * rebind cycle only moves a dirty flag between 0x1 and 0.
 */
package com.brasavo.ydsocial.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasavo.ydsocial.R;

public class DialogSnatchRedEnvelopeSussessBindingImpl extends DialogSnatchRedEnvelopeSussessBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for mapBindings: root 0, then clEmpty 1, content 2, price 3, head 4, account 5 and
     * cancel 6, so the array has 7 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clEmpty, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.account, 5);
        sViewsWithIds.put(R.id.cancel, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A value of -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogSnatchRedEnvelopeSussessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSnatchRedEnvelopeSussessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Positional arguments follow the superclass order account, cancel, clEmpty, content,
        // head, price, which maps to slots 5, 6, 1, 2, 4, 3. Swapping two slots of the same type
        // would silently bind the wrong view, while a wrong type fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
}
