package com.brasavo.ydsocial;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brasavo.ydsocial.databinding.AdapterSlidePhotoBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSlideRvLabelBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSocialDiamondBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSocialRechargeBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSocialRechargeLastBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSocialRechargeVipBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSocialReportBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSocialReportImgBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSocialRightsBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSocialTransferBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSquareBroadcastBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSquareSearchBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSystemNewsBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterTeamInitiateBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterUserSearchBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterVideoCountBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterVideoCountNewBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterVideoPublishAddPictureBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterViolationRecordBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterVipCouponBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterVipGiftBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterVipTransactionRecordsBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterVoiceHelloSettingBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterWallGiftBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterWithdrawalAmountSelectionBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterWithdrawalBindingImpl;
import com.brasavo.ydsocial.databinding.DialogAddInviterBindingImpl;
import com.brasavo.ydsocial.databinding.DialogAdultBindingImpl;
import com.brasavo.ydsocial.databinding.DialogAlipayTipBindingImpl;
import com.brasavo.ydsocial.databinding.DialogAntiBombPromptPopupBindingImpl;
import com.brasavo.ydsocial.databinding.DialogBankCardListBindingImpl;
import com.brasavo.ydsocial.databinding.DialogBindAlipayBindingImpl;
import com.brasavo.ydsocial.databinding.DialogBindingSuccessBindingImpl;
import com.brasavo.ydsocial.databinding.DialogBoundAlipayBindingImpl;
import com.brasavo.ydsocial.databinding.DialogBroadcastDayBindingImpl;
import com.brasavo.ydsocial.databinding.DialogBroadcastResonBindingImpl;
import com.brasavo.ydsocial.databinding.DialogCallSettlementCompleteBindingImpl;
import com.brasavo.ydsocial.databinding.DialogCardPasswordSuccessBindingImpl;
import com.brasavo.ydsocial.databinding.DialogChangPresentCodeBindingImpl;
import com.brasavo.ydsocial.databinding.DialogChangPresentCodeSecondBindingImpl;
import com.brasavo.ydsocial.databinding.DialogChangeAvatarBindingImpl;
import com.brasavo.ydsocial.databinding.DialogComplianceClassBindingImpl;
import com.brasavo.ydsocial.databinding.DialogContinueCallRewardBindingImpl;
import com.brasavo.ydsocial.databinding.DialogDeleteBankCardBindingImpl;
import com.brasavo.ydsocial.databinding.DialogDeleteBlockBindingImpl;
import com.brasavo.ydsocial.databinding.DialogDeleteVideoBindingImpl;
import com.brasavo.ydsocial.databinding.DialogDisplayValueBindingImpl;
import com.brasavo.ydsocial.databinding.DialogEducationConfirmBindingImpl;
import com.brasavo.ydsocial.databinding.DialogFollowBindingImpl;
import com.brasavo.ydsocial.databinding.DialogForgetPasswordBindingImpl;

