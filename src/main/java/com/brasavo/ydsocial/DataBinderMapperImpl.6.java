package com.brasavo.ydsocial;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brasavo.ydsocial.databinding.AdapterMineNewMenuBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMineTeamAllItemBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMineTeamBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMineTrendsBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMineTrendsRvLabelBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMineTrendsRvPictureBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMineVideoLikeBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMineVideoShowRightBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMinorityRvLabelBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMinoritySecondOrderBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMyBroadcastBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterNicknameErrorBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterPairFemaleLookMaleBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterPairListBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterPairListRvLabel1BindingImpl;
import com.brasavo.ydsocial.databinding.AdapterPairMaleLookFemale2BindingImpl;
import com.brasavo.ydsocial.databinding.AdapterPairMaleLookFemaleBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterPlatformNotificationBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterPostageSettingAboutPrivatePriceChatBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterPostageSettingAboutVideoCallBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterPostageSettingAboutVoiceCallBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterPostageSettingRankingBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterPostageSpiritRankingBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterRecentVisitsBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterRecordBindingBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterRecordBroadcastBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterRedEnvelopeBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterRedEnvelopeRvLabelBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterRedEnvelopeSquareCommentBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterRedEnvelopeSquareRecordBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterRedPrideRankingBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterReleaseLeftItemBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterReleaseRightItemBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterReportNewBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterReportSearchListBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterReportVideoNewBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterRoomLivingDataBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSalutationBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSecondFamilyNewsBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSecurityCenterBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSecurityCenterSafetyTipsListBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterServiceNewsBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSettingSelectBankCardBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSignInBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSignTag1BindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSignTag2BindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSignTagBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSignTaskListBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSlideDetailResultBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterSlideMedalPhotoBindingImpl;

