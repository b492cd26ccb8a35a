/*
 * Holds typed references to every view of the activity_materials_more layout, so screen code can
 * reach each view through a field instead of looking it up by id. The static inflate overloads
 * build a new view tree from R.layout.activity_materials_more, and the bind overloads attach to a
 * tree that is already inflated. All of them end in ViewDataBinding's inflateInternal or bind,
 * which create the concrete binding and call the protected constructor with every view. The
 * constructor stores each view in a public final field once, so the references stay fixed for the
 * life of the binding. The class sets no text, adapters, listeners or web content on any view; all
 * of that is done by whoever holds the binding.
 */
package com.brasavo.ydsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasavo.ydsocial.R;
import com.brasavo.ydsocial.widget.LineWaveVoiceView2;

public abstract class ActivityMaterialsMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView addLikeType;

  @NonNull
  public final TextView addMyCharmingPlace;

  @NonNull
  public final TextView addMyHometown;

  @NonNull
  public final TextView addPersonalityTag;

  @NonNull
  public final TextView addPurpose;

  @NonNull
  public final TextView annualIncomeInfo;

  @NonNull
  public final TextView birthdayInfo;

  @NonNull
  public final TextView careerInfo;

  @NonNull
  public final ConstraintLayout clEditInfo;

  @NonNull
  public final ConstraintLayout clEducation;

  /**
   * The clEmpty fields carry numbers out of order and with gaps. Each name is tied to a view id in
   * the layout, so renaming a field means renaming that id as well.
   */
  @NonNull
  public final ConstraintLayout clEmpty10;

  @NonNull
  public final ConstraintLayout clEmpty11;

  @NonNull
  public final ConstraintLayout clEmpty14;

  @NonNull
  public final ConstraintLayout clEmpty3;

  @NonNull
  public final ConstraintLayout clEmpty4;

  @NonNull
  public final ConstraintLayout clEmpty5;

  @NonNull
  public final ConstraintLayout clEmpty6;

  @NonNull
  public final ConstraintLayout clEmpty7;

  @NonNull
  public final ConstraintLayout clEmpty8;

  @NonNull
  public final ConstraintLayout clEmpty9;

  @NonNull
  public final ConstraintLayout clGameAccount;

  @NonNull
  public final ConstraintLayout clGrade;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clMyAlbum;

  @NonNull
  public final ConstraintLayout clVoiceSign;

  @NonNull
  public final TextView communicationStyleInfo;

  /**
   * The con fields follow the same rule as clEmpty: each number maps to one layout id and has no
   * order of its own. con31 and con3 are unrelated fields despite the shared prefix.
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
  public final ConstraintLayout con15;

  @NonNull
  public final ConstraintLayout con16;

  @NonNull
  public final ConstraintLayout con17;

  @NonNull
  public final ConstraintLayout con18;

  @NonNull
  public final ConstraintLayout con19;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con20;

  @NonNull
  public final ConstraintLayout con21;

  @NonNull
  public final ConstraintLayout con22;

  @NonNull
  public final ConstraintLayout con23;

  @NonNull
  public final ConstraintLayout con24;

  @NonNull
  public final ConstraintLayout con25;

  @NonNull
  public final ConstraintLayout con26;

  @NonNull
  public final ConstraintLayout con27;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con31;

  @NonNull
  public final ConstraintLayout con32;

  @NonNull
  public final ConstraintLayout con34;

  @NonNull
  public final ConstraintLayout con35;

  @NonNull
  public final ConstraintLayout con36;

  @NonNull
  public final ConstraintLayout con6;

  @NonNull
  public final ConstraintLayout con7;

  @NonNull
  public final ConstraintLayout con8;

  @NonNull
  public final ConstraintLayout con9;

  @NonNull
  public final ConstraintLayout conBirthday;

  @NonNull
  public final ConstraintLayout conEducation;

  @NonNull
  public final ConstraintLayout conGameAccount;

  @NonNull
  public final ConstraintLayout conGrade1;

  @NonNull
  public final ConstraintLayout conGrade2;

  @NonNull
  public final ConstraintLayout conGrade3;

  @NonNull
  public final ConstraintLayout conMyAlbum;

  @NonNull
  public final ConstraintLayout conVoiceSign;

  @NonNull
  public final ConstraintLayout conVoiceSign2;

  @NonNull
  public final TextView declarationContent;

  @NonNull
  public final TextView declarationInfo;

  @NonNull
  public final TextView dietInfo;

  @NonNull
  public final TextView drinkInfo;

  @NonNull
  public final TextView editInfo;

  @NonNull
  public final TextView educationInfo;

  @NonNull
  public final TextView emotionalStatusInfo;

  @NonNull
  public final TextView familyPlanInfo;

  @NonNull
  public final TextView fitnessInfo;

  /**
   * Declared as a plain ImageView, so loading an image into it is left to the caller; nothing in
   * this class sets a drawable.
   */
  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView heightInfo;

  @NonNull
  public final ImageView imgPlayVoice;

  @NonNull
  public final ImageView imgRedEnvelope;

  @NonNull
  public final ImageView iv;

  /**
   * Typed as the project's own widget class rather than a platform view, so only that class's
   * methods drive it. This binding merely hands out the reference.
   */
  @NonNull
  public final LineWaveVoiceView2 lineWaveVoiceView;

  @NonNull
  public final TextView liveSituationInfo;

  @NonNull
  public final TextView loveWayInfo;

  @NonNull
  public final TextView myCarInfo;

  @NonNull
  public final TextView myHouseInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView petHobbyInfo;

  /**
   * The binding does not show, hide or update this ProgressBar; its visibility and progress are
   * whatever the layout and later callers set.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * None of the RecyclerView fields gets an adapter from this class. Items appear only after the
   * owning code sets one (and a layout manager, unless the layout supplies it).
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvGameAccount;

  @NonNull
  public final RecyclerView rvInterestTag;

  @NonNull
  public final RecyclerView rvLikeType;

  @NonNull
  public final RecyclerView rvMyCharmingPlace;

  @NonNull
  public final RecyclerView rvPersonalityTag;

  @NonNull
  public final RecyclerView rvPurpose;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sleepHabitInfo;

  @NonNull
  public final TextView smokeInfo;

  @NonNull
  public final TextView socialMediaInfo;

  @NonNull
  public final TextView tvBasicInfo;

  /**
   * Each tv field here has a matching field with the Perfect suffix. They are independent
   * TextViews, so updating one never changes its partner.
   */
  @NonNull
  public final TextView tvBasicInfoPerfect;

  @NonNull
  public final TextView tvDataCompleteness;

  @NonNull
  public final TextView tvDeclarationInfo;

  @NonNull
  public final TextView tvDeclarationInfoPerfect;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEducationPerfect;

  @NonNull
  public final TextView tvGameAccount;

  @NonNull
  public final TextView tvGameAccountPerfect;

  @NonNull
  public final TextView tvInterestTag;

  @NonNull
  public final TextView tvInterestTagPerfect;

  @NonNull
  public final TextView tvLifeHabit;

  @NonNull
  public final TextView tvLifeHabitPerfect;

  @NonNull
  public final TextView tvLikeType;

  @NonNull
  public final TextView tvLikeTypePerfect;

  @NonNull
  public final TextView tvMoreInfoPerfect;

  @NonNull
  public final TextView tvMyAlbum;

  @NonNull
  public final TextView tvMyAlbumPerfect;

  @NonNull
  public final TextView tvMyCharmingPlace;

  @NonNull
  public final TextView tvMyCharmingPlacePerfect;

  @NonNull
  public final TextView tvMyHometown;

  @NonNull
  public final TextView tvMyHometownPerfect;

  @NonNull
  public final TextView tvPersonalityTag;

  @NonNull
  public final TextView tvPersonalityTagPerfect;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvPurposePerfect;

  @NonNull
  public final TextView tvRecordNow;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvVoiceSign1;

  @NonNull
  public final TextView tvVoiceSignPerfect;

  @NonNull
  public final TextView txtGrade1;

  @NonNull
  public final TextView txtGrade2;

  @NonNull
  public final TextView txtGrade3;

  /**
   * The view fields are typed only as View, so without a cast only base View methods such as
   * setVisibility or setBackground can be called on them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view2;

  @NonNull
  public final View view20;

  @NonNull
  public final View view34;

  @NonNull
  public final View view35;

  @NonNull
  public final View view36;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View viewBirthday;

  @NonNull
  public final View viewHeadBg;

  /**
   * This holds a nested binding for an included layout rather than a view. Its own fields and its
   * getRoot give access to the title views inside it.
   */
  @NonNull
  public final ViewCommonTitleWhiteBinding viewTitle;

  /**
   * The WebView is held but never configured here. Loading pages, settings, and releasing it when
   * the screen closes are handled by the code that owns the binding.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView weightInfo;

  /**
   * Protected, so instances come only from the inflate and bind factories below, which pass every
   * view of the inflated tree in this fixed order. _localFieldCount is handed to ViewDataBinding,
   * which uses it to size its tracking of observable fields.
   */
  protected ActivityMaterialsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addLikeType, TextView addMyCharmingPlace, TextView addMyHometown,
      TextView addPersonalityTag, TextView addPurpose, TextView annualIncomeInfo,
      TextView birthdayInfo, TextView careerInfo, ConstraintLayout clEditInfo,
      ConstraintLayout clEducation, ConstraintLayout clEmpty10, ConstraintLayout clEmpty11,
      ConstraintLayout clEmpty14, ConstraintLayout clEmpty3, ConstraintLayout clEmpty4,
      ConstraintLayout clEmpty5, ConstraintLayout clEmpty6, ConstraintLayout clEmpty7,
      ConstraintLayout clEmpty8, ConstraintLayout clEmpty9, ConstraintLayout clGameAccount,
      ConstraintLayout clGrade, ConstraintLayout clHead, ConstraintLayout clMyAlbum,
      ConstraintLayout clVoiceSign, TextView communicationStyleInfo, ConstraintLayout con1,
      ConstraintLayout con10, ConstraintLayout con11, ConstraintLayout con12,
      ConstraintLayout con13, ConstraintLayout con14, ConstraintLayout con15,
      ConstraintLayout con16, ConstraintLayout con17, ConstraintLayout con18,
      ConstraintLayout con19, ConstraintLayout con2, ConstraintLayout con20, ConstraintLayout con21,
      ConstraintLayout con22, ConstraintLayout con23, ConstraintLayout con24,
      ConstraintLayout con25, ConstraintLayout con26, ConstraintLayout con27, ConstraintLayout con3,
      ConstraintLayout con31, ConstraintLayout con32, ConstraintLayout con34,
      ConstraintLayout con35, ConstraintLayout con36, ConstraintLayout con6, ConstraintLayout con7,
      ConstraintLayout con8, ConstraintLayout con9, ConstraintLayout conBirthday,
      ConstraintLayout conEducation, ConstraintLayout conGameAccount, ConstraintLayout conGrade1,
      ConstraintLayout conGrade2, ConstraintLayout conGrade3, ConstraintLayout conMyAlbum,
      ConstraintLayout conVoiceSign, ConstraintLayout conVoiceSign2, TextView declarationContent,
      TextView declarationInfo, TextView dietInfo, TextView drinkInfo, TextView editInfo,
      TextView educationInfo, TextView emotionalStatusInfo, TextView familyPlanInfo,
      TextView fitnessInfo, ImageView head, TextView heightInfo, ImageView imgPlayVoice,
      ImageView imgRedEnvelope, ImageView iv, LineWaveVoiceView2 lineWaveVoiceView,
      TextView liveSituationInfo, TextView loveWayInfo, TextView myCarInfo, TextView myHouseInfo,
      TextView name, TextView petHobbyInfo, ProgressBar progressBar, RecyclerView recyclerView,
      RecyclerView rvGameAccount, RecyclerView rvInterestTag, RecyclerView rvLikeType,
      RecyclerView rvMyCharmingPlace, RecyclerView rvPersonalityTag, RecyclerView rvPurpose,
      NestedScrollView scrollView, TextView sleepHabitInfo, TextView smokeInfo,
      TextView socialMediaInfo, TextView tvBasicInfo, TextView tvBasicInfoPerfect,
      TextView tvDataCompleteness, TextView tvDeclarationInfo, TextView tvDeclarationInfoPerfect,
      TextView tvEducation, TextView tvEducationPerfect, TextView tvGameAccount,
      TextView tvGameAccountPerfect, TextView tvInterestTag, TextView tvInterestTagPerfect,
      TextView tvLifeHabit, TextView tvLifeHabitPerfect, TextView tvLikeType,
      TextView tvLikeTypePerfect, TextView tvMoreInfoPerfect, TextView tvMyAlbum,
      TextView tvMyAlbumPerfect, TextView tvMyCharmingPlace, TextView tvMyCharmingPlacePerfect,
      TextView tvMyHometown, TextView tvMyHometownPerfect, TextView tvPersonalityTag,
      TextView tvPersonalityTagPerfect, TextView tvPurpose, TextView tvPurposePerfect,
      TextView tvRecordNow, TextView tvSecond, TextView tvVoiceSign1, TextView tvVoiceSignPerfect,
      TextView txtGrade1, TextView txtGrade2, TextView txtGrade3, View view, View view10,
      View view11, View view12, View view14, View view15, View view16, View view17, View view18,
      View view19, View view2, View view20, View view34, View view35, View view36, View view6,
      View view7, View view8, View viewBirthday, View viewHeadBg,
      ViewCommonTitleWhiteBinding viewTitle, WebView webView, TextView weightInfo) {
    // The super call must come first in Java. It also stores _root, which later becomes the value
    // returned by getRoot.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow the parameter list one for one. Many parameters share a type, such as
    // the TextViews and ConstraintLayouts, so two swapped arguments would still compile and leave
    // a field pointing at the wrong view. The parameter order and the call that supplies it must
    // therefore change together.
    this.addLikeType = addLikeType;
    this.addMyCharmingPlace = addMyCharmingPlace;
    this.addMyHometown = addMyHometown;
    this.addPersonalityTag = addPersonalityTag;
    this.addPurpose = addPurpose;
    this.annualIncomeInfo = annualIncomeInfo;
    this.birthdayInfo = birthdayInfo;
    this.careerInfo = careerInfo;
    this.clEditInfo = clEditInfo;
    this.clEducation = clEducation;
    this.clEmpty10 = clEmpty10;
    this.clEmpty11 = clEmpty11;
    this.clEmpty14 = clEmpty14;
    this.clEmpty3 = clEmpty3;
    this.clEmpty4 = clEmpty4;
    this.clEmpty5 = clEmpty5;
    this.clEmpty6 = clEmpty6;
    this.clEmpty7 = clEmpty7;
    this.clEmpty8 = clEmpty8;
    this.clEmpty9 = clEmpty9;
    this.clGameAccount = clGameAccount;
    this.clGrade = clGrade;
    this.clHead = clHead;
    this.clMyAlbum = clMyAlbum;
    this.clVoiceSign = clVoiceSign;
    this.communicationStyleInfo = communicationStyleInfo;
    this.con1 = con1;
    this.con10 = con10;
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
    this.con21 = con21;
    this.con22 = con22;
    this.con23 = con23;
    this.con24 = con24;
    this.con25 = con25;
    this.con26 = con26;
    this.con27 = con27;
    this.con3 = con3;
    this.con31 = con31;
    this.con32 = con32;
    this.con34 = con34;
    this.con35 = con35;
    this.con36 = con36;
    this.con6 = con6;
    this.con7 = con7;
    this.con8 = con8;
    this.con9 = con9;
    this.conBirthday = conBirthday;
    this.conEducation = conEducation;
    this.conGameAccount = conGameAccount;
    this.conGrade1 = conGrade1;
    this.conGrade2 = conGrade2;
    this.conGrade3 = conGrade3;
    this.conMyAlbum = conMyAlbum;
    this.conVoiceSign = conVoiceSign;
    this.conVoiceSign2 = conVoiceSign2;
    this.declarationContent = declarationContent;
    this.declarationInfo = declarationInfo;
    this.dietInfo = dietInfo;
    this.drinkInfo = drinkInfo;
    this.editInfo = editInfo;
    this.educationInfo = educationInfo;
    this.emotionalStatusInfo = emotionalStatusInfo;
    this.familyPlanInfo = familyPlanInfo;
    this.fitnessInfo = fitnessInfo;
    this.head = head;
    this.heightInfo = heightInfo;
    this.imgPlayVoice = imgPlayVoice;
    this.imgRedEnvelope = imgRedEnvelope;
    this.iv = iv;
    this.lineWaveVoiceView = lineWaveVoiceView;
    this.liveSituationInfo = liveSituationInfo;
    this.loveWayInfo = loveWayInfo;
    this.myCarInfo = myCarInfo;
    this.myHouseInfo = myHouseInfo;
    this.name = name;
    this.petHobbyInfo = petHobbyInfo;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rvGameAccount = rvGameAccount;
    this.rvInterestTag = rvInterestTag;
    this.rvLikeType = rvLikeType;
    this.rvMyCharmingPlace = rvMyCharmingPlace;
    this.rvPersonalityTag = rvPersonalityTag;
    this.rvPurpose = rvPurpose;
    this.scrollView = scrollView;
    this.sleepHabitInfo = sleepHabitInfo;
    this.smokeInfo = smokeInfo;
    this.socialMediaInfo = socialMediaInfo;
    this.tvBasicInfo = tvBasicInfo;
    this.tvBasicInfoPerfect = tvBasicInfoPerfect;
    this.tvDataCompleteness = tvDataCompleteness;
    this.tvDeclarationInfo = tvDeclarationInfo;
    this.tvDeclarationInfoPerfect = tvDeclarationInfoPerfect;
    this.tvEducation = tvEducation;
    this.tvEducationPerfect = tvEducationPerfect;
    this.tvGameAccount = tvGameAccount;
    this.tvGameAccountPerfect = tvGameAccountPerfect;
    this.tvInterestTag = tvInterestTag;
    this.tvInterestTagPerfect = tvInterestTagPerfect;
    this.tvLifeHabit = tvLifeHabit;
    this.tvLifeHabitPerfect = tvLifeHabitPerfect;
    this.tvLikeType = tvLikeType;
    this.tvLikeTypePerfect = tvLikeTypePerfect;
    this.tvMoreInfoPerfect = tvMoreInfoPerfect;
    this.tvMyAlbum = tvMyAlbum;
    this.tvMyAlbumPerfect = tvMyAlbumPerfect;
    this.tvMyCharmingPlace = tvMyCharmingPlace;
    this.tvMyCharmingPlacePerfect = tvMyCharmingPlacePerfect;
    this.tvMyHometown = tvMyHometown;
    this.tvMyHometownPerfect = tvMyHometownPerfect;
    this.tvPersonalityTag = tvPersonalityTag;
    this.tvPersonalityTagPerfect = tvPersonalityTagPerfect;
    this.tvPurpose = tvPurpose;
    this.tvPurposePerfect = tvPurposePerfect;
    this.tvRecordNow = tvRecordNow;
    this.tvSecond = tvSecond;
    this.tvVoiceSign1 = tvVoiceSign1;
    this.tvVoiceSignPerfect = tvVoiceSignPerfect;
    this.txtGrade1 = txtGrade1;
    this.txtGrade2 = txtGrade2;
    this.txtGrade3 = txtGrade3;
    this.view = view;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view2 = view2;
    this.view20 = view20;
    this.view34 = view34;
    this.view35 = view35;
    this.view36 = view36;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.viewBirthday = viewBirthday;
    this.viewHeadBg = viewHeadBg;
    // viewTitle is stored like the views, but it is a binding object. Its own views were bound
    // when it was created, before this assignment.
    this.viewTitle = viewTitle;
    this.webView = webView;
    // After this last assignment every field is set, and because all fields are final none can be
    // reassigned for the life of this binding.
    this.weightInfo = weightInfo;
  }

  /**
   * The main entry point when a parent is known. It uses the default component, as the overload at
   * 714 does, so callers need not pass one.
   */
  @NonNull
  public static ActivityMaterialsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever was set through setDefaultComponent, or
    // null when nothing was set. Either value is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component explicitly. The
   * non-deprecated versions simply call this with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityMaterialsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root. When attachToRoot is true and root is
    // non-null, the new tree is added to root; when root is null, the root element's layout
    // parameters cannot be resolved against a parent.
    return ViewDataBinding.<ActivityMaterialsMoreBinding>inflateInternal(inflater, R.layout.activity_materials_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must place getRoot() itself, for
   * example by passing it to setContentView.
   */
  @NonNull
  public static ActivityMaterialsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload below, passing the default component so
    // that both paths end at the same inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, which makes this the same as calling the
    // three-argument inflate with a null parent.
    return ViewDataBinding.<ActivityMaterialsMoreBinding>inflateInternal(inflater, R.layout.activity_materials_more, null, false, component);
  }

  /**
   * For a view tree that was inflated elsewhere, for instance by setContentView with the layout
   * id. The view given must be the root of activity_materials_more, not one of its children.
   */
  public static ActivityMaterialsMoreBinding bind(@NonNull View view) {
    // Uses the default component so that behaviour matches the inflate path, which also picks up
    // DataBindingUtil's default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated counterpart of bind that accepts an explicit component, following the same pattern
   * as the deprecated inflate overloads.
   */
  @Deprecated
  public static ActivityMaterialsMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding for this layout id and returns it as a
    // ViewDataBinding. The cast narrows it to this type, relying on the id being
    // activity_materials_more.
    return (ActivityMaterialsMoreBinding)bind(component, view, R.layout.activity_materials_more);
  }
}
