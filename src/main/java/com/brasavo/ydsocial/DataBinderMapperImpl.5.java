package com.brasavo.ydsocial;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brasavo.ydsocial.databinding.AdapterDialogUnlockVip2PayBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterDynamicNewsBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterEntertainmentGameListBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterEntertainmentMiquBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterEntertainmentMiquCountBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterEntertainmentQuyueCountBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterEntertainmentQuyueListBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterFeedbackAndHelpBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterFeedbackRecordBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterFeedbackRecordPictureBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterFindListBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterFindListRvLabel1BindingImpl;
import com.brasavo.ydsocial.databinding.AdapterFindListRvLabel2BindingImpl;
import com.brasavo.ydsocial.databinding.AdapterFindListRvLabel3BindingImpl;
import com.brasavo.ydsocial.databinding.AdapterFindListRvLabelBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterGameAccountBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterGetPresentBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterGroupTypeBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterHomeSearchHistoryBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterInterListBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterInteractionRecordBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterInteractionRecordDetailBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterInteractionRecordDetailImage1BindingImpl;
import com.brasavo.ydsocial.databinding.AdapterInteractionRecordDetailImage2BindingImpl;
import com.brasavo.ydsocial.databinding.AdapterInterestDetailTagBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterInterestListBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterInterestTagBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterInvoiceByOrderBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterInvoiceHistoryBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterKaraokeMenuBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterKaraokeSongSelectedBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterKaraokeUserBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterKtvRankListBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterLikeMineBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterLoginDeviceManagement2BindingImpl;
import com.brasavo.ydsocial.databinding.AdapterLoginDeviceManagementBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMaterialsMoreAddPictureBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMaterialsMoreAddPictureDynamicBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMaterialsMorePictureBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMaterialsMoreSelectTagAddBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMaterialsMoreSelectTagDialogBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMaterialsMoreSelectTagRvBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMessageRvLabelBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMineBankBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMineFeedbackDetailBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMineGiftGivePresentBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMineGiftTakeReceiveBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMineInviteBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMineLikeBindingImpl;
import com.brasavo.ydsocial.databinding.AdapterMineLikeMoreBindingImpl;

