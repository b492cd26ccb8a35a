/*
 * Concrete binding for dialog_social_exchange. The constructor has mapBindings collect the root
 * and 27 identified views into a 28-slot array, casts each slot to its field type and passes the
 * views to the superclass by position. No data expressions exist, so rebinding only sets and
 * clears the dirty flag and never touches a view.
 */
package com.brasavo.ydsocial.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasavo.ydsocial.R;

public class DialogSocialExchangeBindingImpl extends DialogSocialExchangeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each id a slot. The root takes 0, so ids run from 1 through 27 and the array passed
     * to mapBindings has 28 entries. A new id needs the next free slot, a larger size and a
     * matching superclass argument.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img1, 1);
        sViewsWithIds.put(R.id.clLeft, 2);
        sViewsWithIds.put(R.id.txtLeft, 3);
        sViewsWithIds.put(R.id.viewLeft, 4);
        sViewsWithIds.put(R.id.clRight, 5);
        sViewsWithIds.put(R.id.txtRight, 6);
        sViewsWithIds.put(R.id.viewRight, 7);
        sViewsWithIds.put(R.id.clEmpty, 8);
        sViewsWithIds.put(R.id.txt1, 9);
        sViewsWithIds.put(R.id.con1, 10);
        sViewsWithIds.put(R.id.recycle1, 11);
        sViewsWithIds.put(R.id.txt2, 12);
        sViewsWithIds.put(R.id.edt1, 13);
        sViewsWithIds.put(R.id.txt3, 14);
        sViewsWithIds.put(R.id.txt4, 15);
        sViewsWithIds.put(R.id.con2, 16);
        sViewsWithIds.put(R.id.clEmpty2, 17);
        sViewsWithIds.put(R.id.con5, 18);
        sViewsWithIds.put(R.id.tvLeft, 19);
        sViewsWithIds.put(R.id.imgExchange, 20);
        sViewsWithIds.put(R.id.tvRight, 21);
        sViewsWithIds.put(R.id.txt5, 22);
        sViewsWithIds.put(R.id.edt2, 23);
        sViewsWithIds.put(R.id.all, 24);
        sViewsWithIds.put(R.id.txt6, 25);
        sViewsWithIds.put(R.id.txt7, 26);
        sViewsWithIds.put(R.id.con6, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogSocialExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DialogSocialExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: all is slot 24, clEmpty is
        // 8, clEmpty2 is 17, and so on down to viewRight at 7. A wrong slot of the right type
        // silently binds the wrong view; a wrong type throws ClassCastException while the binding
        // is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it, so the binding can
        // later be found from the root view.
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
