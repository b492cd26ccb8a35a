/*
 * Holds typed references to the views of the activity_adult_second layout, and to the binding of
 * its included common title, so callers reach views without looking them up by id. The static
 * inflate and bind methods hand that layout resource to the data binding library. The library
 * builds the concrete subclass, which maps the view tree and passes each view into the protected
 * constructor. Every field is final and set once in that constructor, so it keeps pointing at the
 * same view for the life of the binding.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

/**
 * Abstract so that a concrete subclass can supply the binding logic, while this class carries the
 * typed view fields and the static factories that both share.
 */
public abstract class ActivityAdultSecondBinding extends ViewDataBinding {
  /**
   * Fields appear in name order (con1, con10, con11 … con14, con2 … con9), and the constructor
   * takes its arguments in exactly this order, so anyone passing them by position must follow it.
   */
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con10;

  @NonNull
  public final ConstraintLayout con11;

  @NonNull
  public final ConstraintLayout con12;

  @NonNull
  public final ConstraintLayout con13;

  @NonNull
  public final ConstraintLayout con14;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con4;

  @NonNull
  public final ConstraintLayout con5;

  @NonNull
  public final ConstraintLayout con6;

  @NonNull
  public final ConstraintLayout con7;

  @NonNull
  public final ConstraintLayout con8;

  @NonNull
  public final ConstraintLayout con9;

  @NonNull
  public final ImageView imgMinorityAbout;

  @NonNull
  public final ImageView imgMinorityAboutDelete;

  @NonNull
  public final ImageView imgMinorityGuardian;

  @NonNull
  public final ImageView imgMinorityGuardianDelete2;

  @NonNull
  public final ImageView imgMinorityGuardianVideo;

  @NonNull
  public final ImageView imgMinorityGuardianVideoDelete;

  @NonNull
  public final ImageView imgMinorityGuardianVideoPlay;

  @NonNull
  public final ImageView imgMinorityMinors;

  @NonNull
  public final ImageView imgMinorityMinorsDelete;

  @NonNull
  public final ImageView imgMinorityNofity;

  @NonNull
  public final ImageView imgMinorityParty;

  @NonNull
  public final ImageView imgMinorityParty1;

  @NonNull
  public final ImageView imgMinorityPartyDelete;

  @NonNull
  public final ImageView imgMinorityPartyDelete2;

  @NonNull
  public final ImageView imgMinorityQuitApply;

  @NonNull
  public final ImageView imgMinorityQuitApplyDelete;

  /**
   * Text views of the layout, again in name order. txtMinorityAbout1 comes after txtMinorityAbout
   * and before txtMinorityDownload.
   */
  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtMinorityAbout;

  @NonNull
  public final TextView txtMinorityAbout1;

  @NonNull
  public final TextView txtMinorityDownload;

  @NonNull
  public final TextView txtMinorityGuardian;

  @NonNull
  public final TextView txtMinorityGuardian2;

  @NonNull
  public final TextView txtMinorityGuardianVideo;

  @NonNull
  public final TextView txtMinorityGuardianVideo2;

  @NonNull
  public final TextView txtMinorityGuardianVideoExample;

  @NonNull
  public final TextView txtMinorityMinors;

  @NonNull
  public final TextView txtMinorityMinors2;

  @NonNull
  public final TextView txtMinorityMinorsDownload;

  @NonNull
  public final TextView txtMinorityParty;

  @NonNull
  public final TextView txtMinorityParty1;

  @NonNull
  public final TextView txtMinorityParty2;

  @NonNull
  public final TextView txtMinorityQuitApply;

  @NonNull
  public final TextView txtMinorityQuitApply1;

  @NonNull
  public final TextView txtMinorityQuitApplyDownload;

  /**
   * This is a binding object, not a View. The title's own views are reached through its fields.
   * The subclass forwards invalidation, lifecycle owner and execution to it.
   */
  @NonNull
  public final ViewCommonTitleBinding viewTitle;

