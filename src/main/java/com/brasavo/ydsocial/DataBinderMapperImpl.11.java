package com.brasavo.ydsocial;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brasavo.ydsocial.databinding.FragmentSocialReportBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentSocialRubyBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentSocialTransferBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentSquareBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentSquareNewDynamicBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentSquareNewDynamicItemBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentSquarePrideListBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentSquarePrideListTabBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentTransferReceiveBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentUnlockVipTabBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentVideoCountBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentVipNewCenterBindingImpl;
import com.brasavo.ydsocial.databinding.FragmentVipPrivilegeTabLayoutTextViewBindingImpl;
import com.brasavo.ydsocial.databinding.ItemCloseFirendBindingImpl;
import com.brasavo.ydsocial.databinding.ItemContactBindingImpl;
import com.brasavo.ydsocial.databinding.ItemImMessage1BindingImpl;
import com.brasavo.ydsocial.databinding.ItemImMessage2BindingImpl;
import com.brasavo.ydsocial.databinding.ItemImMessage3BindingImpl;
import com.brasavo.ydsocial.databinding.ItemIncomingCallBindingImpl;
import com.brasavo.ydsocial.databinding.ItemMineTeamBindingImpl;
import com.brasavo.ydsocial.databinding.KtvDialogInviteCreateRoomListBindingImpl;
import com.brasavo.ydsocial.databinding.KtvDialogInviteCreateRoomListItemBindingImpl;
import com.brasavo.ydsocial.databinding.KtvDialogScoreShareGiftItemBindingImpl;
import com.brasavo.ydsocial.databinding.KtvDialogScoreShareMainBindingImpl;
import com.brasavo.ydsocial.databinding.KtvRankListTabViewBindingImpl;
import com.brasavo.ydsocial.databinding.ViewAddHelloSettingPhotoBindingImpl;
import com.brasavo.ydsocial.databinding.ViewAddPhotoBindingImpl;
import com.brasavo.ydsocial.databinding.ViewChoosePhotoBindingImpl;
import com.brasavo.ydsocial.databinding.ViewCommonTitleBindingImpl;
import com.brasavo.ydsocial.databinding.ViewCommonTitleWhiteBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemBroadcastTypeBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemIndexVideoForwardBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemLabelBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemMainDetailItemBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemShopMainClassificationBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemShopMainContentBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemShopMainCouponBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemShopMainGroupRebateBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemShopMainLimitedTimeFlashKillBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemShopMainSeizeCouponsBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemSocialExchangeBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemSocialRechargeBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicCommentContentBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicCommentFooterBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicCommentHeaderBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicMutiMedia1ItemBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicMutiMediaItemBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicMutiMediaPlayerItemBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicPublishMutiMediaItemBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicPublishMutiMediaPlayerItemBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemSquareFamilyGroupSpecificBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemVipBannerBindingImpl;
import com.brasavo.ydsocial.databinding.ViewItemVipCenterBindingImpl;

