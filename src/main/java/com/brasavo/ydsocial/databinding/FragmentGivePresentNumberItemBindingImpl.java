/*
 * Concrete binding for the present number item layout. It collects the root container, image, text
 * and check box into an array and passes them to the parent's fields. One dirty bit tracks whether
 * a rebind is pending; with no variables or observed fields, a rebind just clears it.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

public class FragmentGivePresentNumberItemBindingImpl extends FragmentGivePresentNumberItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Three ids take slots 1 to 3 and the root takes slot 0, which gives the size 4 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.img1, 1);
    sViewsWithIds.put(R.id.txt1, 2);
    sViewsWithIds.put(R.id.cb_name, 3);
  }

  public FragmentGivePresentNumberItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the array from the views under root; the view with R.id.cb_name ends up at
    // index 3 and becomes cbName.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentGivePresentNumberItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Index 0 is the root, used as con1; the other indexes come from the static table.
    super(bindingComponent, root, 0
        , (AppCompatCheckBox) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the root's tag once mapping is done; setRootTag then ties the root to this binding.
    this.con1.setTag(null);

    setRootTag(root);
    // Leaves one rebind pending right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set, under the same lock that the readers use.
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
    // Nothing is kept because no variable is declared; the method reports true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views; the rebind only clears the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
