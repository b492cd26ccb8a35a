/*
 * Concrete binding for the game item layout. It maps the layout's views into an array, hands them
 * to the parent's fields and keeps a single dirty bit. No variables or observable fields are
 * bound, so a rebind only clears that bit and changes no view.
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

public class FragmentGiveNumberGameItemBindingImpl extends FragmentGiveNumberGameItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id gets a fixed slot in the bindings array, with slot 0 kept for the root, so eight ids
    // plus the root give the size 9 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img1, 1);
    sViewsWithIds.put(R.id.con2, 2);
    sViewsWithIds.put(R.id.txt_name, 3);
    sViewsWithIds.put(R.id.con3, 4);
    sViewsWithIds.put(R.id.txt2, 5);
    sViewsWithIds.put(R.id.txt1, 6);
    sViewsWithIds.put(R.id.cb_name, 7);
    sViewsWithIds.put(R.id.view1, 8);
  }

  public FragmentGiveNumberGameItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the views under root and puts each view whose id is in sViewsWithIds at
    // its slot; for example, the view with R.id.cb_name lands at index 7 and becomes cbName.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentGiveNumberGameItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Indexes must match the puts in the static block. Slot 0 is the root, cast to
    // ConstraintLayout as con1, and the leading 0 means no observed fields.
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (View) bindings[8]
        );
    // Clears the root's tag now that mapping has used it; setRootTag then links the root view to
    // this binding.
    this.con1.setTag(null);

    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so executeBindings runs on the next pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. This replaces the all-ones value the field starts with.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock the writers use, so a check cannot interleave with
        // executeBindings clearing the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is declared for this layout, so nothing is stored. The method still returns true
    // for any id.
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
      // With no bound expressions there is nothing to write to the views. Clearing the flags is
      // all a rebind does, and afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
