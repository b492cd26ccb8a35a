/*
 * Exposes every view of activity_voice_hello_setting as a public final field. Static factories
 * inflate the layout or attach to a root that is already inflated, using the default data binding
 * component unless one is supplied. Most fields come in runs of ten with the same type and name
 * stem: the first member of each run is unsuffixed and the rest carry suffixes 2 to 10, except
 * con1 to con10. The constructor only stores what a subclass passes, in one fixed order.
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
import com.brasavo.ydsocial.widget.LineWaveVoiceView2;

public abstract class ActivityVoiceHelloSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * clTitle together with con1 to con10 makes eleven ConstraintLayout fields.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Fields are declared in name order, so con10 falls between con1 and con2. The same holds for
   * every numbered run below, and the constructor parameters follow this order.
   */
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con10;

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
  public final TextView count;

  /**
   * This run has the same ImageView type as the iv and ivDelete runs, so mixing them up in a
   * subclass still compiles.
   */
  @NonNull
  public final ImageView imgPlayVoice;

  @NonNull
  public final ImageView imgPlayVoice10;

  @NonNull
  public final ImageView imgPlayVoice2;

  @NonNull
  public final ImageView imgPlayVoice3;

  @NonNull
  public final ImageView imgPlayVoice4;

  @NonNull
  public final ImageView imgPlayVoice5;

  @NonNull
  public final ImageView imgPlayVoice6;

  @NonNull
  public final ImageView imgPlayVoice7;

  @NonNull
  public final ImageView imgPlayVoice8;

  @NonNull
  public final ImageView imgPlayVoice9;

  /**
   * iv to iv9 are also ImageViews, and only the slot order in the subclass decides which inflated
   * view ends up in each one.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView iv9;

  /**
   * ivDelete and its nine suffixed siblings bring the ImageViews in numbered runs to thirty, 10
   * each for imgPlayVoice, iv and ivDelete; with back there are thirty-one.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDelete10;

  @NonNull
  public final ImageView ivDelete2;

  @NonNull
  public final ImageView ivDelete3;

  @NonNull
  public final ImageView ivDelete4;

  @NonNull
  public final ImageView ivDelete5;

  @NonNull
  public final ImageView ivDelete6;

  @NonNull
  public final ImageView ivDelete7;

  @NonNull
  public final ImageView ivDelete8;

  @NonNull
  public final ImageView ivDelete9;

  /**
   * LineWaveVoiceView2 comes from the app's own widget package. This binding only holds references
   * to its ten instances.
   */
  @NonNull
  public final LineWaveVoiceView2 lineWaveVoiceView;

  @NonNull
  public final LineWaveVoiceView2 lineWaveVoiceView10;

  @NonNull
  public final LineWaveVoiceView2 lineWaveVoiceView2;

  @NonNull
  public final LineWaveVoiceView2 lineWaveVoiceView3;

  @NonNull
  public final LineWaveVoiceView2 lineWaveVoiceView4;

  @NonNull
  public final LineWaveVoiceView2 lineWaveVoiceView5;

  @NonNull
  public final LineWaveVoiceView2 lineWaveVoiceView6;

  @NonNull
  public final LineWaveVoiceView2 lineWaveVoiceView7;

  @NonNull
  public final LineWaveVoiceView2 lineWaveVoiceView8;

  @NonNull
  public final LineWaveVoiceView2 lineWaveVoiceView9;

  @NonNull
  public final TextView tvRight;

  /**
   * tvSecond and its siblings are ten of the thirteen TextView fields; count, tvRight and tvTitle
   * are the other three.
   */
  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSecond10;

  @NonNull
  public final TextView tvSecond2;

  @NonNull
  public final TextView tvSecond3;

  @NonNull
  public final TextView tvSecond4;

  @NonNull
  public final TextView tvSecond5;

  @NonNull
  public final TextView tvSecond6;

  @NonNull
  public final TextView tvSecond7;

  @NonNull
  public final TextView tvSecond8;

  @NonNull
  public final TextView tvSecond9;

  @NonNull
  public final TextView tvTitle;

  /**
   * view is typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Sixty-six views arrive by position after the component, the root and the local field count.
   * Many neighbouring parameters share a type, so swapping two arguments in a subclass compiles
   * but wires the wrong view to a field.
   */
  protected ActivityVoiceHelloSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ConstraintLayout clTitle, ConstraintLayout con1,
      ConstraintLayout con10, ConstraintLayout con2, ConstraintLayout con3, ConstraintLayout con4,
      ConstraintLayout con5, ConstraintLayout con6, ConstraintLayout con7, ConstraintLayout con8,
      ConstraintLayout con9, TextView count, ImageView imgPlayVoice, ImageView imgPlayVoice10,
      ImageView imgPlayVoice2, ImageView imgPlayVoice3, ImageView imgPlayVoice4,
      ImageView imgPlayVoice5, ImageView imgPlayVoice6, ImageView imgPlayVoice7,
      ImageView imgPlayVoice8, ImageView imgPlayVoice9, ImageView iv, ImageView iv10, ImageView iv2,
      ImageView iv3, ImageView iv4, ImageView iv5, ImageView iv6, ImageView iv7, ImageView iv8,
      ImageView iv9, ImageView ivDelete, ImageView ivDelete10, ImageView ivDelete2,
      ImageView ivDelete3, ImageView ivDelete4, ImageView ivDelete5, ImageView ivDelete6,
      ImageView ivDelete7, ImageView ivDelete8, ImageView ivDelete9,
      LineWaveVoiceView2 lineWaveVoiceView, LineWaveVoiceView2 lineWaveVoiceView10,
      LineWaveVoiceView2 lineWaveVoiceView2, LineWaveVoiceView2 lineWaveVoiceView3,
      LineWaveVoiceView2 lineWaveVoiceView4, LineWaveVoiceView2 lineWaveVoiceView5,
      LineWaveVoiceView2 lineWaveVoiceView6, LineWaveVoiceView2 lineWaveVoiceView7,
      LineWaveVoiceView2 lineWaveVoiceView8, LineWaveVoiceView2 lineWaveVoiceView9,
      TextView tvRight, TextView tvSecond, TextView tvSecond10, TextView tvSecond2,
      TextView tvSecond3, TextView tvSecond4, TextView tvSecond5, TextView tvSecond6,
      TextView tvSecond7, TextView tvSecond8, TextView tvSecond9, TextView tvTitle, View view) {
    // The base constructor receives the component, root and local field count before any field is
    // set. The fields are final, so each one is assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clTitle = clTitle;
    this.con1 = con1;
    this.con10 = con10;
    this.con2 = con2;
    this.con3 = con3;
    this.con4 = con4;
    this.con5 = con5;
    this.con6 = con6;
    this.con7 = con7;
    this.con8 = con8;
    this.con9 = con9;
    this.count = count;
    this.imgPlayVoice = imgPlayVoice;
    this.imgPlayVoice10 = imgPlayVoice10;
    this.imgPlayVoice2 = imgPlayVoice2;
    this.imgPlayVoice3 = imgPlayVoice3;
    this.imgPlayVoice4 = imgPlayVoice4;
    this.imgPlayVoice5 = imgPlayVoice5;
    this.imgPlayVoice6 = imgPlayVoice6;
    this.imgPlayVoice7 = imgPlayVoice7;
    this.imgPlayVoice8 = imgPlayVoice8;
    this.imgPlayVoice9 = imgPlayVoice9;
    this.iv = iv;
    this.iv10 = iv10;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.ivDelete = ivDelete;
    this.ivDelete10 = ivDelete10;
    this.ivDelete2 = ivDelete2;
    this.ivDelete3 = ivDelete3;
    this.ivDelete4 = ivDelete4;
    this.ivDelete5 = ivDelete5;
    this.ivDelete6 = ivDelete6;
    this.ivDelete7 = ivDelete7;
    this.ivDelete8 = ivDelete8;
    this.ivDelete9 = ivDelete9;
    this.lineWaveVoiceView = lineWaveVoiceView;
    this.lineWaveVoiceView10 = lineWaveVoiceView10;
    this.lineWaveVoiceView2 = lineWaveVoiceView2;
    this.lineWaveVoiceView3 = lineWaveVoiceView3;
    this.lineWaveVoiceView4 = lineWaveVoiceView4;
    this.lineWaveVoiceView5 = lineWaveVoiceView5;
    this.lineWaveVoiceView6 = lineWaveVoiceView6;
    this.lineWaveVoiceView7 = lineWaveVoiceView7;
    this.lineWaveVoiceView8 = lineWaveVoiceView8;
    this.lineWaveVoiceView9 = lineWaveVoiceView9;
    this.tvRight = tvRight;
    this.tvSecond = tvSecond;
    this.tvSecond10 = tvSecond10;
    this.tvSecond2 = tvSecond2;
    this.tvSecond3 = tvSecond3;
    this.tvSecond4 = tvSecond4;
    this.tvSecond5 = tvSecond5;
    this.tvSecond6 = tvSecond6;
    this.tvSecond7 = tvSecond7;
    this.tvSecond8 = tvSecond8;
    this.tvSecond9 = tvSecond9;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static ActivityVoiceHelloSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceHelloSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_voice_hello_setting under the given parent and returns its
    // binding typed as this class.
    return ViewDataBinding.<ActivityVoiceHelloSettingBinding>inflateInternal(inflater, R.layout.activity_voice_hello_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceHelloSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceHelloSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceHelloSettingBinding>inflateInternal(inflater, R.layout.activity_voice_hello_setting, null, false, component);
  }

  @NonNull
  public static ActivityVoiceHelloSettingBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere. The view passed must be the root of
    // activity_voice_hello_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceHelloSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, and the layout id tells the base bind which
    // binding to build.
    return (ActivityVoiceHelloSettingBinding)bind(component, view, R.layout.activity_voice_hello_setting);
  }
}
