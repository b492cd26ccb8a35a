package com.brasavo.ydsocial;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brasavo.ydsocial.databinding.ActivitySettingAboutMineBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySettingAccountCancellation2BindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySettingAccountCancellationBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySettingAddBankCardBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySettingAlipayBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySettingBeautyBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySettingBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySettingBlacklistBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySettingDeclarationBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySettingMyBankBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySettingNicknameBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySettingPasswordBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySettingPhoneBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySettingSelectBankCardBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySettingWechatBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySignInBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySignTag1BindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySignTagBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySlideDetailResultNewBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySlideDynamic1ItemBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySlideDynamicItemBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySocialRealNameAuthenticationAgainBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySocialRealNameAuthenticationMoneyAgainBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySquareBroadcastBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySquareDynamicPictureBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySquareDynamicVideoPlayBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySquarePublishDynamicBindingImpl;
import com.brasavo.ydsocial.databinding.ActivitySystemMessagesBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityVideoPublishingBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityVideoReportingBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityViolationRecordBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityVipPrivilegeBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityVoiceAddHelloSettingBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityVoiceHelloSettingBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityWebviewBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityWebviewBroadcastBindingImpl;
import com.brasavo.ydsocial.databinding.ActivityWebviewSafetyTipsListBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterAiCustomerServiceHeaderBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterAiCustomerServiceQuestionListBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterAiCustomerServiceQuestionListSubsetBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterAntiFraudBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterBlankListBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterCharacterHelloSettingBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterChooseAddFeedbackReleasePhotoBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterChooseAddHelloSettingPhotoBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterChoosePhotoBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterCreateRoomBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterDialogLocate1BindingImpl;
import com.brasavo.ydsocial.databinding.AdapterDialogUnlockVip2BindingImpl;
import com.brasavo.ydsocial.databinding.AdapterDialogUnlockVipBindingImpl;

