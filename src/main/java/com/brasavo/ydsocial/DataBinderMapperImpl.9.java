package com.brasavo.ydsocial;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brasavo.ydsocial.databinding.DialogPostageSettingVoiceBindingImpl;
import com.brasavo.ydsocial.databinding.DialogProhibitionRelieveBindingImpl;
import com.brasavo.ydsocial.databinding.DialogPublicAuthorityAboutBindingImpl;
import com.brasavo.ydsocial.databinding.DialogPublicSubmitBindingImpl;
import com.brasavo.ydsocial.databinding.DialogRealNameAuthentication2BindingImpl;
import com.brasavo.ydsocial.databinding.DialogRechargeMoneyLimitBindingImpl;
import com.brasavo.ydsocial.databinding.DialogRechargeRoomGameBindingImpl;
import com.brasavo.ydsocial.databinding.DialogRedEnvelopeSquareCommentBindingImpl;
import com.brasavo.ydsocial.databinding.DialogRewardNotClaimedBindingImpl;
import com.brasavo.ydsocial.databinding.DialogRewardPopupBindingImpl;
import com.brasavo.ydsocial.databinding.DialogScrambleQuitBindingImpl;
import com.brasavo.ydsocial.databinding.DialogSelectCityBindingImpl;
import com.brasavo.ydsocial.databinding.DialogSettingCareerQuitBindingImpl;
import com.brasavo.ydsocial.databinding.DialogSettingRechargeMoneyBindingImpl;
import com.brasavo.ydsocial.databinding.DialogShopMainExchangeBindingImpl;
import com.brasavo.ydsocial.databinding.DialogShowLabelBindingImpl;
import com.brasavo.ydsocial.databinding.DialogSignRuleBindingImpl;
import com.brasavo.ydsocial.databinding.DialogSnatchRedEnvelopeFailBindingImpl;
import com.brasavo.ydsocial.databinding.DialogSnatchRedEnvelopeSussessBindingImpl;
import com.brasavo.ydsocial.databinding.DialogSocialExchangeBindingImpl;
import com.brasavo.ydsocial.databinding.DialogSocialRechargeBindingImpl;
import com.brasavo.ydsocial.databinding.DialogSocialReportRevokeBindingImpl;
import com.brasavo.ydsocial.databinding.DialogSquareDynamicRecordAudioBindingImpl;
import com.brasavo.ydsocial.databinding.DialogSquarePictureZanBindingImpl;
import com.brasavo.ydsocial.databinding.DialogSquarePublishBindingImpl;
import com.brasavo.ydsocial.databinding.DialogTaskWindowBindingImpl;
import com.brasavo.ydsocial.databinding.DialogUnlockVip2BindingImpl;
import com.brasavo.ydsocial.databinding.DialogUnlockVip3BindingImpl;
import com.brasavo.ydsocial.databinding.DialogUpdateVersionBindingImpl;
import com.brasavo.ydsocial.databinding.DialogVideoVoiceCallBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentAboutMineActivityBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentAboutMineTeamBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentBroadcastBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentCloseFriendMessageBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentCommonTextViewBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentCreateGameRoomBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentCreateKtvRoomBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentDetailsTransferTextViewBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentECommerceReportBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentEntertainmentBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentEntertainmentMiquBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentEntertainmentQuyueBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentEntertainmentTextViewBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentExampleTabLayoutTextViewBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentExchangeMallShopWebViewBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentGameChatBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentGetPresentBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentGiveMessageGamePresentNumberBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentGiveNumberGameChildBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentGiveNumberGameItemBindingImpl;

/**
 * Maps a layout id together with the tag on that layout's root view to a new binding object. Both
 * must agree: the id picks the binding class, and the tag must match the one string that id
 * expects before anything is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Covers internal ids 351 to 400 only. Returns a new binding for a known id whose tag matches,
   * throws for a known id whose tag does not, and returns null for any other id. The component is
   * passed through to the binding constructor unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases run without gaps from 351 to 400, following the alphabetical order of the layout
    // names. Each id must stay paired with its own tag string and binding class. Changing one of
    // the three alone makes that id throw, or build the wrong binding, for the layout it receives.
    switch(internalId) {
      case 351: {
        // The literal goes on the left of equals, so a null tag gives false and reaches the throw
        // below rather than a NullPointerException. The match is exact and case-sensitive: a tag
        // with another suffix than "_0", or any other prefix, is rejected.
        if ("layout/dialog_postage_setting_voice_0".equals(tag)) {
          // Each call constructs a fresh binding for the given view; nothing here caches or reuses
          // earlier results.
          return new DialogPostageSettingVoiceBindingImpl(component, view);
        }
        // The mismatch fails loudly instead of falling through to the final null. String
        // concatenation prints a null tag as "null", so the message always shows what was
        // received.
        throw new IllegalArgumentException("The tag for dialog_postage_setting_voice is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/dialog_prohibition_relieve_0".equals(tag)) {
          return new DialogProhibitionRelieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prohibition_relieve is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/dialog_public_authority_about_0".equals(tag)) {
          return new DialogPublicAuthorityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_public_authority_about is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/dialog_public_submit_0".equals(tag)) {
          return new DialogPublicSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_public_submit is invalid. Received: " + tag);
      }
      case 355: {
        // The layout name keeps its trailing digit attached, as "authentication2", and the class
        // name follows it as "Authentication2". Compare case 377, where the tag has an underscore
        // before the digit.
        if ("layout/dialog_real_name_authentication2_0".equals(tag)) {
          return new DialogRealNameAuthentication2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_real_name_authentication2 is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/dialog_recharge_money_limit_0".equals(tag)) {
          return new DialogRechargeMoneyLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge_money_limit is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/dialog_recharge_room_game_0".equals(tag)) {
          return new DialogRechargeRoomGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge_room_game is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/dialog_red_envelope_square_comment_0".equals(tag)) {
          return new DialogRedEnvelopeSquareCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_envelope_square_comment is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/dialog_reward_not_claimed_0".equals(tag)) {
          return new DialogRewardNotClaimedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_not_claimed is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/dialog_reward_popup_0".equals(tag)) {
          return new DialogRewardPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_popup is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/dialog_scramble_quit_0".equals(tag)) {
          return new DialogScrambleQuitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scramble_quit is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/dialog_select_city_0".equals(tag)) {
          return new DialogSelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_city is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/dialog_setting_career_quit_0".equals(tag)) {
          return new DialogSettingCareerQuitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting_career_quit is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/dialog_setting_recharge_money_0".equals(tag)) {
          return new DialogSettingRechargeMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting_recharge_money is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/dialog_shop_main_exchange_0".equals(tag)) {
          return new DialogShopMainExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_main_exchange is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/dialog_show_label_0".equals(tag)) {
          return new DialogShowLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_label is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/dialog_sign_rule_0".equals(tag)) {
          return new DialogSignRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_rule is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/dialog_snatch_red_envelope_fail_0".equals(tag)) {
          return new DialogSnatchRedEnvelopeFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_snatch_red_envelope_fail is invalid. Received: " + tag);
      }
      case 369: {
        // The tag and class both use the name as spelled here, "sussess". Because the comparison
        // is exact, renaming either side without the other makes this id throw.
        if ("layout/dialog_snatch_red_envelope_sussess_0".equals(tag)) {
          return new DialogSnatchRedEnvelopeSussessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_snatch_red_envelope_sussess is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/dialog_social_exchange_0".equals(tag)) {
          return new DialogSocialExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_social_exchange is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/dialog_social_recharge_0".equals(tag)) {
          return new DialogSocialRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_social_recharge is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/dialog_social_report_revoke_0".equals(tag)) {
          return new DialogSocialReportRevokeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_social_report_revoke is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/dialog_square_dynamic_record_audio_0".equals(tag)) {
          return new DialogSquareDynamicRecordAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_square_dynamic_record_audio is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/dialog_square_picture_zan_0".equals(tag)) {
          return new DialogSquarePictureZanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_square_picture_zan is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/dialog_square_publish_0".equals(tag)) {
          return new DialogSquarePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_square_publish is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/dialog_task_window_0".equals(tag)) {
          return new DialogTaskWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_window is invalid. Received: " + tag);
      }
      case 377: {
        // The tag keeps the underscore before the digit, "unlock_vip_2", while the class name
        // drops it, "UnlockVip2". Only the tag string takes part in the check, so it must follow
        // the layout name with its underscore.
        if ("layout/dialog_unlock_vip_2_0".equals(tag)) {
          return new DialogUnlockVip2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_vip_2 is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/dialog_unlock_vip_3_0".equals(tag)) {
          return new DialogUnlockVip3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_vip_3 is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/dialog_update_version_0".equals(tag)) {
          return new DialogUpdateVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_version is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/dialog_video_voice_call_0".equals(tag)) {
          return new DialogVideoVoiceCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_voice_call is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/fragment_about_mine_activity_0".equals(tag)) {
          return new FragmentAboutMineActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_mine_activity is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/fragment_about_mine_team_0".equals(tag)) {
          return new FragmentAboutMineTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_mine_team is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/fragment_broadcast_0".equals(tag)) {
          return new FragmentBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broadcast is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/fragment_close_friend_message_0".equals(tag)) {
          return new FragmentCloseFriendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_close_friend_message is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/fragment_common_text_view_0".equals(tag)) {
          return new FragmentCommonTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_text_view is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/fragment_create_game_room_0".equals(tag)) {
          return new FragmentCreateGameRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_game_room is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/fragment_create_ktv_room_0".equals(tag)) {
          return new FragmentCreateKtvRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_ktv_room is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/fragment_details_transfer_text_view_0".equals(tag)) {
          return new FragmentDetailsTransferTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details_transfer_text_view is invalid. Received: " + tag);
      }
      case 389: {
        // The single letter segment "e" becomes "E" in the class name, giving "ECommerce". The tag
        // still needs the underscored form "e_commerce".
        if ("layout/fragment_e_commerce_report_0".equals(tag)) {
          return new FragmentECommerceReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_commerce_report is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/fragment_entertainment_0".equals(tag)) {
          return new FragmentEntertainmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entertainment is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/fragment_entertainment_miqu_0".equals(tag)) {
          return new FragmentEntertainmentMiquBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entertainment_miqu is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/fragment_entertainment_quyue_0".equals(tag)) {
          return new FragmentEntertainmentQuyueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entertainment_quyue is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/fragment_entertainment_text_view_0".equals(tag)) {
          return new FragmentEntertainmentTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entertainment_text_view is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/fragment_example_tab_layout_text_view_0".equals(tag)) {
          return new FragmentExampleTabLayoutTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_example_tab_layout_text_view is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/fragment_exchange_mall_shop_web_view_0".equals(tag)) {
          return new FragmentExchangeMallShopWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_mall_shop_web_view is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/fragment_game_chat_0".equals(tag)) {
          return new FragmentGameChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_chat is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/fragment_get_present_0".equals(tag)) {
          return new FragmentGetPresentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_present is invalid. Received: " + tag);
      }
      case 398: {
        // This is the longest tag in the range. It still needs the same "layout/" prefix and "_0"
        // suffix as every other case, or the id throws.
        if ("layout/fragment_give_message_game_present_number_0".equals(tag)) {
          return new FragmentGiveMessageGamePresentNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_give_message_game_present_number is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/fragment_give_number_game_child_0".equals(tag)) {
          return new FragmentGiveNumberGameChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_give_number_game_child is invalid. Received: " + tag);
      }
      case 400: {
        if ("layout/fragment_give_number_game_item_0".equals(tag)) {
          return new FragmentGiveNumberGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_give_number_game_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 351 to 400. Unlike a tag mismatch, an unknown id
    // gives null, not an exception, so callers must check the result.
    return null;
  }
}