/**
 * Maps layout ids to their view data binding classes. Each id is tied to exactly one expected tag
 * string and one binding class, so changing an id, a tag or a class on its own breaks that lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Takes a layout id and a tag and returns the matching view data binding for ids 251 to 300,
   * or null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // Only ids outside 251 to 300 reach the null return below.
    switch(layoutId) {
      // Case numbers run without gaps from 251 to 300, one per layout. Renumbering a case without
      // changing its tag string makes the old id fall to null and the new id throw for the old
      // tag.
      case  251: {
        // The literal is the receiver of equals, so a null tag or a tag that is not a String fails
        // the match and leads to the exception, never a NullPointerException. The match is exact,
        // so a tag with any other suffix after the layout name is rejected.
        if ("layout/adapter_slide_photo_0".equals(tag)) {
          return new AdapterSlidePhotoBindingImpl(bindingComponent, view);
        }
        // A known id with the wrong tag is treated as an error rather than returning null, so a
        // caller never mistakes a mismatched view for an unknown layout. String concatenation
        // prints a null tag as "null" in the message.
        throw new IllegalArgumentException("The tag for adapter_slide_photo is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/adapter_slide_rv_label_0".equals(tag)) {
          return new AdapterSlideRvLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_slide_rv_label is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/adapter_social_diamond_0".equals(tag)) {
          return new AdapterSocialDiamondBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_social_diamond is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/adapter_social_recharge_0".equals(tag)) {
          return new AdapterSocialRechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_social_recharge is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/adapter_social_recharge_last_0".equals(tag)) {
          return new AdapterSocialRechargeLastBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_social_recharge_last is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/adapter_social_recharge_vip_0".equals(tag)) {
          return new AdapterSocialRechargeVipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_social_recharge_vip is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/adapter_social_report_0".equals(tag)) {
          return new AdapterSocialReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_social_report is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/adapter_social_report_img_0".equals(tag)) {
          return new AdapterSocialReportImgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_social_report_img is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/adapter_social_rights_0".equals(tag)) {
          return new AdapterSocialRightsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_social_rights is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/adapter_social_transfer_0".equals(tag)) {
          return new AdapterSocialTransferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_social_transfer is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/adapter_square_broadcast_0".equals(tag)) {
          return new AdapterSquareBroadcastBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_square_broadcast is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/adapter_square_search_0".equals(tag)) {
          return new AdapterSquareSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_square_search is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/adapter_system_news_0".equals(tag)) {
          return new AdapterSystemNewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_system_news is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/adapter_team_initiate_0".equals(tag)) {
          return new AdapterTeamInitiateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_team_initiate is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/adapter_user_search_0".equals(tag)) {
          return new AdapterUserSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_user_search is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/adapter_video_count_0".equals(tag)) {
          return new AdapterVideoCountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_count is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/adapter_video_count_new_0".equals(tag)) {
          return new AdapterVideoCountNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_count_new is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/adapter_video_publish_add_picture_0".equals(tag)) {
          return new AdapterVideoPublishAddPictureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_publish_add_picture is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/adapter_violation_record_0".equals(tag)) {
          return new AdapterViolationRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_violation_record is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/adapter_vip_coupon_0".equals(tag)) {
          return new AdapterVipCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_vip_coupon is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/adapter_vip_gift_0".equals(tag)) {
          return new AdapterVipGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_vip_gift is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/adapter_vip_transaction_records_0".equals(tag)) {
          return new AdapterVipTransactionRecordsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_vip_transaction_records is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/adapter_voice_hello_setting_0".equals(tag)) {
          return new AdapterVoiceHelloSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_voice_hello_setting is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/adapter_wall_gift_0".equals(tag)) {
          return new AdapterWallGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_wall_gift is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/adapter_withdrawal_0".equals(tag)) {
          return new AdapterWithdrawalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_withdrawal is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/adapter_withdrawal_amount_selection_0".equals(tag)) {
          return new AdapterWithdrawalAmountSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_withdrawal_amount_selection is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/dialog_add_inviter_0".equals(tag)) {
          return new DialogAddInviterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_inviter is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/dialog_adult_0".equals(tag)) {
          return new DialogAdultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_adult is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/dialog_alipay_tip_0".equals(tag)) {
          return new DialogAlipayTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alipay_tip is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/dialog_anti_bomb_prompt_popup_0".equals(tag)) {
          return new DialogAntiBombPromptPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anti_bomb_prompt_popup is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/dialog_bank_card_list_0".equals(tag)) {
          return new DialogBankCardListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bank_card_list is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/dialog_bind_alipay_0".equals(tag)) {
          return new DialogBindAlipayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_alipay is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/dialog_binding_success_0".equals(tag)) {
          return new DialogBindingSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_binding_success is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/dialog_bound_alipay_0".equals(tag)) {
          return new DialogBoundAlipayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bound_alipay is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/dialog_broadcast_day_0".equals(tag)) {
          return new DialogBroadcastDayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_broadcast_day is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/dialog_broadcast_reson_0".equals(tag)) {
          return new DialogBroadcastResonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_broadcast_reson is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/dialog_call_settlement_complete_0".equals(tag)) {
          return new DialogCallSettlementCompleteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call_settlement_complete is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/dialog_card_password_success_0".equals(tag)) {
          return new DialogCardPasswordSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_card_password_success is invalid. Received: " + tag);
      }
      case  289: {
        // The tag "layout/dialog_chang_present_code_0" is not a prefix match for the second
        // variant. Exact equality keeps ids 289 and 290 from accepting each other's views.
        if ("layout/dialog_chang_present_code_0".equals(tag)) {
          return new DialogChangPresentCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chang_present_code is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/dialog_chang_present_code_second_0".equals(tag)) {
          return new DialogChangPresentCodeSecondBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chang_present_code_second is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/dialog_change_avatar_0".equals(tag)) {
          return new DialogChangeAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_avatar is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/dialog_compliance_class_0".equals(tag)) {
          return new DialogComplianceClassBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_compliance_class is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/dialog_continue_call_reward_0".equals(tag)) {
          return new DialogContinueCallRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_continue_call_reward is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/dialog_delete_bank_card_0".equals(tag)) {
          return new DialogDeleteBankCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_bank_card is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/dialog_delete_block_0".equals(tag)) {
          return new DialogDeleteBlockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_block is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/dialog_delete_video_0".equals(tag)) {
          return new DialogDeleteVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_video is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/dialog_display_value_0".equals(tag)) {
          return new DialogDisplayValueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_display_value is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/dialog_education_confirm_0".equals(tag)) {
          return new DialogEducationConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_education_confirm is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/dialog_follow_0".equals(tag)) {
          return new DialogFollowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_follow is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/dialog_forget_password_0".equals(tag)) {
          return new DialogForgetPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forget_password is invalid. Received: " + tag);
      }
    }
    // This point is reached only when layoutId matched no case. Any id from 251 to 300 has already
    // returned a binding or thrown above.
    return null;
  }

}
