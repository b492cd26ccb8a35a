/*
 * Gives typed access to the views of the ktv_activity_room_living layout. inflate builds the view
 * tree from that layout resource and hands its root to bind. bind looks up twenty-nine required
 * children by id, one after another, and passes them with the root to the private constructor.
 * Every reference is final and set once, so a binding exists only after every lookup has
 * succeeded. bind stops at the first id it cannot find and throws an exception naming that id, so
 * a layout that lacks any listed view fails when it is bound rather than when the view is first
 * used.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qgame.animplayer.AnimView;

import io.agora.scene.ktv.R;
import io.agora.scene.ktv.widget.lrcView.LrcControlView;

/**
 * Holds one final reference per required view plus the root. The constructor is private, so the
 * static bind method, reached directly or through inflate, is the only way to get an instance.
 */
public final class KtvActivityRoomLivingBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout. getRoot returns it, and it is the same
   * object as superLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnMenu;

  @NonNull
  public final AppCompatButton btnOK;

  @NonNull
  public final AppCompatCheckBox cbMic;

  @NonNull
  public final AppCompatCheckBox cbVideo;

  @NonNull
  public final ConstraintLayout clRoom1;

  @NonNull
  public final ConstraintLayout clRoomTitle;

  @NonNull
  public final Group groupBottomView;

  @NonNull
  public final Group groupResult;

  @NonNull
  public final AppCompatImageView iBtnChooseGe;

  @NonNull
  public final AppCompatImageView iBtnChooseGift;

  @NonNull
  public final AppCompatImageView iBtnChooseMoney;

  @NonNull
  public final AppCompatImageView iBtnChooseSong;

  @NonNull
  public final ImageView imgSwitchCamera;

  /**
   * The type is AnimView, so the view with this id in the layout must be of that type or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AnimView isShowWebp;

  @NonNull
  public final AppCompatImageView ivExit;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ShapeableImageView ivOwnerAvatar;

  @NonNull
  public final AppCompatImageView ivResultBg;

  @NonNull
  public final AppCompatImageView ivResultBottom;

  @NonNull
  public final AppCompatImageView ivResultLevel;

  @NonNull
  public final AppCompatImageView ivResultLight;

  @NonNull
  public final AppCompatImageView ivResultStart;

  /**
   * The type is the module's own LrcControlView, so the layout must declare that exact class under
   * this id.
   */
  @NonNull
  public final LrcControlView lrcControlView;

  @NonNull
  public final RecyclerView rvUserMember;

  /**
   * Not looked up by id. bind assigns the root itself here, so this field and rootView always
   * refer to the same view.
   */
  @NonNull
  public final ConstraintLayout superLayout;

  @NonNull
  public final Toolbar tbChatroomTop;

  @NonNull
  public final AppCompatTextView tvResultScore;

  @NonNull
  public final AppCompatTextView tvRoomMCount;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final AppCompatTextView tvYourScore;

  private KtvActivityRoomLivingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnMenu, @NonNull AppCompatButton btnOK,
      @NonNull AppCompatCheckBox cbMic, @NonNull AppCompatCheckBox cbVideo,
      @NonNull ConstraintLayout clRoom1, @NonNull ConstraintLayout clRoomTitle,
      @NonNull Group groupBottomView, @NonNull Group groupResult,
      @NonNull AppCompatImageView iBtnChooseGe, @NonNull AppCompatImageView iBtnChooseGift,
      @NonNull AppCompatImageView iBtnChooseMoney, @NonNull AppCompatImageView iBtnChooseSong,
      @NonNull ImageView imgSwitchCamera, @NonNull AnimView isShowWebp,
      @NonNull AppCompatImageView ivExit, @NonNull AppCompatImageView ivMore,
      @NonNull ShapeableImageView ivOwnerAvatar, @NonNull AppCompatImageView ivResultBg,
      @NonNull AppCompatImageView ivResultBottom, @NonNull AppCompatImageView ivResultLevel,
      @NonNull AppCompatImageView ivResultLight, @NonNull AppCompatImageView ivResultStart,
      @NonNull LrcControlView lrcControlView, @NonNull RecyclerView rvUserMember,
      @NonNull ConstraintLayout superLayout, @NonNull Toolbar tbChatroomTop,
      @NonNull AppCompatTextView tvResultScore, @NonNull AppCompatTextView tvRoomMCount,
      @NonNull AppCompatTextView tvRoomName, @NonNull AppCompatTextView tvYourScore) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.btnOK = btnOK;
    this.cbMic = cbMic;
    this.cbVideo = cbVideo;
    this.clRoom1 = clRoom1;
    this.clRoomTitle = clRoomTitle;
    this.groupBottomView = groupBottomView;
    this.groupResult = groupResult;
    this.iBtnChooseGe = iBtnChooseGe;
    this.iBtnChooseGift = iBtnChooseGift;
    this.iBtnChooseMoney = iBtnChooseMoney;
    this.iBtnChooseSong = iBtnChooseSong;
    this.imgSwitchCamera = imgSwitchCamera;
    this.isShowWebp = isShowWebp;
    this.ivExit = ivExit;
    this.ivMore = ivMore;
    this.ivOwnerAvatar = ivOwnerAvatar;
    this.ivResultBg = ivResultBg;
    this.ivResultBottom = ivResultBottom;
    this.ivResultLevel = ivResultLevel;
    this.ivResultLight = ivResultLight;
    this.ivResultStart = ivResultStart;
    this.lrcControlView = lrcControlView;
    this.rvUserMember = rvUserMember;
    this.superLayout = superLayout;
    this.tbChatroomTop = tbChatroomTop;
    this.tvResultScore = tvResultScore;
    this.tvRoomMCount = tvRoomMCount;
    this.tvRoomName = tvRoomName;
    this.tvYourScore = tvYourScore;
  }

  /**
   * Satisfies ViewBinding and returns the top-level view for use as content, for example with
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. The resulting root gets no layout
   * params from a parent until it is added to one.
   */
  @NonNull
  public static KtvActivityRoomLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. If it is true, parent.addView is
   * called, so a null parent then throws a NullPointerException before any binding happens.
   */
  @NonNull
  public static KtvActivityRoomLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching is requested. The parent, if given,
    // still supplies layout params to the root, and the attach happens separately below.
    View root = inflater.inflate(R.layout.ktv_activity_room_living, parent, false);
    // Adds the root as the parent's last child when asked. With attachToParent false the caller
    // must add getRoot itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, inflated here or elsewhere. The root must be a ConstraintLayout,
   * because it is cast twice below; any other root type throws a ClassCastException even when all
   * children are present.
   */
  @NonNull
  public static KtvActivityRoomLivingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in a fixed order, and each one sets id before searching. Whichever check
    // fails first decides which id appears in the error, and later views are not searched at all.
    missingId: {
      id = R.id.btnMenu;
      // findChildViewById searches the children of rootView for the id and returns the match cast
      // to the type of the variable it is assigned to. A view of another class under this id
      // therefore throws a ClassCastException here rather than being reported as missing.
      AppCompatImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnOK;
      AppCompatButton btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.cbMic;
      AppCompatCheckBox cbMic = ViewBindings.findChildViewById(rootView, id);
      if (cbMic == null) {
        break missingId;
      }

      id = R.id.cbVideo;
      AppCompatCheckBox cbVideo = ViewBindings.findChildViewById(rootView, id);
      if (cbVideo == null) {
        break missingId;
      }

      id = R.id.clRoom1;
      ConstraintLayout clRoom1 = ViewBindings.findChildViewById(rootView, id);
      if (clRoom1 == null) {
        break missingId;
      }

      id = R.id.clRoomTitle;
      ConstraintLayout clRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (clRoomTitle == null) {
        break missingId;
      }

      id = R.id.groupBottomView;
      Group groupBottomView = ViewBindings.findChildViewById(rootView, id);
      if (groupBottomView == null) {
        break missingId;
      }

      id = R.id.groupResult;
      Group groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.iBtnChooseGe;
      AppCompatImageView iBtnChooseGe = ViewBindings.findChildViewById(rootView, id);
      if (iBtnChooseGe == null) {
        break missingId;
      }

      id = R.id.iBtnChooseGift;
      AppCompatImageView iBtnChooseGift = ViewBindings.findChildViewById(rootView, id);
      if (iBtnChooseGift == null) {
        break missingId;
      }

      id = R.id.iBtnChooseMoney;
      AppCompatImageView iBtnChooseMoney = ViewBindings.findChildViewById(rootView, id);
      if (iBtnChooseMoney == null) {
        break missingId;
      }

      id = R.id.iBtnChooseSong;
      AppCompatImageView iBtnChooseSong = ViewBindings.findChildViewById(rootView, id);
      if (iBtnChooseSong == null) {
        break missingId;
      }

      id = R.id.img_switch_camera;
      ImageView imgSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchCamera == null) {
        break missingId;
      }

      id = R.id.isShowWebp;
      AnimView isShowWebp = ViewBindings.findChildViewById(rootView, id);
      if (isShowWebp == null) {
        break missingId;
      }

      id = R.id.ivExit;
      AppCompatImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivOwnerAvatar;
      ShapeableImageView ivOwnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerAvatar == null) {
        break missingId;
      }

      id = R.id.ivResultBg;
      AppCompatImageView ivResultBg = ViewBindings.findChildViewById(rootView, id);
      if (ivResultBg == null) {
        break missingId;
      }

      id = R.id.ivResultBottom;
      AppCompatImageView ivResultBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivResultBottom == null) {
        break missingId;
      }

      id = R.id.ivResultLevel;
      AppCompatImageView ivResultLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivResultLevel == null) {
        break missingId;
      }

      id = R.id.ivResultLight;
      AppCompatImageView ivResultLight = ViewBindings.findChildViewById(rootView, id);
      if (ivResultLight == null) {
        break missingId;
      }

      id = R.id.ivResultStart;
      AppCompatImageView ivResultStart = ViewBindings.findChildViewById(rootView, id);
      if (ivResultStart == null) {
        break missingId;
      }

      id = R.id.lrcControlView;
      LrcControlView lrcControlView = ViewBindings.findChildViewById(rootView, id);
      if (lrcControlView == null) {
        break missingId;
      }

      id = R.id.rvUserMember;
      RecyclerView rvUserMember = ViewBindings.findChildViewById(rootView, id);
      if (rvUserMember == null) {
        break missingId;
      }

      // The root is cast instead of searched, so superLayout adds no failure point beyond the root
      // type rule. The earlier lookups do not depend on this cast.
      ConstraintLayout superLayout = (ConstraintLayout) rootView;

      id = R.id.tbChatroomTop;
      Toolbar tbChatroomTop = ViewBindings.findChildViewById(rootView, id);
      if (tbChatroomTop == null) {
        break missingId;
      }

      id = R.id.tvResultScore;
      AppCompatTextView tvResultScore = ViewBindings.findChildViewById(rootView, id);
      if (tvResultScore == null) {
        break missingId;
      }

      id = R.id.tvRoomMCount;
      AppCompatTextView tvRoomMCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMCount == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvYourScore;
      AppCompatTextView tvYourScore = ViewBindings.findChildViewById(rootView, id);
      if (tvYourScore == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null. The argument order must match
      // the constructor's parameter order, since several parameters share the same type.
      return new KtvActivityRoomLivingBinding((ConstraintLayout) rootView, btnMenu, btnOK, cbMic,
          cbVideo, clRoom1, clRoomTitle, groupBottomView, groupResult, iBtnChooseGe,
          iBtnChooseGift, iBtnChooseMoney, iBtnChooseSong, imgSwitchCamera, isShowWebp, ivExit,
          ivMore, ivOwnerAvatar, ivResultBg, ivResultBottom, ivResultLevel, ivResultLight,
          ivResultStart, lrcControlView, rvUserMember, superLayout, tbChatroomTop, tvResultScore,
          tvRoomMCount, tvRoomName, tvYourScore);
    }
    // Turns the numeric id into its resource name in package:type/entry form. For example, if
    // tvRoomName were the first view not found, id would still hold R.id.tvRoomName here and the
    // message would end with its name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the missing name appended. Views checked after the
    // first missing one are never reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