  /**
   * Receives every view already resolved. The arguments are positional and must line up with the
   * field order. Many of them share a type, so swapping two ConstraintLayout, ImageView or
   * TextView arguments would compile but point the fields at the wrong views. _localFieldCount
   * sizes the library's table of observed objects, and the subclass passes 1 for viewTitle.
   */
  protected ActivityAdultSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1, ConstraintLayout con10, ConstraintLayout con11,
      ConstraintLayout con12, ConstraintLayout con13, ConstraintLayout con14,
      ConstraintLayout con2, ConstraintLayout con3, ConstraintLayout con4,
      ConstraintLayout con5, ConstraintLayout con6, ConstraintLayout con7,
      ConstraintLayout con8, ConstraintLayout con9, ImageView imgMinorityAbout,
      ImageView imgMinorityAboutDelete, ImageView imgMinorityGuardian,
      ImageView imgMinorityGuardianDelete2, ImageView imgMinorityGuardianVideo,
      ImageView imgMinorityGuardianVideoDelete, ImageView imgMinorityGuardianVideoPlay,
      ImageView imgMinorityMinors, ImageView imgMinorityMinorsDelete, ImageView imgMinorityNofity,
      ImageView imgMinorityParty, ImageView imgMinorityParty1, ImageView imgMinorityPartyDelete,
      ImageView imgMinorityPartyDelete2, ImageView imgMinorityQuitApply,
      ImageView imgMinorityQuitApplyDelete, TextView txtLabel, TextView txtMinorityAbout,
      TextView txtMinorityAbout1, TextView txtMinorityDownload, TextView txtMinorityGuardian,
      TextView txtMinorityGuardian2, TextView txtMinorityGuardianVideo,
      TextView txtMinorityGuardianVideo2, TextView txtMinorityGuardianVideoExample,
      TextView txtMinorityMinors, TextView txtMinorityMinors2, TextView txtMinorityMinorsDownload,
      TextView txtMinorityParty, TextView txtMinorityParty1, TextView txtMinorityParty2,
      TextView txtMinorityQuitApply, TextView txtMinorityQuitApply1,
      TextView txtMinorityQuitApplyDownload, ViewCommonTitleBinding viewTitle) {
    // Stores the root view and binding component in the base class and reserves the observer slots
    // before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.con10 = con10;
    this.con11 = con11;
    this.con12 = con12;
    this.con13 = con13;
    this.con14 = con14;
    this.con2 = con2;
    this.con3 = con3;
    this.con4 = con4;
    this.con5 = con5;
    this.con6 = con6;
    this.con7 = con7;
    this.con8 = con8;
    this.con9 = con9;
    this.imgMinorityAbout = imgMinorityAbout;
    this.imgMinorityAboutDelete = imgMinorityAboutDelete;
    this.imgMinorityGuardian = imgMinorityGuardian;
    this.imgMinorityGuardianDelete2 = imgMinorityGuardianDelete2;
    this.imgMinorityGuardianVideo = imgMinorityGuardianVideo;
    this.imgMinorityGuardianVideoDelete = imgMinorityGuardianVideoDelete;
    this.imgMinorityGuardianVideoPlay = imgMinorityGuardianVideoPlay;
    this.imgMinorityMinors = imgMinorityMinors;
    this.imgMinorityMinorsDelete = imgMinorityMinorsDelete;
    this.imgMinorityNofity = imgMinorityNofity;
    this.imgMinorityParty = imgMinorityParty;
    this.imgMinorityParty1 = imgMinorityParty1;
    this.imgMinorityPartyDelete = imgMinorityPartyDelete;
    this.imgMinorityPartyDelete2 = imgMinorityPartyDelete2;
    this.imgMinorityQuitApply = imgMinorityQuitApply;
    this.imgMinorityQuitApplyDelete = imgMinorityQuitApplyDelete;
    this.txtLabel = txtLabel;
    this.txtMinorityAbout = txtMinorityAbout;
    this.txtMinorityAbout1 = txtMinorityAbout1;
    this.txtMinorityDownload = txtMinorityDownload;
    this.txtMinorityGuardian = txtMinorityGuardian;
    this.txtMinorityGuardian2 = txtMinorityGuardian2;
    this.txtMinorityGuardianVideo = txtMinorityGuardianVideo;
    this.txtMinorityGuardianVideo2 = txtMinorityGuardianVideo2;
    this.txtMinorityGuardianVideoExample = txtMinorityGuardianVideoExample;
    this.txtMinorityMinors = txtMinorityMinors;
    this.txtMinorityMinors2 = txtMinorityMinors2;
    this.txtMinorityMinorsDownload = txtMinorityMinorsDownload;
    this.txtMinorityParty = txtMinorityParty;
    this.txtMinorityParty1 = txtMinorityParty1;
    this.txtMinorityParty2 = txtMinorityParty2;
    this.txtMinorityQuitApply = txtMinorityQuitApply;
    this.txtMinorityQuitApply1 = txtMinorityQuitApply1;
    this.txtMinorityQuitApplyDownload = txtMinorityQuitApplyDownload;
    this.viewTitle = viewTitle;
  }

  /**
   * Inflates the layout with no parent and the default binding component. With no parent, the
   * root's layout_* attributes from the XML are not applied, which fits passing the root to
   * setContentView.
   */
  @NonNull
  public static ActivityAdultSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit binding component. The one-argument inflate delegates here with
   * the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityAdultSecondBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_adult_second and returns the binding the library
    // builds for it, typed as this class.
    return ViewDataBinding.<ActivityAdultSecondBinding>inflateInternal(inflater, R.layout.activity_adult_second, null, false, bindingComponent);
  }

  /**
   * Use this when a parent is known. root supplies layout parameters, and attachToRoot decides
   * whether the inflated view is also added to it; pass false when the parent adds the view
   * itself, as a RecyclerView does.
   */
  @NonNull
  public static ActivityAdultSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Four-argument form with an explicit component; the three-argument inflate delegates here.
   */
  @Deprecated
  @NonNull
  public static ActivityAdultSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Same inflation as the parentless form, but root and attachToRoot are handed through
    // unchanged.
    return ViewDataBinding.<ActivityAdultSecondBinding>inflateInternal(inflater, R.layout.activity_adult_second, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_adult_second instead of inflating a new one. The
   * layout id passed on tells the library which binding class to build, so the view must come from
   * this layout.
   */
  @NonNull
  public static ActivityAdultSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdultSecondBinding bind(@NonNull View view, Object bindingComponent) {
    // The library returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityAdultSecondBinding)bind(bindingComponent, view, R.layout.activity_adult_second);
  }
}
