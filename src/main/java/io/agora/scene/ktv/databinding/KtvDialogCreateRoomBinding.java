/*
 * Wraps the ktv_dialog_create_room layout. inflate builds the view tree from that resource and
 * hands its root to bind. bind looks up each required descendant by id and passes them all to the
 * private constructor, which stores them in final fields, so callers reach every view through one
 * object. The root must be a ConstraintLayout, and bind throws as soon as one id has no matching
 * view, so a returned binding never holds a null reference.
 */
package io.agora.scene.ktv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.agora.scene.ktv.R;
import io.agora.scene.widget.RoomEncryptionInputView;

/**
 * Each field is set once in the constructor and then only read; a binding belongs to one inflated
 * tree.
 */
public final class KtvDialogCreateRoomBinding implements ViewBinding {
  /**
   * Same object as rootDialogMore, since bind passes the root for both; this field is what getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateRoom;

  @NonNull
  public final AppCompatTextView btnRandom;

  @NonNull
  public final AppCompatCheckBox cbPassword;

  @NonNull
  public final CardView cvTips;

  @NonNull
  public final RoomEncryptionInputView etCode;

  @NonNull
  public final TextInputEditText etRoomName;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextInputLayout layoutRoomName;

  /**
   * Not found by id: bind fills it with the root view itself, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout rootDialogMore;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final AppCompatTextView tvPWDTips;

  @NonNull
  public final AppCompatTextView tvPassword;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private KtvDialogCreateRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreateRoom, @NonNull AppCompatTextView btnRandom,
      @NonNull AppCompatCheckBox cbPassword, @NonNull CardView cvTips,
      @NonNull RoomEncryptionInputView etCode, @NonNull TextInputEditText etRoomName,
      @NonNull TextInputLayout layoutPassword, @NonNull TextInputLayout layoutRoomName,
      @NonNull ConstraintLayout rootDialogMore, @NonNull AppCompatTextView tvNotice,
      @NonNull AppCompatTextView tvPWDTips, @NonNull AppCompatTextView tvPassword) {
    this.rootView = rootView;
    this.btnCreateRoom = btnCreateRoom;
    this.btnRandom = btnRandom;
    this.cbPassword = cbPassword;
    this.cvTips = cvTips;
    this.etCode = etCode;
    this.etRoomName = etRoomName;
    this.layoutPassword = layoutPassword;
    this.layoutRoomName = layoutRoomName;
    this.rootDialogMore = rootDialogMore;
    this.tvNotice = tvNotice;
    this.tvPWDTips = tvPWDTips;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static KtvDialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvDialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with false so the inflater can build layout params for the root
    // from the parent's type, while attaching is left to the branch below.
    View root = inflater.inflate(R.layout.ktv_dialog_create_room, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException;
    // the root is attached before bind runs, so a failed lookup in bind leaves it already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to the variable's type on assignment, so a layout that declares
   * another view class for one of these ids fails with ClassCastException rather than the
   * NullPointerException below.
   */
  @NonNull
  public static KtvDialogCreateRoomBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and its id is reported.
    int id;
    // Breaking out of this labeled block skips the return and leaves id at the lookup that failed.
    // For example, if cbPassword is absent, btnCreateRoom and btnRandom are found, then id still
    // holds R.id.cbPassword when control reaches the throw.
    missingId: {
      id = R.id.btnCreateRoom;
      AppCompatButton btnCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateRoom == null) {
        break missingId;
      }

      id = R.id.btnRandom;
      AppCompatTextView btnRandom = ViewBindings.findChildViewById(rootView, id);
      if (btnRandom == null) {
        break missingId;
      }

      id = R.id.cbPassword;
      AppCompatCheckBox cbPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbPassword == null) {
        break missingId;
      }

      id = R.id.cvTips;
      CardView cvTips = ViewBindings.findChildViewById(rootView, id);
      if (cvTips == null) {
        break missingId;
      }

      id = R.id.etCode;
      RoomEncryptionInputView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etRoomName;
      TextInputEditText etRoomName = ViewBindings.findChildViewById(rootView, id);
      if (etRoomName == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layoutRoomName;
      TextInputLayout layoutRoomName = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomName == null) {
        break missingId;
      }

      // Taken by casting rather than by lookup, because the lookups search only below the root;
      // this cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout rootDialogMore = (ConstraintLayout) rootView;

      id = R.id.tvNotice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvPWDTips;
      AppCompatTextView tvPWDTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPWDTips == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      AppCompatTextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      return new KtvDialogCreateRoomBinding((ConstraintLayout) rootView, btnCreateRoom, btnRandom,
          cbPassword, cvTips, etCode, etRoomName, layoutPassword, layoutRoomName, rootDialogMore,
          tvNotice, tvPWDTips, tvPassword);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
