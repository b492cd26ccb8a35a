/*
 * Holds final references to the views of the activity_minority_third layout so that callers reach
 * them as typed fields instead of looking them up by id. A subclass supplies every view and the
 * nested title binding through the protected constructor, and each field is written once there.
 * The static inflate overloads build the view tree and binding together from
 * R.layout.activity_minority_third, while the bind overloads attach a binding to a view tree that
 * already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and end in the same ViewDataBinding calls as the
 * deprecated overloads that take one.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.R;

// Binding class for activity_minority_third.xml.
public abstract class ActivityMinorityThirdBinding extends ViewDataBinding {

  /**
   * The binding of the included title layout, not a View; this object holds it as its one observed
   * child, and the subclass forwards invalidation, pending checks and the lifecycle owner to it.
   */
  public final com.brasavo.ydsocial.databinding.ViewCommonTitleBinding viewTitle;

  /**
   * All ImageView fields are final and set only in the constructor; this class does not change
   * their images or visibility.
   */
  public final android.widget.ImageView imgMinorityAbout;

  public final android.widget.ImageView imgMinorityAboutDelete;

  public final android.widget.ImageView imgMinorityGuardian;

  public final android.widget.ImageView imgMinorityGuardian2;

  public final android.widget.ImageView imgMinorityGuardianDelete2;

  public final android.widget.ImageView imgMinorityGuardianDelete3;

  public final android.widget.ImageView imgMinorityGuardianVideo;

  public final android.widget.ImageView imgMinorityGuardianVideoDelete;

  public final android.widget.ImageView imgMinorityGuardianVideoPlay;

  public final android.widget.ImageView imgMinorityMinors;

  public final android.widget.ImageView imgMinorityMinorsDelete;

  /**
   * The field name follows the layout id img_minority_nofity as written, so renaming the field
   * without changing that id (or the reverse) breaks the generated mapping.
   */
  public final android.widget.ImageView imgMinorityNofity;

  public final android.widget.ImageView imgMinorityOrderScreenshot;

  public final android.widget.ImageView imgMinorityOrderScreenshot2;

  public final android.widget.ImageView imgMinorityOrderScreenshotDelete;

  public final android.widget.ImageView imgMinorityParty;

  public final android.widget.ImageView imgMinorityParty1;

  public final android.widget.ImageView imgMinorityPartyDelete;

  public final android.widget.ImageView imgMinorityPartyDelete2;

  public final android.widget.ImageView imgMinorityPartyGuardian;

  public final android.widget.ImageView imgMinorityPartyGuardianDelete;

  public final android.widget.ImageView imgMinorityQuitApply;

  public final android.widget.ImageView imgMinorityQuitApplyDelete;

  /**
   * The ConstraintLayout names are not a continuous series: they run con1 to con9, con11 to con20,
   * and con30, so code that builds names from a counter will not find con10 or con21.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout con1;

  public final androidx.constraintlayout.widget.ConstraintLayout con11;

  public final androidx.constraintlayout.widget.ConstraintLayout con12;

  public final androidx.constraintlayout.widget.ConstraintLayout con13;

  public final androidx.constraintlayout.widget.ConstraintLayout con14;

  public final androidx.constraintlayout.widget.ConstraintLayout con15;

  public final androidx.constraintlayout.widget.ConstraintLayout con16;

  public final androidx.constraintlayout.widget.ConstraintLayout con17;

  public final androidx.constraintlayout.widget.ConstraintLayout con18;

  public final androidx.constraintlayout.widget.ConstraintLayout con19;

  public final androidx.constraintlayout.widget.ConstraintLayout con2;

  public final androidx.constraintlayout.widget.ConstraintLayout con20;

  public final androidx.constraintlayout.widget.ConstraintLayout con3;

  public final androidx.constraintlayout.widget.ConstraintLayout con30;

  public final androidx.constraintlayout.widget.ConstraintLayout con4;

  public final androidx.constraintlayout.widget.ConstraintLayout con5;

  public final androidx.constraintlayout.widget.ConstraintLayout con6;

  public final androidx.constraintlayout.widget.ConstraintLayout con7;

  public final androidx.constraintlayout.widget.ConstraintLayout con8;

  public final androidx.constraintlayout.widget.ConstraintLayout con9;

  /**
   * The five LinearLayout references, set once like every other view field.
   */
  public final android.widget.LinearLayout linear1;

  public final android.widget.LinearLayout linear2;

  public final android.widget.LinearLayout linear3;

  public final android.widget.LinearLayout linear4;

  public final android.widget.LinearLayout linear5;

  /**
   * The TextView fields hold references only; this class sets no text on them.
   */
  public final android.widget.TextView txt1;

  public final android.widget.TextView txt2;

  public final android.widget.TextView txt3;

  public final android.widget.TextView txt4;

  public final android.widget.TextView txtHouseholdBook;

  public final android.widget.TextView txtIdCard;

  public final android.widget.TextView txtLabel;

  public final android.widget.TextView txtMinorityAbout;

  public final android.widget.TextView txtMinorityAbout1;

  /**
   * The name follows the layout id txt_minority_brithday as written; renaming one without the
   * other breaks the mapping.
   */
  public final android.widget.TextView txtMinorityBrithday;

  public final android.widget.TextView txtMinorityDownload;

  public final android.widget.TextView txtMinorityGuardian;

  public final android.widget.TextView txtMinorityGuardian2;

  public final android.widget.TextView txtMinorityGuardian3;

  public final android.widget.TextView txtMinorityGuardianExample;

  public final android.widget.TextView txtMinorityGuardianExample2;

  public final android.widget.TextView txtMinorityGuardianVideo;

  public final android.widget.TextView txtMinorityGuardianVideo2;

  public final android.widget.TextView txtMinorityGuardianVideoExample;

  public final android.widget.TextView txtMinorityHouseholdBook3;

  public final android.widget.TextView txtMinorityId;

  public final android.widget.TextView txtMinorityMinors;

  public final android.widget.TextView txtMinorityMinors2;

  public final android.widget.TextView txtMinorityMinorsDownload;

  public final android.widget.TextView txtMinorityOrderScreenshot;

  public final android.widget.TextView txtMinorityOrderScreenshot2;

  public final android.widget.TextView txtMinorityOther;

  public final android.widget.TextView txtMinorityParty;

  public final android.widget.TextView txtMinorityParty1;

  public final android.widget.TextView txtMinorityParty2;

  public final android.widget.TextView txtMinorityPartyGuardian;

  public final android.widget.TextView txtMinorityPartyGuardian2;

  public final android.widget.TextView txtMinorityQuitApply;

  public final android.widget.TextView txtMinorityQuitApply1;

  public final android.widget.TextView txtMinorityQuitApplyDownload;

  /**
   * The parameters are grouped by type and sorted by name, not in field declaration order, with
   * viewTitle last. Many of them share a type, so a caller that passes two views in the wrong
   * order still compiles and silently swaps the fields; the subclass must keep this exact order.
   */
  protected ActivityMinorityThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout con1,
      androidx.constraintlayout.widget.ConstraintLayout con11,
      androidx.constraintlayout.widget.ConstraintLayout con12,
      androidx.constraintlayout.widget.ConstraintLayout con13,
      androidx.constraintlayout.widget.ConstraintLayout con14,
      androidx.constraintlayout.widget.ConstraintLayout con15,
      androidx.constraintlayout.widget.ConstraintLayout con16,
      androidx.constraintlayout.widget.ConstraintLayout con17,
      androidx.constraintlayout.widget.ConstraintLayout con18,
      androidx.constraintlayout.widget.ConstraintLayout con19,
      androidx.constraintlayout.widget.ConstraintLayout con2,
      androidx.constraintlayout.widget.ConstraintLayout con20,
      androidx.constraintlayout.widget.ConstraintLayout con3,
      androidx.constraintlayout.widget.ConstraintLayout con30,
      androidx.constraintlayout.widget.ConstraintLayout con4,
      androidx.constraintlayout.widget.ConstraintLayout con5,
      androidx.constraintlayout.widget.ConstraintLayout con6,
      androidx.constraintlayout.widget.ConstraintLayout con7,
      androidx.constraintlayout.widget.ConstraintLayout con8,
      androidx.constraintlayout.widget.ConstraintLayout con9,
      android.widget.ImageView imgMinorityAbout,
      android.widget.ImageView imgMinorityAboutDelete, android.widget.ImageView imgMinorityGuardian,
      android.widget.ImageView imgMinorityGuardian2,
      android.widget.ImageView imgMinorityGuardianDelete2,
      android.widget.ImageView imgMinorityGuardianDelete3,
      android.widget.ImageView imgMinorityGuardianVideo,
      android.widget.ImageView imgMinorityGuardianVideoDelete,
      android.widget.ImageView imgMinorityGuardianVideoPlay,
      android.widget.ImageView imgMinorityMinors,
      android.widget.ImageView imgMinorityMinorsDelete,
      android.widget.ImageView imgMinorityNofity,
      android.widget.ImageView imgMinorityOrderScreenshot,
      android.widget.ImageView imgMinorityOrderScreenshot2,
      android.widget.ImageView imgMinorityOrderScreenshotDelete,
      android.widget.ImageView imgMinorityParty,
      android.widget.ImageView imgMinorityParty1,
      android.widget.ImageView imgMinorityPartyDelete,
      android.widget.ImageView imgMinorityPartyDelete2,
      android.widget.ImageView imgMinorityPartyGuardian,
      android.widget.ImageView imgMinorityPartyGuardianDelete,
      android.widget.ImageView imgMinorityQuitApply,
      android.widget.ImageView imgMinorityQuitApplyDelete,
      android.widget.LinearLayout linear1, android.widget.LinearLayout linear2,
      android.widget.LinearLayout linear3, android.widget.LinearLayout linear4,
      android.widget.LinearLayout linear5, android.widget.TextView txt1, android.widget.TextView txt2,
      android.widget.TextView txt3, android.widget.TextView txt4,
      android.widget.TextView txtHouseholdBook, android.widget.TextView txtIdCard,
      android.widget.TextView txtLabel, android.widget.TextView txtMinorityAbout,
      android.widget.TextView txtMinorityAbout1, android.widget.TextView txtMinorityBrithday,
      android.widget.TextView txtMinorityDownload, android.widget.TextView txtMinorityGuardian,
      android.widget.TextView txtMinorityGuardian2,
      android.widget.TextView txtMinorityGuardian3,
      android.widget.TextView txtMinorityGuardianExample,
      android.widget.TextView txtMinorityGuardianExample2,
      android.widget.TextView txtMinorityGuardianVideo,
      android.widget.TextView txtMinorityGuardianVideo2,
      android.widget.TextView txtMinorityGuardianVideoExample,
      android.widget.TextView txtMinorityHouseholdBook3,
      android.widget.TextView txtMinorityId, android.widget.TextView txtMinorityMinors,
      android.widget.TextView txtMinorityMinors2,
      android.widget.TextView txtMinorityMinorsDownload,
      android.widget.TextView txtMinorityOrderScreenshot,
      android.widget.TextView txtMinorityOrderScreenshot2,
      android.widget.TextView txtMinorityOther, android.widget.TextView txtMinorityParty,
      android.widget.TextView txtMinorityParty1,
      android.widget.TextView txtMinorityParty2,
      android.widget.TextView txtMinorityPartyGuardian,
      android.widget.TextView txtMinorityPartyGuardian2,
      android.widget.TextView txtMinorityQuitApply, android.widget.TextView txtMinorityQuitApply1,
      android.widget.TextView txtMinorityQuitApplyDownload,
      com.brasavo.ydsocial.databinding.ViewCommonTitleBinding viewTitle) {
    // The super call must come first; _localFieldCount tells ViewDataBinding how many observed
    // local fields the subclass uses, and the subclass passes 1 for the title binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into its final field; the fields cannot be assigned
    // anywhere else.
    this.con1 = con1;
    this.con11 = con11;
    this.con12 = con12;
    this.con13 = con13;
    this.con14 = con14;
    this.con15 = con15;
    this.con16 = con16;
    this.con17 = con17;
    this.con18 = con18;
    this.con19 = con19;
    this.con2 = con2;
    this.con20 = con20;
    this.con3 = con3;
    this.con30 = con30;
    this.con4 = con4;
    this.con5 = con5;
    this.con6 = con6;
    this.con7 = con7;
    this.con8 = con8;
    this.con9 = con9;
    this.imgMinorityAbout = imgMinorityAbout;
    this.imgMinorityAboutDelete = imgMinorityAboutDelete;
    this.imgMinorityGuardian = imgMinorityGuardian;
    this.imgMinorityGuardian2 = imgMinorityGuardian2;
    this.imgMinorityGuardianDelete2 = imgMinorityGuardianDelete2;
    this.imgMinorityGuardianDelete3 = imgMinorityGuardianDelete3;
    this.imgMinorityGuardianVideo = imgMinorityGuardianVideo;
    this.imgMinorityGuardianVideoDelete = imgMinorityGuardianVideoDelete;
    this.imgMinorityGuardianVideoPlay = imgMinorityGuardianVideoPlay;
    this.imgMinorityMinors = imgMinorityMinors;
    this.imgMinorityMinorsDelete = imgMinorityMinorsDelete;
    this.imgMinorityNofity = imgMinorityNofity;
    this.imgMinorityOrderScreenshot = imgMinorityOrderScreenshot;
    this.imgMinorityOrderScreenshot2 = imgMinorityOrderScreenshot2;
    this.imgMinorityOrderScreenshotDelete = imgMinorityOrderScreenshotDelete;
    this.imgMinorityParty = imgMinorityParty;
    this.imgMinorityParty1 = imgMinorityParty1;
    this.imgMinorityPartyDelete = imgMinorityPartyDelete;
    this.imgMinorityPartyDelete2 = imgMinorityPartyDelete2;
    this.imgMinorityPartyGuardian = imgMinorityPartyGuardian;
    this.imgMinorityPartyGuardianDelete = imgMinorityPartyGuardianDelete;
    this.imgMinorityQuitApply = imgMinorityQuitApply;
    this.imgMinorityQuitApplyDelete = imgMinorityQuitApplyDelete;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.linear5 = linear5;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txtHouseholdBook = txtHouseholdBook;
    this.txtIdCard = txtIdCard;
    this.txtLabel = txtLabel;
    this.txtMinorityAbout = txtMinorityAbout;
    this.txtMinorityAbout1 = txtMinorityAbout1;
    this.txtMinorityBrithday = txtMinorityBrithday;
    this.txtMinorityDownload = txtMinorityDownload;
    this.txtMinorityGuardian = txtMinorityGuardian;
    this.txtMinorityGuardian2 = txtMinorityGuardian2;
    this.txtMinorityGuardian3 = txtMinorityGuardian3;
    this.txtMinorityGuardianExample = txtMinorityGuardianExample;
    this.txtMinorityGuardianExample2 = txtMinorityGuardianExample2;
    this.txtMinorityGuardianVideo = txtMinorityGuardianVideo;
    this.txtMinorityGuardianVideo2 = txtMinorityGuardianVideo2;
    this.txtMinorityGuardianVideoExample = txtMinorityGuardianVideoExample;
    this.txtMinorityHouseholdBook3 = txtMinorityHouseholdBook3;
    this.txtMinorityId = txtMinorityId;
    this.txtMinorityMinors = txtMinorityMinors;
    this.txtMinorityMinors2 = txtMinorityMinors2;
    this.txtMinorityMinorsDownload = txtMinorityMinorsDownload;
    this.txtMinorityOrderScreenshot = txtMinorityOrderScreenshot;
    this.txtMinorityOrderScreenshot2 = txtMinorityOrderScreenshot2;
    this.txtMinorityOther = txtMinorityOther;
    this.txtMinorityParty = txtMinorityParty;
    this.txtMinorityParty1 = txtMinorityParty1;
    this.txtMinorityParty2 = txtMinorityParty2;
    this.txtMinorityPartyGuardian = txtMinorityPartyGuardian;
    this.txtMinorityPartyGuardian2 = txtMinorityPartyGuardian2;
    this.txtMinorityQuitApply = txtMinorityQuitApply;
    this.txtMinorityQuitApply1 = txtMinorityQuitApply1;
    this.txtMinorityQuitApplyDownload = txtMinorityQuitApplyDownload;
    this.viewTitle = viewTitle;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root (which may be
   * null) is used only to build layout parameters, following LayoutInflater.
   */
  @NonNull
  public static ActivityMinorityThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so that the result matches the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on inflateInternal returning the binding class that belongs to
   * R.layout.activity_minority_third.
   */
  @NonNull
  @Deprecated
  public static ActivityMinorityThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMinorityThirdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_minority_third, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityMinorityThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinorityThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, which makes this the same as the three-argument form with no parent
    // and no attaching.
    return (ActivityMinorityThirdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_minority_third, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_minority_third, for example one set as an
   * activity's content view; this does not inflate anything.
   */
  public static ActivityMinorityThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMinorityThirdBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id; the cast assumes the view was
    // inflated from this same layout.
    return (ActivityMinorityThirdBinding)bind(component, view, R.layout.activity_minority_third);
  }
}