/**
 * Resolves a layout's internal id and its root view tag to the binding class for that layout.
 * Every accepted pair builds a new binding object, so two calls with the same view give two
 * distinct bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Covers only internal ids 201 to 250. Any other id, including 0 or a negative id, falls through
   * every case and yields null instead of an exception. A caller can therefore tell an id outside
   * this range apart from a known id paired with a wrong tag. Example: id 215 with tag
   * "layout/adapter_pair_list_rv_label1_0" returns an AdapterPairListRvLabel1BindingImpl. Id 215
   * with tag "layout/adapter_pair_list_0" throws. Id 251 with any tag returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so no case can fall into the next one. A new case must
    // keep that shape, or a failed tag check would run on into the following layout's check.
    switch(internalId) {
      case 201: {
        // The literal is the receiver of equals, so a null tag cannot cause a NullPointerException
        // here. A null tag fails the match and reaches the throw, and the message then reads
        // "Received: null". The match is exact and case-sensitive. Only the "_0" form of the tag
        // is accepted, so a view whose tag carries any other suffix is rejected even when the
        // layout name is right.
        if ("layout/adapter_mine_new_menu_0".equals(tag)) {
          return new AdapterMineNewMenuBindingImpl(component, view);
        }
        // Reaching this line means the id is known but the view was not built from the layout the
        // id names. Returning a binding here would wire fields to the wrong views, so the mismatch
        // is raised at once. The message repeats the received tag so the wrong layout can be
        // found.
        throw new IllegalArgumentException("The tag for adapter_mine_new_menu is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/adapter_mine_team_0".equals(tag)) {
          return new AdapterMineTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_team is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/adapter_mine_team_all_item_0".equals(tag)) {
          return new AdapterMineTeamAllItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_team_all_item is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/adapter_mine_trends_0".equals(tag)) {
          return new AdapterMineTrendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_trends is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/adapter_mine_trends_rv_label_0".equals(tag)) {
          return new AdapterMineTrendsRvLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_trends_rv_label is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/adapter_mine_trends_rv_picture_0".equals(tag)) {
          return new AdapterMineTrendsRvPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_trends_rv_picture is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/adapter_mine_video_like_0".equals(tag)) {
          return new AdapterMineVideoLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_video_like is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/adapter_mine_video_show_right_0".equals(tag)) {
          return new AdapterMineVideoShowRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_video_show_right is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/adapter_minority_rv_label_0".equals(tag)) {
          return new AdapterMinorityRvLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_minority_rv_label is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/adapter_minority_second_order_0".equals(tag)) {
          return new AdapterMinoritySecondOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_minority_second_order is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/adapter_my_broadcast_0".equals(tag)) {
          return new AdapterMyBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_broadcast is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/adapter_nickname_error_0".equals(tag)) {
          return new AdapterNicknameErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_nickname_error is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/adapter_pair_female_look_male_0".equals(tag)) {
          return new AdapterPairFemaleLookMaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_pair_female_look_male is invalid. Received: " + tag);
      }
      // Ids 214 and 215 share the prefix "adapter_pair_list". Case 214 matches only the exact
      // "layout/adapter_pair_list_0", so a tag for the longer name never matches it.
      case 214: {
        if ("layout/adapter_pair_list_0".equals(tag)) {
          return new AdapterPairListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_pair_list is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/adapter_pair_list_rv_label1_0".equals(tag)) {
          return new AdapterPairListRvLabel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_pair_list_rv_label1 is invalid. Received: " + tag);
      }
      // Cases 216 and 217 differ only by the trailing "2" in the layout name. Each case checks its
      // full tag, so a view from one layout cannot be bound through the other's id. Keep each id
      // paired with its own tag and class when editing either case.
      case 216: {
        if ("layout/adapter_pair_male_look_female_0".equals(tag)) {
          return new AdapterPairMaleLookFemaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_pair_male_look_female is invalid. Received: " + tag);
      }
      // Same class and tag as case 216 except for the "2". Keep this id, tag and class together as
      // one set.
      case 217: {
        if ("layout/adapter_pair_male_look_female2_0".equals(tag)) {
          return new AdapterPairMaleLookFemale2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_pair_male_look_female2 is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/adapter_platform_notification_0".equals(tag)) {
          return new AdapterPlatformNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_platform_notification is invalid. Received: " + tag);
      }
      // The longest tag in this range. The string compared here and the layout name in the message
      // must stay identical to the layout's tag, or valid views of this layout would be rejected.
      case 219: {
        if ("layout/adapter_postage_setting_about_private_price_chat_0".equals(tag)) {
          return new AdapterPostageSettingAboutPrivatePriceChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_postage_setting_about_private_price_chat is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/adapter_postage_setting_about_video_call_0".equals(tag)) {
          return new AdapterPostageSettingAboutVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_postage_setting_about_video_call is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/adapter_postage_setting_about_voice_call_0".equals(tag)) {
          return new AdapterPostageSettingAboutVoiceCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_postage_setting_about_voice_call is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/adapter_postage_setting_ranking_0".equals(tag)) {
          return new AdapterPostageSettingRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_postage_setting_ranking is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/adapter_postage_spirit_ranking_0".equals(tag)) {
          return new AdapterPostageSpiritRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_postage_spirit_ranking is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/adapter_recent_visits_0".equals(tag)) {
          return new AdapterRecentVisitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recent_visits is invalid. Received: " + tag);
      }
      // The class name repeats "Binding" because the layout name itself ends in "binding". The tag
      // and the class must still agree with that name as it stands.
      case 225: {
        if ("layout/adapter_record_binding_0".equals(tag)) {
          return new AdapterRecordBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_record_binding is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/adapter_record_broadcast_0".equals(tag)) {
          return new AdapterRecordBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_record_broadcast is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/adapter_red_envelope_0".equals(tag)) {
          return new AdapterRedEnvelopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_red_envelope is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/adapter_red_envelope_rv_label_0".equals(tag)) {
          return new AdapterRedEnvelopeRvLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_red_envelope_rv_label is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/adapter_red_envelope_square_comment_0".equals(tag)) {
          return new AdapterRedEnvelopeSquareCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_red_envelope_square_comment is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/adapter_red_envelope_square_record_0".equals(tag)) {
          return new AdapterRedEnvelopeSquareRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_red_envelope_square_record is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/adapter_red_pride_ranking_0".equals(tag)) {
          return new AdapterRedPrideRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_red_pride_ranking is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/adapter_release_left_item_0".equals(tag)) {
          return new AdapterReleaseLeftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_release_left_item is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/adapter_release_right_item_0".equals(tag)) {
          return new AdapterReleaseRightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_release_right_item is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/adapter_report_new_0".equals(tag)) {
          return new AdapterReportNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_report_new is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/adapter_report_search_list_0".equals(tag)) {
          return new AdapterReportSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_report_search_list is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/adapter_report_video_new_0".equals(tag)) {
          return new AdapterReportVideoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_report_video_new is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/adapter_room_living_data_0".equals(tag)) {
          return new AdapterRoomLivingDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_room_living_data is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/adapter_salutation_0".equals(tag)) {
          return new AdapterSalutationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_salutation is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/adapter_second_family_news_0".equals(tag)) {
          return new AdapterSecondFamilyNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_second_family_news is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/adapter_security_center_0".equals(tag)) {
          return new AdapterSecurityCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_security_center is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/adapter_security_center_safety_tips_list_0".equals(tag)) {
          return new AdapterSecurityCenterSafetyTipsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_security_center_safety_tips_list is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/adapter_service_news_0".equals(tag)) {
          return new AdapterServiceNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_service_news is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/adapter_setting_select_bank_card_0".equals(tag)) {
          return new AdapterSettingSelectBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_setting_select_bank_card is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/adapter_sign_in_0".equals(tag)) {
          return new AdapterSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sign_in is invalid. Received: " + tag);
      }
      // Cases 245 to 247 share the base name "adapter_sign_tag" and differ by a suffix of none,
      // "1" or "2". Because of the exact comparison, a tag for one of these cannot match another's
      // case.
      case 245: {
        if ("layout/adapter_sign_tag_0".equals(tag)) {
          return new AdapterSignTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sign_tag is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/adapter_sign_tag1_0".equals(tag)) {
          return new AdapterSignTag1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sign_tag1 is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/adapter_sign_tag2_0".equals(tag)) {
          return new AdapterSignTag2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sign_tag2 is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/adapter_sign_task_list_0".equals(tag)) {
          return new AdapterSignTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sign_task_list is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/adapter_slide_detail_result_0".equals(tag)) {
          return new AdapterSlideDetailResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_slide_detail_result is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/adapter_slide_medal_photo_0".equals(tag)) {
          return new AdapterSlideMedalPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_slide_medal_photo is invalid. Received: " + tag);
      }
    }
    return null;
  }

}