/**
 * This class maps a layout id, plus the tag on the root view, to the binding implementation for
 * that layout. The shown range covers the layouts named activity_setting through
 * adapter_dialog_unlock_vip_2.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Given an internal layout id and the tag found on the root view, this returns a new binding for
   * that layout's view. It covers ids 101 to 150 only. The component and view are passed to the
   * binding constructor unchanged, and each call creates a new instance, so calling it twice for
   * one view gives two separate bindings.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each id is paired with exactly one tag string and one binding class. When editing a case,
    // all three must change together, or the id will resolve to a binding whose tag check can
    // never pass.
    switch(internalId) {
      case 101: {
        // The tag is compared as well as the id so that a view inflated from a different layout,
        // or one whose tag was changed or cleared, is rejected instead of being wrapped by a
        // binding built for another view tree. Only the exact text "layout/<name>_0" is accepted.
        // A null tag, a tag that is not a String, or the same name with any other trailing number
        // makes equals return false and reaches the throw below.
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        // Inside this method, an id from 101 to 150 with a mismatched tag always ends here and
        // never falls back to null. The message gives the bare layout name without the "layout/"
        // prefix or the "_0" suffix, then appends the received tag, which prints as "null" when
        // the tag is missing.
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_setting_about_mine_0".equals(tag)) {
          return new ActivitySettingAboutMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_about_mine is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_setting_account_cancellation_0".equals(tag)) {
          return new ActivitySettingAccountCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_account_cancellation is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_setting_account_cancellation2_0".equals(tag)) {
          return new ActivitySettingAccountCancellation2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_account_cancellation2 is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_setting_add_bank_card_0".equals(tag)) {
          return new ActivitySettingAddBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_add_bank_card is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_setting_alipay_0".equals(tag)) {
          return new ActivitySettingAlipayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_alipay is invalid. Received: " + tag);
      }
      case 107: {
        // activity_setting gets the lowest id in this range because it is a prefix of every
        // activity_setting_* name that follows, and a shorter prefix sorts first.
        if ("layout/activity_setting_beauty_0".equals(tag)) {
          return new ActivitySettingBeautyBindingImpl(component, view);
        }
        // In the same way, activity_setting_account_cancellation (103) comes before the version
        // ending in "2". The digit is part of the name, so the tag is
        // "layout/activity_setting_account_cancellation2_0" with no underscore before the "2".
        throw new IllegalArgumentException("The tag for activity_setting_beauty is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_setting_blacklist_0".equals(tag)) {
          return new ActivitySettingBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_blacklist is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_setting_declaration_0".equals(tag)) {
          return new ActivitySettingDeclarationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_declaration is invalid. Received: " + tag);
      }
      // activity_sign_tag1 follows activity_sign_tag (117) because the shorter name is its prefix.
      // As with case 104, the "1" is joined to the name, unlike the "_1" in case 148.
      case 110: {
        if ("layout/activity_setting_my_bank_0".equals(tag)) {
          return new ActivitySettingMyBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_my_bank is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/activity_setting_nickname_0".equals(tag)) {
          return new ActivitySettingNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_nickname is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_setting_password_0".equals(tag)) {
          return new ActivitySettingPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
      }
      // activity_webview_broadcast and activity_webview_safety_tips_list (137) both extend
      // activity_webview (135). Each still needs its own full tag, because equals matches the
      // whole string, not a prefix.
      case 113: {
        if ("layout/activity_setting_phone_0".equals(tag)) {
          // The adapter_* layouts start here, directly after the last activity_* layout (137),
          // because "adapter" sorts after "activity" ('d' after 'c' in the second letter). Ids
          // stay consecutive across the two groups.
          return new ActivitySettingPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_phone is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_setting_select_bank_card_0".equals(tag)) {
          return new ActivitySettingSelectBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_select_bank_card is invalid. Received: " + tag);
      }
      // The "_1" belongs to the layout name adapter_dialog_locate_1, and only the last "_0" is the
      // suffix. So the full tag is "layout/adapter_dialog_locate_1_0", and
      // "layout/adapter_dialog_locate_0" would be rejected.
      case 115: {
        if ("layout/activity_setting_wechat_0".equals(tag)) {
          // The name ends in "_2" and sorts after adapter_dialog_unlock_vip (149), which is a
          // prefix of it. The accepted tag is "layout/adapter_dialog_unlock_vip_2_0".
          return new ActivitySettingWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_wechat is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/activity_sign_tag_0".equals(tag)) {
          return new ActivitySignTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_tag is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/activity_sign_tag1_0".equals(tag)) {
          return new ActivitySignTag1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_tag1 is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/activity_slide_detail_result_new_0".equals(tag)) {
          return new ActivitySlideDetailResultNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slide_detail_result_new is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/activity_slide_dynamic1_item_0".equals(tag)) {
          return new ActivitySlideDynamic1ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slide_dynamic1_item is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/activity_slide_dynamic_item_0".equals(tag)) {
          return new ActivitySlideDynamicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slide_dynamic_item is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/activity_social_real_name_authentication_again_0".equals(tag)) {
          return new ActivitySocialRealNameAuthenticationAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_real_name_authentication_again is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/activity_social_real_name_authentication_money_again_0".equals(tag)) {
          return new ActivitySocialRealNameAuthenticationMoneyAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_social_real_name_authentication_money_again is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/activity_square_broadcast_0".equals(tag)) {
          return new ActivitySquareBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_square_broadcast is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/activity_square_dynamic_picture_0".equals(tag)) {
          return new ActivitySquareDynamicPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_square_dynamic_picture is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/activity_square_dynamic_video_play_0".equals(tag)) {
          return new ActivitySquareDynamicVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_square_dynamic_video_play is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/activity_square_publish_dynamic_0".equals(tag)) {
          return new ActivitySquarePublishDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_square_publish_dynamic is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/activity_system_messages_0".equals(tag)) {
          return new ActivitySystemMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_messages is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/activity_video_publishing_0".equals(tag)) {
          return new ActivityVideoPublishingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_publishing is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/activity_video_reporting_0".equals(tag)) {
          return new ActivityVideoReportingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_reporting is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/activity_violation_record_0".equals(tag)) {
          return new ActivityViolationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_violation_record is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/activity_vip_privilege_0".equals(tag)) {
          return new ActivityVipPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_privilege is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/activity_voice_add_hello_setting_0".equals(tag)) {
          return new ActivityVoiceAddHelloSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_add_hello_setting is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/activity_voice_hello_setting_0".equals(tag)) {
          return new ActivityVoiceHelloSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_hello_setting is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/activity_webview_broadcast_0".equals(tag)) {
          return new ActivityWebviewBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_broadcast is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/activity_webview_safety_tips_list_0".equals(tag)) {
          return new ActivityWebviewSafetyTipsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_safety_tips_list is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/adapter_ai_customer_service_header_0".equals(tag)) {
          return new AdapterAiCustomerServiceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ai_customer_service_header is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/adapter_ai_customer_service_question_list_0".equals(tag)) {
          return new AdapterAiCustomerServiceQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ai_customer_service_question_list is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/adapter_ai_customer_service_question_list_subset_0".equals(tag)) {
          return new AdapterAiCustomerServiceQuestionListSubsetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ai_customer_service_question_list_subset is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/adapter_anti_fraud_0".equals(tag)) {
          return new AdapterAntiFraudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_anti_fraud is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/adapter_blank_list_0".equals(tag)) {
          return new AdapterBlankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_blank_list is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/adapter_character_hello_setting_0".equals(tag)) {
          return new AdapterCharacterHelloSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_character_hello_setting is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/adapter_choose_add_feedback_release_photo_0".equals(tag)) {
          return new AdapterChooseAddFeedbackReleasePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_choose_add_feedback_release_photo is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/adapter_choose_add_hello_setting_photo_0".equals(tag)) {
          return new AdapterChooseAddHelloSettingPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_choose_add_hello_setting_photo is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/adapter_choose_photo_0".equals(tag)) {
          return new AdapterChoosePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_choose_photo is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/adapter_create_room_0".equals(tag)) {
          return new AdapterCreateRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_create_room is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/adapter_dialog_locate_1_0".equals(tag)) {
          return new AdapterDialogLocate1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dialog_locate_1 is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/adapter_dialog_unlock_vip_0".equals(tag)) {
          return new AdapterDialogUnlockVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dialog_unlock_vip is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/adapter_dialog_unlock_vip_2_0".equals(tag)) {
          return new AdapterDialogUnlockVip2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dialog_unlock_vip_2 is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId is outside 101 to 150, because every case above either
    // returns or throws. A null result therefore means "not an id this method handles", not "tag
    // mismatch", and the caller has to tell the two apart.
    return null;
  }

}
