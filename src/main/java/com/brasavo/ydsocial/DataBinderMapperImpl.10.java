package com.brasavo.ydsocial;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brasavo.ydsocial.databinding.FragmentGiveNumberUserGameItemBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentGivePresentNumberBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentGivePresentNumberItemBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentGivePresentNumberNewBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentGivePresentNumberNewChildBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentGlamourValueBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentHeroicValueBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentHomeMessageBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentIncomingCallBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentInteractionRecordBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentKaraokeBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentKtvRankListBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMainNewBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMainNewSecondBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMessageBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMetaverseTabLayoutTextViewBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMineActivityBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMineGiftPresentBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMineGiftReceiveBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMineGiftTextReceiveViewBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMineInviteWebViewBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMineNewBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMineTeamActivityBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMineTeamAllBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMineTeamBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMineTeamCertifiedBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMineTeamNotCertifiedBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMineTeamTabLayoutTextViewBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMineTeamViewBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMineTeamYesterdayIncomeBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMineVideoLikeBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMineVideoShowBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMinorityAlipayBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMinorityBirthdayBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMinorityCardBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMinorityHouseholdBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMinorityOtherBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMinorityWechatBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentMyBroadcastBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentPairBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentRechargeCenterBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentRedAssistanceBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentRedBusinessBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentRedEnvelopeBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentRedEnvelopeTextViewBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentRedPrideListBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentShopMainBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentShoppingCartBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentSocialDiamondBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentSocialMoneyBindingImpl;

/**
 * Maps layout ids to their binding classes. Each id in the block shown is tied to exactly one tag
 * string and one binding class, so renaming a layout means changing all three together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for a layout id in the 401–450 range, checking the layout tag
   * before creating the matching binding implementation.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 401 to 450 have a case, and every case either returns or throws, so no case falls
    // through. The braces keep each case's statements in their own scope.
    switch(internalId) {
      // The cases run in layout-name order, so fragment_mine_team at 423 comes before
      // fragment_mine_team_activity at 424. A new entry has to keep its id, tag and class in step
      // with that order.
      case 401: {
        // The tag is passed as the argument to equals, so a null tag gives false and ends in the
        // throw below rather than a NullPointerException. The match is exact, with no prefix or
        // case folding.
        if ("layout/fragment_give_number_user_game_item_0".equals(tag)) {
          return new FragmentGiveNumberUserGameItemBindingImpl(component, view);
        }
        // A known id with the wrong tag is treated as a hard error, unlike an unknown id, which
        // returns null at the end. A null tag shows up in the message as "Received: null".
        throw new IllegalArgumentException("The tag for fragment_give_number_user_game_item is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/fragment_give_present_number_0".equals(tag)) {
          return new FragmentGivePresentNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_give_present_number is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/fragment_give_present_number_item_0".equals(tag)) {
          return new FragmentGivePresentNumberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_give_present_number_item is invalid. Received: " + tag);
      }
      // Three other layouts start with fragment_give_present_number, so the full string including
      // the "_0" suffix is what separates 402, 403, 404 and 405.
      case 404: {
        if ("layout/fragment_give_present_number_new_0".equals(tag)) {
          return new FragmentGivePresentNumberNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_give_present_number_new is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/fragment_give_present_number_new_child_0".equals(tag)) {
          return new FragmentGivePresentNumberNewChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_give_present_number_new_child is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/fragment_glamour_value_0".equals(tag)) {
          return new FragmentGlamourValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_glamour_value is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/fragment_heroic_value_0".equals(tag)) {
          return new FragmentHeroicValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heroic_value is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/fragment_home_message_0".equals(tag)) {
          return new FragmentHomeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_message is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/fragment_incoming_call_0".equals(tag)) {
          return new FragmentIncomingCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_incoming_call is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/fragment_interaction_record_0".equals(tag)) {
          return new FragmentInteractionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interaction_record is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/fragment_karaoke_0".equals(tag)) {
          return new FragmentKaraokeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_karaoke is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/fragment_ktv_rank_list_0".equals(tag)) {
          return new FragmentKtvRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ktv_rank_list is invalid. Received: " + tag);
      }
      // Example: id 413 with tag "layout/fragment_main_new_0" builds FragmentMainNewBindingImpl.
      // Id 413 with "layout/fragment_main_new_second_0" throws, even though that tag is the one
      // 414 accepts. The tag must match the id's own layout.
      case 413: {
        if ("layout/fragment_main_new_0".equals(tag)) {
          return new FragmentMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_new is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/fragment_main_new_second_0".equals(tag)) {
          return new FragmentMainNewSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_new_second is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      // This tag and the ones at 428 and 445 name text-view layouts that are bound like any
      // fragment layout. Each still needs its own exact "_0" tag.
      case 416: {
        if ("layout/fragment_metaverse_tab_layout_text_view_0".equals(tag)) {
          return new FragmentMetaverseTabLayoutTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_metaverse_tab_layout_text_view is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/fragment_mine_activity_0".equals(tag)) {
          return new FragmentMineActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_activity is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/fragment_mine_gift_present_0".equals(tag)) {
          return new FragmentMineGiftPresentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_gift_present is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/fragment_mine_gift_receive_0".equals(tag)) {
          return new FragmentMineGiftReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_gift_receive is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/fragment_mine_gift_text_receive_view_0".equals(tag)) {
          return new FragmentMineGiftTextReceiveViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_gift_text_receive_view is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/fragment_mine_invite_web_view_0".equals(tag)) {
          return new FragmentMineInviteWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_invite_web_view is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/fragment_mine_new_0".equals(tag)) {
          return new FragmentMineNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_new is invalid. Received: " + tag);
      }
      // fragment_mine_team is a prefix of the names from 424 to 430. Because the comparison is
      // full equality, none of those tags is ever accepted here.
      case 423: {
        if ("layout/fragment_mine_team_0".equals(tag)) {
          return new FragmentMineTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_team is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/fragment_mine_team_activity_0".equals(tag)) {
          return new FragmentMineTeamActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_team_activity is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/fragment_mine_team_all_0".equals(tag)) {
          return new FragmentMineTeamAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_team_all is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/fragment_mine_team_certified_0".equals(tag)) {
          return new FragmentMineTeamCertifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_team_certified is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/fragment_mine_team_not_certified_0".equals(tag)) {
          return new FragmentMineTeamNotCertifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_team_not_certified is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/fragment_mine_team_tab_layout_text_view_0".equals(tag)) {
          return new FragmentMineTeamTabLayoutTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_team_tab_layout_text_view is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/fragment_mine_team_view_0".equals(tag)) {
          return new FragmentMineTeamViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_team_view is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/fragment_mine_team_yesterday_income_0".equals(tag)) {
          return new FragmentMineTeamYesterdayIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_team_yesterday_income is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/fragment_mine_video_like_0".equals(tag)) {
          return new FragmentMineVideoLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_video_like is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/fragment_mine_video_show_0".equals(tag)) {
          return new FragmentMineVideoShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_video_show is invalid. Received: " + tag);
      }
      // The six fragment_minority layouts from 433 to 438 differ only in their last word. A typo
      // in any suffix makes that layout fail with the exception rather than bind to a neighbour.
      case 433: {
        if ("layout/fragment_minority_alipay_0".equals(tag)) {
          return new FragmentMinorityAlipayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_minority_alipay is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/fragment_minority_birthday_0".equals(tag)) {
          return new FragmentMinorityBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_minority_birthday is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/fragment_minority_card_0".equals(tag)) {
          return new FragmentMinorityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_minority_card is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/fragment_minority_household_0".equals(tag)) {
          return new FragmentMinorityHouseholdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_minority_household is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/fragment_minority_other_0".equals(tag)) {
          return new FragmentMinorityOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_minority_other is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/fragment_minority_wechat_0".equals(tag)) {
          return new FragmentMinorityWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_minority_wechat is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/fragment_my_broadcast_0".equals(tag)) {
          return new FragmentMyBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_broadcast is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/fragment_pair_0".equals(tag)) {
          return new FragmentPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pair is invalid. Received: " + tag);
      }
      case 441: {
        if ("layout/fragment_recharge_center_0".equals(tag)) {
          return new FragmentRechargeCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_center is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/fragment_red_assistance_0".equals(tag)) {
          return new FragmentRedAssistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_assistance is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/fragment_red_business_0".equals(tag)) {
          return new FragmentRedBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_business is invalid. Received: " + tag);
      }
      // fragment_red_envelope at 444 and fragment_red_envelope_text_view at 445 are separate
      // layouts with separate binding classes. A view tagged for one is rejected by the other.
      case 444: {
        if ("layout/fragment_red_envelope_0".equals(tag)) {
          return new FragmentRedEnvelopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_envelope is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/fragment_red_envelope_text_view_0".equals(tag)) {
          return new FragmentRedEnvelopeTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_envelope_text_view is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/fragment_red_pride_list_0".equals(tag)) {
          return new FragmentRedPrideListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_pride_list is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/fragment_shop_main_0".equals(tag)) {
          return new FragmentShopMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_main is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/fragment_shopping_cart_0".equals(tag)) {
          return new FragmentShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/fragment_social_diamond_0".equals(tag)) {
          return new FragmentSocialDiamondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_diamond is invalid. Received: " + tag);
      }
      // 450 is the last id handled in this block. Any larger id skips every case and reaches the
      // null return.
      case 450: {
        if ("layout/fragment_social_money_0".equals(tag)) {
          return new FragmentSocialMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_money is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here, because a listed id never gets this far.
    // Returning null instead of throwing leaves an unknown id for the caller to handle.
    return null;
  }

}