/**
 * Resolves an internal layout id, together with the tag on the view being bound, to the binding
 * implementation for that layout. Only the block for ids 151 to 200 is handled in this file.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps internal layout ids 151 through 200 to their binding implementations,
   * checking that the view's tag matches the expected layout.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // In this method the ids run without gaps from 151 to 200, in alphabetical order of layout
    // name. For example, "inter_list" (170) sorts before "interaction_record" (171) because "_"
    // sorts before "a", and "find_list_rv_label" (162) comes before its numbered variants. An id
    // therefore carries no meaning beyond its position. Any added or changed case needs its id,
    // tag string, message and class to agree.
    switch(internalId) {
      case 151: {
        // The constant sits on the left of equals, so a null or non-String tag fails the match and
        // reaches the throw below rather than raising a NullPointerException. Every tag has the
        // form "layout/" + layout name + "_0", and the match is exact, so a view whose tag names
        // any other layout is rejected, even one whose name is a prefix of this one.
        if ("layout/adapter_dialog_unlock_vip_2_pay_0".equals(tag)) {
          // A new binding is constructed on every call and nothing is cached, so two calls for the
          // same view yield two separate binding objects.
          return new AdapterDialogUnlockVip2PayBindingImpl(component, view);
        }
        // Every case either returns or throws, so no case falls through into the next. A known id
        // with a mismatched tag is a hard error. An unknown id returns null at the end of the
        // method, and the two outcomes must stay distinct. When the view has no tag, the message
        // reads "Received: null".
        throw new IllegalArgumentException("The tag for adapter_dialog_unlock_vip_2_pay is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/adapter_dynamic_news_0".equals(tag)) {
          return new AdapterDynamicNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dynamic_news is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/adapter_entertainment_game_list_0".equals(tag)) {
          return new AdapterEntertainmentGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_entertainment_game_list is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/adapter_entertainment_miqu_0".equals(tag)) {
          return new AdapterEntertainmentMiquBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_entertainment_miqu is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/adapter_entertainment_miqu_count_0".equals(tag)) {
          return new AdapterEntertainmentMiquCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_entertainment_miqu_count is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/adapter_entertainment_quyue_count_0".equals(tag)) {
          return new AdapterEntertainmentQuyueCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_entertainment_quyue_count is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/adapter_entertainment_quyue_list_0".equals(tag)) {
          return new AdapterEntertainmentQuyueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_entertainment_quyue_list is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/adapter_feedback_and_help_0".equals(tag)) {
          return new AdapterFeedbackAndHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feedback_and_help is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/adapter_feedback_record_0".equals(tag)) {
          return new AdapterFeedbackRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feedback_record is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/adapter_feedback_record_picture_0".equals(tag)) {
          return new AdapterFeedbackRecordPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feedback_record_picture is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/adapter_find_list_0".equals(tag)) {
          return new AdapterFindListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_find_list is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/adapter_find_list_rv_label_0".equals(tag)) {
          return new AdapterFindListRvLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_find_list_rv_label is invalid. Received: " + tag);
      }
      case 163: {
        // This tag differs from the one in case 162 only by the "1" before "_0". The "_0" suffix
        // ends every tag in this method, so the digit that separates label, label1, label2 and
        // label3 comes before it. Cases 163 to 165 depend on these exact strings to keep the four
        // row layouts from binding to each other's classes.
        if ("layout/adapter_find_list_rv_label1_0".equals(tag)) {
          return new AdapterFindListRvLabel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_find_list_rv_label1 is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/adapter_find_list_rv_label2_0".equals(tag)) {
          return new AdapterFindListRvLabel2BindingImpl(component, view);
        }
        // The layout name "vip_2_pay" becomes Vip2Pay in the class name. The tag and the message
        // keep the underscores, so search by layout name, not class name, when tracing this case.
        throw new IllegalArgumentException("The tag for adapter_find_list_rv_label2 is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/adapter_find_list_rv_label3_0".equals(tag)) {
          return new AdapterFindListRvLabel3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_find_list_rv_label3 is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/adapter_game_account_0".equals(tag)) {
          return new AdapterGameAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_game_account is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/adapter_get_present_0".equals(tag)) {
          return new AdapterGetPresentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_get_present is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/adapter_group_type_0".equals(tag)) {
          return new AdapterGroupTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_type is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/adapter_home_search_history_0".equals(tag)) {
          return new AdapterHomeSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_search_history is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/adapter_inter_list_0".equals(tag)) {
          // Paired with case 186. Both share the "adapter_login_device_management" stem and differ
          // only in the trailing "2", so each tag must match its own class exactly.
          return new AdapterInterListBindingImpl(component, view);
        }
        // Cases 187 and 188 share the "add_picture" stem, and 188 adds "_dynamic". The full tag
        // string, not the stem, decides which binding is built.
        throw new IllegalArgumentException("The tag for adapter_inter_list is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/adapter_interaction_record_0".equals(tag)) {
          return new AdapterInteractionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_interaction_record is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/adapter_interaction_record_detail_0".equals(tag)) {
          return new AdapterInteractionRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_interaction_record_detail is invalid. Received: " + tag);
      }
      case 173: {
        // Here the layout name itself ends in "_1", giving "image_1_0", and the class name drops
        // the underscore as Image1. Case 174 follows the same pattern with "_2". Renaming the
        // layout means changing the tag string, the message and the class together.
        if ("layout/adapter_interaction_record_detail_image_1_0".equals(tag)) {
          return new AdapterInteractionRecordDetailImage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_interaction_record_detail_image_1 is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/adapter_interaction_record_detail_image_2_0".equals(tag)) {
          return new AdapterInteractionRecordDetailImage2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_interaction_record_detail_image_2 is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/adapter_interest_detail_tag_0".equals(tag)) {
          return new AdapterInterestDetailTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_interest_detail_tag is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/adapter_interest_list_0".equals(tag)) {
          return new AdapterInterestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_interest_list is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/adapter_interest_tag_0".equals(tag)) {
          return new AdapterInterestTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_interest_tag is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/adapter_invoice_by_order_0".equals(tag)) {
          return new AdapterInvoiceByOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_invoice_by_order is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/adapter_invoice_history_0".equals(tag)) {
          return new AdapterInvoiceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_invoice_history is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/adapter_karaoke_menu_0".equals(tag)) {
          return new AdapterKaraokeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_karaoke_menu is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/adapter_karaoke_song_selected_0".equals(tag)) {
          return new AdapterKaraokeSongSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_karaoke_song_selected is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/adapter_karaoke_user_0".equals(tag)) {
          return new AdapterKaraokeUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_karaoke_user is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/adapter_ktv_rank_list_0".equals(tag)) {
          return new AdapterKtvRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ktv_rank_list is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/adapter_like_mine_0".equals(tag)) {
          return new AdapterLikeMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_like_mine is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/adapter_login_device_management_0".equals(tag)) {
          return new AdapterLoginDeviceManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_login_device_management is invalid. Received: " + tag);
      }
      case 186: {
        // Unlike the image layouts in cases 173 and 174, "management2" has no underscore before
        // the digit, so the tag ends in "management2_0". If the two naming styles are mixed up
        // when editing, the tag never matches and every call for this id throws.
        if ("layout/adapter_login_device_management2_0".equals(tag)) {
          return new AdapterLoginDeviceManagement2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_login_device_management2 is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/adapter_materials_more_add_picture_0".equals(tag)) {
          return new AdapterMaterialsMoreAddPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_materials_more_add_picture is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/adapter_materials_more_add_picture_dynamic_0".equals(tag)) {
          return new AdapterMaterialsMoreAddPictureDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_materials_more_add_picture_dynamic is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/adapter_materials_more_picture_0".equals(tag)) {
          return new AdapterMaterialsMorePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_materials_more_picture is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/adapter_materials_more_select_tag_add_0".equals(tag)) {
          return new AdapterMaterialsMoreSelectTagAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_materials_more_select_tag_add is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/adapter_materials_more_select_tag_dialog_0".equals(tag)) {
          return new AdapterMaterialsMoreSelectTagDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_materials_more_select_tag_dialog is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/adapter_materials_more_select_tag_rv_0".equals(tag)) {
          return new AdapterMaterialsMoreSelectTagRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_materials_more_select_tag_rv is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/adapter_message_rv_label_0".equals(tag)) {
          return new AdapterMessageRvLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_message_rv_label is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/adapter_mine_bank_0".equals(tag)) {
          return new AdapterMineBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_bank is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/adapter_mine_feedback_detail_0".equals(tag)) {
          return new AdapterMineFeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_feedback_detail is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/adapter_mine_gift_give_present_0".equals(tag)) {
          return new AdapterMineGiftGivePresentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_gift_give_present is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/adapter_mine_gift_take_receive_0".equals(tag)) {
          return new AdapterMineGiftTakeReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_gift_take_receive is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/adapter_mine_invite_0".equals(tag)) {
          return new AdapterMineInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_invite is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/adapter_mine_like_0".equals(tag)) {
          return new AdapterMineLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_like is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/adapter_mine_like_more_0".equals(tag)) {
          return new AdapterMineLikeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_like_more is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 151 to 200. Null here means this method has no
    // case for the id, never that a tag was wrong. A wrong tag for an id in range always throws
    // above.
    return null;
  }

}