/**
 * Maps a numeric layout id plus the tag found on the root view to the matching binding
 * implementation. The id picks the case, and the tag is then checked against that case's expected
 * layout, so a view inflated from one layout cannot be bound with another layout's class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resolves ids 451 through 500, which is fifty consecutive cases, each tied to exactly one
   * layout name and one binding class. A matching call always constructs a new binding from the
   * given component and view; nothing is cached or reused here.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch has no default branch, so an unmatched id leaves it silently and reaches the null
    // return at the end.
    switch(internalId) {
      case  451: {
        // The tag has to equal the full string exactly, including the "layout/" prefix and the
        // "_0" suffix. Because equals is called on the literal, a null tag or a tag that is not a
        // String fails the test and falls through to the throw instead of causing a
        // NullPointerException.
        if ("layout/fragment_social_report_0".equals(tag)) {
          return new FragmentSocialReportBindingImpl(component, view);
        }
        // Only a known id with a mismatched tag gets here. The message embeds the received tag,
        // which prints as "null" when the tag is null. Every case in both methods follows this
        // same match-or-throw shape.
        throw new IllegalArgumentException("The tag for fragment_social_report is invalid. Received: " + tag);
      }
      case  452: {
        if ("layout/fragment_social_ruby_0".equals(tag)) {
          return new FragmentSocialRubyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_ruby is invalid. Received: " + tag);
      }
      case  453: {
        if ("layout/fragment_social_transfer_0".equals(tag)) {
          return new FragmentSocialTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_transfer is invalid. Received: " + tag);
      }
      case  454: {
        // Tags that share a prefix, such as fragment_square and fragment_square_new_dynamic,
        // cannot shadow each other. The test is full-string equality, not a prefix check, and the
        // id has already selected the single case being tested.
        if ("layout/fragment_square_0".equals(tag)) {
          return new FragmentSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
      }
      case  455: {
        if ("layout/fragment_square_new_dynamic_0".equals(tag)) {
          return new FragmentSquareNewDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square_new_dynamic is invalid. Received: " + tag);
      }
      case  456: {
        if ("layout/fragment_square_new_dynamic_item_0".equals(tag)) {
          return new FragmentSquareNewDynamicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square_new_dynamic_item is invalid. Received: " + tag);
      }
      case  457: {
        if ("layout/fragment_square_pride_list_0".equals(tag)) {
          return new FragmentSquarePrideListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square_pride_list is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/fragment_square_pride_list_tab_0".equals(tag)) {
          return new FragmentSquarePrideListTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square_pride_list_tab is invalid. Received: " + tag);
      }
      case  459: {
        if ("layout/fragment_transfer_receive_0".equals(tag)) {
          return new FragmentTransferReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_receive is invalid. Received: " + tag);
      }
      case  460: {
        if ("layout/fragment_unlock_vip_tab_0".equals(tag)) {
          return new FragmentUnlockVipTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unlock_vip_tab is invalid. Received: " + tag);
      }
      case  461: {
        if ("layout/fragment_video_count_0".equals(tag)) {
          return new FragmentVideoCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_count is invalid. Received: " + tag);
      }
      case  462: {
        if ("layout/fragment_vip_new_center_0".equals(tag)) {
          return new FragmentVipNewCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_new_center is invalid. Received: " + tag);
      }
      case  463: {
        if ("layout/fragment_vip_privilege_tab_layout_text_view_0".equals(tag)) {
          return new FragmentVipPrivilegeTabLayoutTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_privilege_tab_layout_text_view is invalid. Received: " + tag);
      }
      case  464: {
        // The name item_close_firend is matched character for character. Changing this literal
        // without the layout name it mirrors would make every lookup for id 464 throw.
        if ("layout/item_close_firend_0".equals(tag)) {
          return new ItemCloseFirendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_close_firend is invalid. Received: " + tag);
      }
      case  465: {
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      case  466: {
        if ("layout/item_im_message1_0".equals(tag)) {
          return new ItemImMessage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_message1 is invalid. Received: " + tag);
      }
      case  467: {
        if ("layout/item_im_message2_0".equals(tag)) {
          return new ItemImMessage2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_message2 is invalid. Received: " + tag);
      }
      case  468: {
        if ("layout/item_im_message3_0".equals(tag)) {
          return new ItemImMessage3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_message3 is invalid. Received: " + tag);
      }
      case  469: {
        if ("layout/item_incoming_call_0".equals(tag)) {
          return new ItemIncomingCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_incoming_call is invalid. Received: " + tag);
      }
      case  470: {
        if ("layout/item_mine_team_0".equals(tag)) {
          return new ItemMineTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_team is invalid. Received: " + tag);
      }
      case  471: {
        if ("layout/ktv_dialog_invite_create_room_list_0".equals(tag)) {
          return new KtvDialogInviteCreateRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktv_dialog_invite_create_room_list is invalid. Received: " + tag);
      }
      case  472: {
        // The list item at 472 and the list at 471 share everything but the trailing "_item". Each
        // id accepts only its own exact tag.
        if ("layout/ktv_dialog_invite_create_room_list_item_0".equals(tag)) {
          return new KtvDialogInviteCreateRoomListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktv_dialog_invite_create_room_list_item is invalid. Received: " + tag);
      }
      case  473: {
        if ("layout/ktv_dialog_score_share_gift_item_0".equals(tag)) {
          return new KtvDialogScoreShareGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktv_dialog_score_share_gift_item is invalid. Received: " + tag);
      }
      case  474: {
        if ("layout/ktv_dialog_score_share_main_0".equals(tag)) {
          return new KtvDialogScoreShareMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktv_dialog_score_share_main is invalid. Received: " + tag);
      }
      case  475: {
        if ("layout/ktv_rank_list_tab_view_0".equals(tag)) {
          return new KtvRankListTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktv_rank_list_tab_view is invalid. Received: " + tag);
      }
      case  476: {
        if ("layout/view_add_hello_setting_photo_0".equals(tag)) {
          return new ViewAddHelloSettingPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_hello_setting_photo is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/view_add_photo_0".equals(tag)) {
          return new ViewAddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_photo is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/view_choose_photo_0".equals(tag)) {
          return new ViewChoosePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_choose_photo is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/view_common_title_0".equals(tag)) {
          return new ViewCommonTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_title is invalid. Received: " + tag);
      }
      // view_common_title_white is its own layout. The tag of view_common_title at 479 never
      // satisfies this case, and this tag never satisfies that one.
      case  480: {
        if ("layout/view_common_title_white_0".equals(tag)) {
          return new ViewCommonTitleWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_title_white is invalid. Received: " + tag);
      }
      case  481: {
        if ("layout/view_item_broadcast_type_0".equals(tag)) {
          return new ViewItemBroadcastTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_broadcast_type is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/view_item_index_video_forward_0".equals(tag)) {
          return new ViewItemIndexVideoForwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_index_video_forward is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/view_item_label_0".equals(tag)) {
          return new ViewItemLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_label is invalid. Received: " + tag);
      }
      case  484: {
        if ("layout/view_item_main_detail_item_0".equals(tag)) {
          return new ViewItemMainDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_main_detail_item is invalid. Received: " + tag);
      }
      case  485: {
        if ("layout/view_item_shop_main_classification_0".equals(tag)) {
          return new ViewItemShopMainClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_shop_main_classification is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/view_item_shop_main_content_0".equals(tag)) {
          return new ViewItemShopMainContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_shop_main_content is invalid. Received: " + tag);
      }
      case  487: {
        if ("layout/view_item_shop_main_coupon_0".equals(tag)) {
          return new ViewItemShopMainCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_shop_main_coupon is invalid. Received: " + tag);
      }
      case  488: {
        if ("layout/view_item_shop_main_group_rebate_0".equals(tag)) {
          return new ViewItemShopMainGroupRebateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_shop_main_group_rebate is invalid. Received: " + tag);
      }
      case  489: {
        if ("layout/view_item_shop_main_limited_time_flash_kill_0".equals(tag)) {
          return new ViewItemShopMainLimitedTimeFlashKillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_shop_main_limited_time_flash_kill is invalid. Received: " + tag);
      }
      case  490: {
        if ("layout/view_item_shop_main_seize_coupons_0".equals(tag)) {
          return new ViewItemShopMainSeizeCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_shop_main_seize_coupons is invalid. Received: " + tag);
      }
      case  491: {
        if ("layout/view_item_social_exchange_0".equals(tag)) {
          return new ViewItemSocialExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_social_exchange is invalid. Received: " + tag);
      }
      case  492: {
        if ("layout/view_item_social_recharge_0".equals(tag)) {
          return new ViewItemSocialRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_social_recharge is invalid. Received: " + tag);
      }
      case  493: {
        if ("layout/view_item_square_dynamic_comment_content_0".equals(tag)) {
          return new ViewItemSquareDynamicCommentContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_square_dynamic_comment_content is invalid. Received: " + tag);
      }
      case  494: {
        if ("layout/view_item_square_dynamic_comment_footer_0".equals(tag)) {
          return new ViewItemSquareDynamicCommentFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_square_dynamic_comment_footer is invalid. Received: " + tag);
      }
      case  495: {
        if ("layout/view_item_square_dynamic_comment_header_0".equals(tag)) {
          return new ViewItemSquareDynamicCommentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_square_dynamic_comment_header is invalid. Received: " + tag);
      }
      // Ids 496 and 497 differ only by the "1" in muti_media1_item versus muti_media_item. They
      // are separate layouts with separate binding classes and must not be swapped.
      case  496: {
        if ("layout/view_item_square_dynamic_muti_media1_item_0".equals(tag)) {
          return new ViewItemSquareDynamicMutiMedia1ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_square_dynamic_muti_media1_item is invalid. Received: " + tag);
      }
      case  497: {
        if ("layout/view_item_square_dynamic_muti_media_item_0".equals(tag)) {
          return new ViewItemSquareDynamicMutiMediaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_square_dynamic_muti_media_item is invalid. Received: " + tag);
      }
      // 498 and 500 are player variants of 497 and 499 respectively, each with its own tag and
      // class. The publish part of the name in 499 and 500 belongs to the layout name and has to
      // appear in the tag as well.
      case  498: {
        if ("layout/view_item_square_dynamic_muti_media_player_item_0".equals(tag)) {
          return new ViewItemSquareDynamicMutiMediaPlayerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_square_dynamic_muti_media_player_item is invalid. Received: " + tag);
      }
      case  499: {
        if ("layout/view_item_square_dynamic_publish_muti_media_item_0".equals(tag)) {
          return new ViewItemSquareDynamicPublishMutiMediaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_square_dynamic_publish_muti_media_item is invalid. Received: " + tag);
      }
      // 500 is the last id this method accepts. 501 falls outside this switch and is handled only
      // by internalGetViewDataBinding10.
      case  500: {
        if ("layout/view_item_square_dynamic_publish_muti_media_player_item_0".equals(tag)) {
          return new ViewItemSquareDynamicPublishMutiMediaPlayerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_square_dynamic_publish_muti_media_player_item is invalid. Received: " + tag);
      }
    }
    // Reaching here means internalId lies outside 451 to 500. This method signals that with null
    // instead of throwing, so a null result says nothing about whether the tag was valid.
    return null;
  }

  /**
   * Continues the numbering where the previous block stops, covering only ids 501 to 503. An id
   * added after 503 maps to nothing unless it gets a case here whose tag literal and binding class
   * agree with each other.
   */
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 501 starts this block with no gap after 500, so together the two methods cover 451 to
      // 503 without a hole.
      case  501: {
        if ("layout/view_item_square_family_group_specific_0".equals(tag)) {
          return new ViewItemSquareFamilyGroupSpecificBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_square_family_group_specific is invalid. Received: " + tag);
      }
      case  502: {
        if ("layout/view_item_vip_banner_0".equals(tag)) {
          return new ViewItemVipBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_vip_banner is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/view_item_vip_center_0".equals(tag)) {
          return new ViewItemVipCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_vip_center is invalid. Received: " + tag);
      }
    }
    // This has the same contract as the block above: any id other than 501, 502 or 503 yields
    // null, never an exception.
    return null;
  }

}
