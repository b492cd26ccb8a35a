/*
 * Concrete binding for activity_pdf that wraps a PDFView and an included white title binding. The
 * constructor maps three slots, assigns the fields and registers the title binding as observed
 * local field 0. The title's change notices set bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings clears both bits and then runs the title binding's pending work. Refresh,
 * pending checks and lifecycle owner are all passed on to the nested binding.
 */
package com.brasavo.ydsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brasavo.ydsocial.BR;
import com.brasavo.ydsocial.R;

public class ActivityPdfBindingImpl extends ActivityPdfBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root in slot 0 contains one include, which goes into slot 1 from
    // view_common_title_white. The count of 3 matches the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"view_common_title_white"},
            new int[] {1},
            new int[] {R.layout.view_common_title_white});
    // Only the PDF view is found by id. It takes slot 2, the first slot after the root and the
    // include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pdfView, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityPdfBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityPdfBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 sets up one observed slot, which setContainedBinding below fills with the title
    // binding.
    super(bindingComponent, root, 1
        , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
        , (com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Without this registration, changes inside the title binding would never reach onFieldChange.
    setContainedBinding(this.viewTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Refreshes the nested title too, so a full invalidate covers every view in the screen.
    viewTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work when only the included title binding still has unbound changes.
    if (viewTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner on so the nested binding's lifecycle-aware updates follow the same
    // lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    viewTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewTitle((com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewTitle(ViewCommonTitleWhiteBinding ViewTitle, int fieldId) {
    // Only BR._all marks the title dirty, for example when the whole nested binding is
    // invalidated. Other field ids return false and trigger no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are reset before this call, so a change that lands during the nested pass sets a
    // bit again and is picked up later.
    executeBindingsOn(viewTitle);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  /* flag mapping
      flag 0 (0x1L): viewTitle
      flag 1 (0x2L): null
    flag mapping end
  */
}
