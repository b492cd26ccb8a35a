/*
 * Declares the typed handles for the activity_pdf layout: a PDFView from
 * com.github.barteksc.pdfviewer and the binding of an included white title layout. The static
 * inflate and bind methods send this layout's id to the data binding library, which creates the
 * concrete subclass and passes its views to the protected constructor.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.brasavo.ydsocial.R;

public abstract class ActivityPdfBinding extends ViewDataBinding {
  /**
   * The PDF viewing widget in this layout. Its final reference stays tied to the one view found at
   * creation.
   */
  @NonNull
  public final PDFView pdfView;

  /**
   * The nested binding for view_common_title_white, so the title's inner views are reached through
   * it.
   */
  @NonNull
  public final ViewCommonTitleWhiteBinding viewTitle;

  /**
   * Subclasses pass the located PDFView and the already created title binding, and the fields keep
   * them for the binding's lifetime.
   */
  protected ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView, ViewCommonTitleWhiteBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Hands off to the library with this layout's id. When attachToParent is true, the root is
    // added to the given parent.
    return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
  }

  public static ActivityPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the matching binding class for the view. The cast then
   * narrows it to this type.
   */
  @Deprecated
  public static ActivityPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfBinding)bind(component, view, R.layout.activity_pdf);
  }
}
