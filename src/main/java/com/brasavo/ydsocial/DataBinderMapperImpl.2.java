package com.brasavo.ydsocial;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasavo.ydsocial.databinding.ActivityAboutMineTeamBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityAdultFirstBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityAdultSecondBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityAdultThirdBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityAiCustomerServiceBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityCardPasswordBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityCashWithdrawalBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityChangePresentDiamondBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityCharacterAddHelloSettingBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityCharacterHelloSettingBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityCloseFriendMessageBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityCooperationWebviewBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityCreateRoomBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityDetailsTransferBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityDiamondWithdrawalBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityDynamicMessagesBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityEducationSituationBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityEntertainmentYuequBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityFeedbackAndHelpBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityFeedbackDetailBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityFeedbackRecordBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityFeedbackReleaseBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityGameBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityGameCreateRoomBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityGuideBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityGuideItemBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityHelloSettingBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityHelpCenterBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityImageTextWebviewBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityInterDetailBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityInteractionRecordBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityInvoiceBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityInvoiceByOrderBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityInvoiceHistoryBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityKtvLanguagesBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityKtvRankListBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityKtvRecordDetailBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityKtvRoomListSearchBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityKtvSearchLangBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityKtvSingStarBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityKtvSongSingerBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityLauncherBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityLikeMineBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityLoginBySelectBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityLoginBySmsSecondBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityLoginDeviceManagement2BindingImpl;
import com.brasavo.ydsocial.databinding.ActivityLoginDeviceManagementBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityLoginNewSmsBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityLoginRegisterSmsBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityMainBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids for view_item layouts run without gaps from 482 to 503. They are indexes into
   * this mapper's switch tables, not R.layout values, and each must stay unique.
   */
  private static final int LAYOUT_VIEWITEMINDEXVIDEOFORWARD = 482;

  private static final int LAYOUT_VIEWITEMLABEL = 483;

  private static final int LAYOUT_VIEWITEMMAINDETAILITEM = 484;

  private static final int LAYOUT_VIEWITEMSHOPMAINCLASSIFICATION = 485;

  private static final int LAYOUT_VIEWITEMSHOPMAINCONTENT = 486;

  private static final int LAYOUT_VIEWITEMSHOPMAINCOUPON = 487;

  private static final int LAYOUT_VIEWITEMSHOPMAINGROUPREBATE = 488;

  private static final int LAYOUT_VIEWITEMSHOPMAINLIMITEDTIMEFLASHKILL = 489;

  private static final int LAYOUT_VIEWITEMSHOPMAINSEIZECOUPONS = 490;

  private static final int LAYOUT_VIEWITEMSOCIALEXCHANGE = 491;

  private static final int LAYOUT_VIEWITEMSOCIALRECHARGE = 492;

  private static final int LAYOUT_VIEWITEMSQUAREDYNAMICCOMMENTCONTENT = 493;

  private static final int LAYOUT_VIEWITEMSQUAREDYNAMICCOMMENTFOOTER = 494;

  private static final int LAYOUT_VIEWITEMSQUAREDYNAMICCOMMENTHEADER = 495;

  /**
   * Ids follow layout-name order, not name length. view_item_square_dynamic_mutimedia1_item takes
   * 496 and view_item_square_dynamic_mutimedia_item takes 497 because '1' (0x31) sorts before '_'
   * (0x5F). Renaming a layout can shift every later id.
   */
  private static final int LAYOUT_VIEWITEMSQUAREDYNAMICMUTIMEDIA1ITEM = 496;

  private static final int LAYOUT_VIEWITEMSQUAREDYNAMICMUTIMEDIAITEM = 497;

  private static final int LAYOUT_VIEWITEMSQUAREDYNAMICMUTIMEDIAPLAYERITEM = 498;

  private static final int LAYOUT_VIEWITEMSQUAREDYNAMICPUBLISHMUTIMEDIAITEM = 499;

  private static final int LAYOUT_VIEWITEMSQUAREDYNAMICPUBLISHMUTIMEDIAPLAYERITEM = 500;

  private static final int LAYOUT_VIEWITEMSQUAREFAMILYGROUPSPECIFIC = 501;

  private static final int LAYOUT_VIEWITEMVIPBANNER = 502;

  private static final int LAYOUT_VIEWITEMVIPCENTER = 503;

  /**
   * Initial capacity 503 equals the highest id below, LAYOUT_VIEWITEMVIPCENTER, so one slot per id
   * from 1 to 503 fits without regrowing. SparseIntArray still grows past it, so a wrong figure
   * costs only a resize. This field must stay declared above the static block: static initializers
   * run in textual order, and the populate calls would otherwise write into a null field and fail
   * class initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(503);

  static {
    // Both populate calls must finish before any lookup, which the static block guarantees.
    // Filling 503 entries is split across methods so each stays under the JVM's 64 KB bytecode
    // limit per method. Putting more entries into one of them can break the build.
    internalPopulateLayoutIdLookup0();
    internalPopulateLayoutIdLookup1();
  }

  // Creates the binding for internal layout ids 1..50 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the value INTERNAL_LAYOUT_ID_LOOKUP holds for the layout. Each case must build
    // the binding for the same layout that the lookup maps to that id. If the two disagree, every
    // view of that layout fails the tag check.
    switch(internalId) {
      case  1:
        // The literal is the receiver of equals, so a view without a tag gives false here and no
        // NullPointerException. A null tag reaches the throw below and reports "Received: null".
        if ("layout/activity_about_mine_team_0".equals(tag)) {
          // A new binding object is created on every matching call. Nothing is cached here, so
          // calling twice for one view yields two separate bindings.
          return new ActivityAboutMineTeamBindingImpl(component, view);
        }
        // A tag mismatch means the view came from another layout or its tag was changed. Throwing
        // here stops a binding class from being built over views it does not match, where its
        // field lookups would fail later and less clearly.
        throw new IllegalArgumentException("The tag for activity_about_mine_team is invalid. Received: " + tag);
      case  2:
        // Only the "_0" form of each tag is accepted. A layout whose view carries any other tag
        // variant throws rather than falling through to another case.
        if ("layout/activity_adult_first_0".equals(tag)) {
          return new ActivityAdultFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adult_first is invalid. Received: " + tag);
      case  3:
        if ("layout/activity_adult_second_0".equals(tag)) {
          return new ActivityAdultSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adult_second is invalid. Received: " + tag);
      case  4:
        if ("layout/activity_adult_third_0".equals(tag)) {
          return new ActivityAdultThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adult_third is invalid. Received: " + tag);
      case  5:
        if ("layout/activity_ai_customer_service_0".equals(tag)) {
          return new ActivityAiCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_customer_service is invalid. Received: " + tag);
      case  6:
        if ("layout/activity_card_password_0".equals(tag)) {
          return new ActivityCardPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_password is invalid. Received: " + tag);
      case  7:
        if ("layout/activity_cash_withdrawal_0".equals(tag)) {
          return new ActivityCashWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_withdrawal is invalid. Received: " + tag);
      case  8:
        if ("layout/activity_change_present_diamond_0".equals(tag)) {
          return new ActivityChangePresentDiamondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_present_diamond is invalid. Received: " + tag);
      case  9:
        if ("layout/activity_character_add_hello_setting_0".equals(tag)) {
          return new ActivityCharacterAddHelloSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_character_add_hello_setting is invalid. Received: " + tag);
      case  10:
        if ("layout/activity_character_hello_setting_0".equals(tag)) {
          return new ActivityCharacterHelloSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_character_hello_setting is invalid. Received: " + tag);
      case  11:
        if ("layout/activity_close_friend_message_0".equals(tag)) {
          return new ActivityCloseFriendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_friend_message is invalid. Received: " + tag);
      case  12:
        if ("layout/activity_cooperation_webview_0".equals(tag)) {
          return new ActivityCooperationWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cooperation_webview is invalid. Received: " + tag);
      case  13:
        if ("layout/activity_create_room_0".equals(tag)) {
          return new ActivityCreateRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_room is invalid. Received: " + tag);
      case  14:
        if ("layout/activity_details_transfer_0".equals(tag)) {
          return new ActivityDetailsTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_transfer is invalid. Received: " + tag);
      case  15:
        if ("layout/activity_diamond_withdrawal_0".equals(tag)) {
          return new ActivityDiamondWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diamond_withdrawal is invalid. Received: " + tag);
      case  16:
        if ("layout/activity_dynamic_messages_0".equals(tag)) {
          return new ActivityDynamicMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_messages is invalid. Received: " + tag);
      case  17:
        if ("layout/activity_education_situation_0".equals(tag)) {
          return new ActivityEducationSituationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_education_situation is invalid. Received: " + tag);
      case  18:
        if ("layout/activity_entertainment_yuequ_0".equals(tag)) {
          return new ActivityEntertainmentYuequBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_entertainment_yuequ is invalid. Received: " + tag);
      case  19:
        if ("layout/activity_feedback_and_help_0".equals(tag)) {
          return new ActivityFeedbackAndHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_and_help is invalid. Received: " + tag);
      case  20:
        if ("layout/activity_feedback_detail_0".equals(tag)) {
          return new ActivityFeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_detail is invalid. Received: " + tag);
      case  21:
        if ("layout/activity_feedback_record_0".equals(tag)) {
          return new ActivityFeedbackRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_record is invalid. Received: " + tag);
      case  22:
        if ("layout/activity_feedback_release_0".equals(tag)) {
          return new ActivityFeedbackReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_release is invalid. Received: " + tag);
      case  23:
        if ("layout/activity_game_0".equals(tag)) {
          return new ActivityGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
      case  24:
        if ("layout/activity_game_create_room_0".equals(tag)) {
          return new ActivityGameCreateRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_create_room is invalid. Received: " + tag);
      case  25:
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      case  26:
        if ("layout/activity_guide_item_0".equals(tag)) {
          return new ActivityGuideItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_item is invalid. Received: " + tag);
      case  27:
        if ("layout/activity_hello_setting_0".equals(tag)) {
          return new ActivityHelloSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hello_setting is invalid. Received: " + tag);
      case  28:
        if ("layout/activity_help_center_0".equals(tag)) {
          return new ActivityHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
      case  29:
        if ("layout/activity_image_text_webview_0".equals(tag)) {
          return new ActivityImageTextWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_text_webview is invalid. Received: " + tag);
      case  30:
        if ("layout/activity_inter_detail_0".equals(tag)) {
          return new ActivityInterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inter_detail is invalid. Received: " + tag);
      case  31:
        if ("layout/activity_interaction_record_0".equals(tag)) {
          return new ActivityInteractionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interaction_record is invalid. Received: " + tag);
      case  32:
        if ("layout/activity_invoice_0".equals(tag)) {
          return new ActivityInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
      case  33:
        if ("layout/activity_invoice_by_order_0".equals(tag)) {
          return new ActivityInvoiceByOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_by_order is invalid. Received: " + tag);
      case  34:
        if ("layout/activity_invoice_history_0".equals(tag)) {
          return new ActivityInvoiceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_history is invalid. Received: " + tag);
      case  35:
        if ("layout/activity_ktv_languages_0".equals(tag)) {
          return new ActivityKtvLanguagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ktv_languages is invalid. Received: " + tag);
      case  36:
        if ("layout/activity_ktv_rank_list_0".equals(tag)) {
          return new ActivityKtvRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ktv_rank_list is invalid. Received: " + tag);
      case  37:
        if ("layout/activity_ktv_record_detail_0".equals(tag)) {
          return new ActivityKtvRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ktv_record_detail is invalid. Received: " + tag);
      case  38:
        if ("layout/activity_ktv_room_list_search_0".equals(tag)) {
          return new ActivityKtvRoomListSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ktv_room_list_search is invalid. Received: " + tag);
      case  39:
        if ("layout/activity_ktv_search_lang_0".equals(tag)) {
          return new ActivityKtvSearchLangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ktv_search_lang is invalid. Received: " + tag);
      case  40:
        if ("layout/activity_ktv_sing_star_0".equals(tag)) {
          return new ActivityKtvSingStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ktv_sing_star is invalid. Received: " + tag);
      case  41:
        if ("layout/activity_ktv_song_singer_0".equals(tag)) {
          return new ActivityKtvSongSingerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ktv_song_singer is invalid. Received: " + tag);
      case  42:
        if ("layout/activity_launcher_0".equals(tag)) {
          return new ActivityLauncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      case  43:
        if ("layout/activity_like_mine_0".equals(tag)) {
          return new ActivityLikeMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_like_mine is invalid. Received: " + tag);
      case  44:
        if ("layout/activity_login_by_select_0".equals(tag)) {
          return new ActivityLoginBySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_select is invalid. Received: " + tag);
      case  45:
        if ("layout/activity_login_by_sms_second_0".equals(tag)) {
          return new ActivityLoginBySmsSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_sms_second is invalid. Received: " + tag);
      // device_management gets 46 and device_management2 gets 47 because the shorter name sorts
      // first. The imports list the classes the other way round, with Management2 first, so import
      // order is no guide to ids.
      case  46:
        if ("layout/activity_login_device_management_0".equals(tag)) {
          return new ActivityLoginDeviceManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_device_management is invalid. Received: " + tag);
      case  47:
        if ("layout/activity_login_device_management2_0".equals(tag)) {
          return new ActivityLoginDeviceManagement2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_device_management2 is invalid. Received: " + tag);
      case  48:
        if ("layout/activity_login_new_sms_0".equals(tag)) {
          return new ActivityLoginNewSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_new_sms is invalid. Received: " + tag);
      case  49:
        if ("layout/activity_login_register_sms_0".equals(tag)) {
          return new ActivityLoginRegisterSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_register_sms is invalid. Received: " + tag);
      case  50:
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
    }
    // Any id outside 1 to 50, including 0 and negatives, skips every case and returns null. A null
    // result therefore means "not handled by this method", never a failed tag check, since a
    // mismatch always throws.
    return null;
  }

}
