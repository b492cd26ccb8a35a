package com.brasavo.ydsocial;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brasavo.ydsocial.databinding.DialogGameAccountBindingImpl;
import com.brasavo.ydsocial.databinding.DialogGameMeApplyJoinRoomBindingImpl;
import com.brasavo.ydsocial.databinding.DialogGiftCardGameBindingImpl;
import com.brasavo.ydsocial.databinding.DialogGiftGameSubmitBindingImpl;
import com.brasavo.ydsocial.databinding.DialogImComplaintEndBindingImpl;
import com.brasavo.ydsocial.databinding.DialogImComplaintStartBindingImpl;
import com.brasavo.ydsocial.databinding.DialogImContent1BindingImpl;
import com.brasavo.ydsocial.databinding.DialogImContentBindingImpl;
import com.brasavo.ydsocial.databinding.DialogImWarm1BindingImpl;
import com.brasavo.ydsocial.databinding.DialogImWarmBindingImpl;
import com.brasavo.ydsocial.databinding.DialogInvitePairMaleLookFemaleBindingImpl;
import com.brasavo.ydsocial.databinding.DialogKaraokeMeApplyJoinRoomBindingImpl;
import com.brasavo.ydsocial.databinding.DialogKaraokeRoomFullBindingImpl;
import com.brasavo.ydsocial.databinding.DialogLocate1BindingImpl;
import com.brasavo.ydsocial.databinding.DialogLocate3BindingImpl;
import com.brasavo.ydsocial.databinding.DialogLocate4BindingImpl;
import com.brasavo.ydsocial.databinding.DialogLocationTipBindingImpl;
import com.brasavo.ydsocial.databinding.DialogLoginDeviceRemindBindingImpl;
import com.brasavo.ydsocial.databinding.DialogLoginOneBindingImpl;
import com.brasavo.ydsocial.databinding.DialogLoginQuitBindingImpl;
import com.brasavo.ydsocial.databinding.DialogLoginReactivateBindingImpl;
import com.brasavo.ydsocial.databinding.DialogLoginSelectBindingImpl;
import com.brasavo.ydsocial.databinding.DialogLotteryDrawShareBindingImpl;
import com.brasavo.ydsocial.databinding.DialogMainDetailReportBindingImpl;
import com.brasavo.ydsocial.databinding.DialogMainFilterNewBindingImpl;
import com.brasavo.ydsocial.databinding.DialogMainMenuBindingImpl;
import com.brasavo.ydsocial.databinding.DialogMainQuitBindingImpl;
import com.brasavo.ydsocial.databinding.DialogMaterialsMoreEditRewardBindingImpl;
import com.brasavo.ydsocial.databinding.DialogMaterialsMoreSelectAnnualIncomeBindingImpl;
import com.brasavo.ydsocial.databinding.DialogMaterialsMoreSelectBasicInfoBindingImpl;
import com.brasavo.ydsocial.databinding.DialogMaterialsMoreSelectCauseBindingImpl;
import com.brasavo.ydsocial.databinding.DialogMaterialsMoreSelectLifeHabitBindingImpl;
import com.brasavo.ydsocial.databinding.DialogMaterialsMoreSelectMoreInfoBindingImpl;
import com.brasavo.ydsocial.databinding.DialogMaterialsMoreSelectMoreInfoNewBindingImpl;
import com.brasavo.ydsocial.databinding.DialogMaterialsMoreSelectStatusBindingImpl;
import com.brasavo.ydsocial.databinding.DialogMineAssetPoolExchangeIllustrateBindingImpl;
import com.brasavo.ydsocial.databinding.DialogMineTrendsBindingImpl;
import com.brasavo.ydsocial.databinding.DialogMineVideoReleaseMenuBindingImpl;
import com.brasavo.ydsocial.databinding.DialogMineWithdrawalBindingImpl;
import com.brasavo.ydsocial.databinding.DialogMinorityGuardianshipBindingImpl;
import com.brasavo.ydsocial.databinding.DialogMinorityInformationBindingImpl;
import com.brasavo.ydsocial.databinding.DialogMinorityModeBindingImpl;
import com.brasavo.ydsocial.databinding.DialogMinorityShareBindingImpl;
import com.brasavo.ydsocial.databinding.DialogNewcomeGiftPackage1BindingImpl;
import com.brasavo.ydsocial.databinding.DialogNewcomeGiftPackage2BindingImpl;
import com.brasavo.ydsocial.databinding.DialogPersonalCenterShareBindingImpl;
import com.brasavo.ydsocial.databinding.DialogPictureBindingImpl;
import com.brasavo.ydsocial.databinding.DialogPostageSettingChatBindingImpl;
import com.brasavo.ydsocial.databinding.DialogPostageSettingPriceBindingImpl;
import com.brasavo.ydsocial.databinding.DialogPostageSettingVideoBindingImpl;

/**
 * Turns an integer layout id plus the tag on an inflated view into the matching generated binding.
 * The method shown handles one contiguous block of ids and returns null for anything outside it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout ids 301 to 350 to their dialog binding implementations,
     * checking the layout tag of each match.
     */
    private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // The id alone selects the case, and the tag check inside each case confirms the view was
        // inflated from that layout. A known id with the wrong tag is treated as an error, while
        // an unknown id is not an error here.
        switch (internalId) {
            // Each case block ends in either a return or a throw, so no case falls through into
            // the next one, even though there is no break. Keep that shape when editing: a case
            // that could complete normally would run into the following case's tag check.
            case 301: {
                // The literal is the receiver of equals, so a null tag fails the match and falls
                // through to the throw, which reports "Received: null" instead of raising a
                // NullPointerException. The match is exact, including the "layout/" prefix and the
                // "_0" suffix, so a tag such as "layout/dialog_game_account_1", or one with stray
                // whitespace, is rejected.
                if ("layout/dialog_game_account_0".equals(tag)) {
                    // A new binding object is constructed on every successful call, and nothing is
                    // cached in this method. Two calls with the same view and id return two
                    // distinct instances.
                    return new DialogGameAccountBindingImpl(component, view);
                }
                // The message names the layout without the "layout/" prefix or "_0" suffix, then
                // appends the received tag through string concatenation. Any non-String tag
                // appears through its toString, and null appears as "null".
                throw new IllegalArgumentException("The tag for dialog_game_account is invalid. Received: " + tag);
            }
            case 302: {
                if ("layout/dialog_game_me_apply_join_room_0".equals(tag)) {
                    return new DialogGameMeApplyJoinRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_game_me_apply_join_room is invalid. Received: " + tag);
            }
            case 303: {
                if ("layout/dialog_gift_card_game_0".equals(tag)) {
                    return new DialogGiftCardGameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_card_game is invalid. Received: " + tag);
            }
            case 304: {
                if ("layout/dialog_gift_game_submit_0".equals(tag)) {
                    return new DialogGiftGameSubmitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_game_submit is invalid. Received: " + tag);
            }
            case 305: {
                if ("layout/dialog_im_complaint_end_0".equals(tag)) {
                    return new DialogImComplaintEndBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_im_complaint_end is invalid. Received: " + tag);
            }
            case 306: {
                if ("layout/dialog_im_complaint_start_0".equals(tag)) {
                    return new DialogImComplaintStartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_im_complaint_start is invalid. Received: " + tag);
            }
            case 307: {
                if ("layout/dialog_im_content_0".equals(tag)) {
                    return new DialogImContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_im_content is invalid. Received: " + tag);
            }
            case 308: {
                // "layout/dialog_im_content1_0" and "layout/dialog_im_content_0" share the prefix
                // "layout/dialog_im_content". An exact equals keeps ids 307 and 308 apart, whereas
                // a startsWith test on that prefix would accept either tag for both ids.
                if ("layout/dialog_im_content1_0".equals(tag)) {
                    return new DialogImContent1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_im_content1 is invalid. Received: " + tag);
            }
            case 309: {
                if ("layout/dialog_im_warm_0".equals(tag)) {
                    return new DialogImWarmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_im_warm is invalid. Received: " + tag);
            }
            case 310: {
                if ("layout/dialog_im_warm1_0".equals(tag)) {
                    return new DialogImWarm1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_im_warm1 is invalid. Received: " + tag);
            }
            case 311: {
                if ("layout/dialog_invite_pair_male_look_female_0".equals(tag)) {
                    return new DialogInvitePairMaleLookFemaleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_invite_pair_male_look_female is invalid. Received: " + tag);
            }
            case 312: {
                if ("layout/dialog_karaoke_me_apply_join_room_0".equals(tag)) {
                    return new DialogKaraokeMeApplyJoinRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_karaoke_me_apply_join_room is invalid. Received: " + tag);
            }
            case 313: {
                if ("layout/dialog_karaoke_room_full_0".equals(tag)) {
                    return new DialogKaraokeRoomFullBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_karaoke_room_full is invalid. Received: " + tag);
            }
            // The digit in each layout name is not derived from the id. Id 314 maps to
            // dialog_locate_1, id 315 to dialog_locate_3 and id 316 to dialog_locate_4, so look
            // the pairing up here rather than computing it.
            case 314: {
                if ("layout/dialog_locate_1_0".equals(tag)) {
                    return new DialogLocate1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_locate_1 is invalid. Received: " + tag);
            }
            case 315: {
                if ("layout/dialog_locate_3_0".equals(tag)) {
                    return new DialogLocate3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_locate_3 is invalid. Received: " + tag);
            }
            case 316: {
                if ("layout/dialog_locate_4_0".equals(tag)) {
                    return new DialogLocate4BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_locate_4 is invalid. Received: " + tag);
            }
            case 317: {
                if ("layout/dialog_location_tip_0".equals(tag)) {
                    return new DialogLocationTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_location_tip is invalid. Received: " + tag);
            }
            case 318: {
                if ("layout/dialog_login_device_remind_0".equals(tag)) {
                    return new DialogLoginDeviceRemindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_login_device_remind is invalid. Received: " + tag);
            }
            case 319: {
                if ("layout/dialog_login_one_0".equals(tag)) {
                    return new DialogLoginOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_login_one is invalid. Received: " + tag);
            }
            case 320: {
                if ("layout/dialog_login_quit_0".equals(tag)) {
                    return new DialogLoginQuitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_login_quit is invalid. Received: " + tag);
            }
            case 321: {
                if ("layout/dialog_login_reactivate_0".equals(tag)) {
                    return new DialogLoginReactivateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_login_reactivate is invalid. Received: " + tag);
            }
            case 322: {
                if ("layout/dialog_login_select_0".equals(tag)) {
                    return new DialogLoginSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_login_select is invalid. Received: " + tag);
            }
            case 323: {
                if ("layout/dialog_lottery_draw_share_0".equals(tag)) {
                    return new DialogLotteryDrawShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_lottery_draw_share is invalid. Received: " + tag);
            }
            case 324: {
                if ("layout/dialog_main_detail_report_0".equals(tag)) {
                    return new DialogMainDetailReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_main_detail_report is invalid. Received: " + tag);
            }
            case 325: {
                if ("layout/dialog_main_filter_new_0".equals(tag)) {
                    return new DialogMainFilterNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_main_filter_new is invalid. Received: " + tag);
            }
            case 326: {
                if ("layout/dialog_main_menu_0".equals(tag)) {
                    return new DialogMainMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_main_menu is invalid. Received: " + tag);
            }
            case 327: {
                if ("layout/dialog_main_quit_0".equals(tag)) {
                    return new DialogMainQuitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_main_quit is invalid. Received: " + tag);
            }
            case 328: {
                if ("layout/dialog_materials_more_edit_reward_0".equals(tag)) {
                    return new DialogMaterialsMoreEditRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_materials_more_edit_reward is invalid. Received: " + tag);
            }
            case 329: {
                if ("layout/dialog_materials_more_select_annual_income_0".equals(tag)) {
                    return new DialogMaterialsMoreSelectAnnualIncomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_materials_more_select_annual_income is invalid. Received: " + tag);
            }
            case 330: {
                if ("layout/dialog_materials_more_select_basic_info_0".equals(tag)) {
                    return new DialogMaterialsMoreSelectBasicInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_materials_more_select_basic_info is invalid. Received: " + tag);
            }
            case 331: {
                if ("layout/dialog_materials_more_select_cause_0".equals(tag)) {
                    return new DialogMaterialsMoreSelectCauseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_materials_more_select_cause is invalid. Received: " + tag);
            }
            case 332: {
                if ("layout/dialog_materials_more_select_life_habit_0".equals(tag)) {
                    return new DialogMaterialsMoreSelectLifeHabitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_materials_more_select_life_habit is invalid. Received: " + tag);
            }
            case 333: {
                if ("layout/dialog_materials_more_select_more_info_0".equals(tag)) {
                    return new DialogMaterialsMoreSelectMoreInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_materials_more_select_more_info is invalid. Received: " + tag);
            }
            case 334: {
                // The same near-collision as 307/308: this tag extends the name used for id 333
                // with "_new". Only exact equality stops id 333 from accepting this layout's tag,
                // or the reverse.
                if ("layout/dialog_materials_more_select_more_info_new_0".equals(tag)) {
                    return new DialogMaterialsMoreSelectMoreInfoNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_materials_more_select_more_info_new is invalid. Received: " + tag);
            }
            case 335: {
                if ("layout/dialog_materials_more_select_status_0".equals(tag)) {
                    return new DialogMaterialsMoreSelectStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_materials_more_select_status is invalid. Received: " + tag);
            }
            case 336: {
                if ("layout/dialog_mine_asset_pool_exchange_illustrate_0".equals(tag)) {
                    return new DialogMineAssetPoolExchangeIllustrateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_mine_asset_pool_exchange_illustrate is invalid. Received: " + tag);
            }
            case 337: {
                if ("layout/dialog_mine_trends_0".equals(tag)) {
                    return new DialogMineTrendsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_mine_trends is invalid. Received: " + tag);
            }
            case 338: {
                if ("layout/dialog_mine_video_release_menu_0".equals(tag)) {
                    return new DialogMineVideoReleaseMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_mine_video_release_menu is invalid. Received: " + tag);
            }
            case 339: {
                if ("layout/dialog_mine_withdrawal_0".equals(tag)) {
                    return new DialogMineWithdrawalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_mine_withdrawal is invalid. Received: " + tag);
            }
            // For ids 301 to 350 the case order follows the ids in steps of one, with each id used
            // exactly once. A duplicate case label would not compile, so reusing an id for a
            // second layout is caught at build time.
            case 340: {
                if ("layout/dialog_minority_guardianship_0".equals(tag)) {
                    return new DialogMinorityGuardianshipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_minority_guardianship is invalid. Received: " + tag);
            }
            case 341: {
                if ("layout/dialog_minority_information_0".equals(tag)) {
                    return new DialogMinorityInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_minority_information is invalid. Received: " + tag);
            }
            case 342: {
                if ("layout/dialog_minority_mode_0".equals(tag)) {
                    return new DialogMinorityModeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_minority_mode is invalid. Received: " + tag);
            }
            case 343: {
                if ("layout/dialog_minority_share_0".equals(tag)) {
                    return new DialogMinorityShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_minority_share is invalid. Received: " + tag);
            }
            case 344: {
                if ("layout/dialog_newcome_gift_package_1_0".equals(tag)) {
                    return new DialogNewcomeGiftPackage1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_newcome_gift_package_1 is invalid. Received: " + tag);
            }
            case 345: {
                if ("layout/dialog_newcome_gift_package_2_0".equals(tag)) {
                    return new DialogNewcomeGiftPackage2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_newcome_gift_package_2 is invalid. Received: " + tag);
            }
            case 346: {
                if ("layout/dialog_personal_center_share_0".equals(tag)) {
                    return new DialogPersonalCenterShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_personal_center_share is invalid. Received: " + tag);
            }
            case 347: {
                if ("layout/dialog_picture_0".equals(tag)) {
                    return new DialogPictureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_picture is invalid. Received: " + tag);
            }
            case 348: {
                if ("layout/dialog_postage_setting_chat_0".equals(tag)) {
                    return new DialogPostageSettingChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_postage_setting_chat is invalid. Received: " + tag);
            }
            case 349: {
                if ("layout/dialog_postage_setting_price_0".equals(tag)) {
                    return new DialogPostageSettingPriceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_postage_setting_price is invalid. Received: " + tag);
            }
            // 350 is the highest id this method handles. A layout given an id above it is not
            // reached from here unless a case is added inside this switch. A new case needs a
            // matching import, tag literal and message name, or it will either fail to compile or
            // throw for valid views.
            case 350: {
                // The tag string, the binding class and the name in the message below must all
                // name the same layout. If the tag literal is changed but the class is not, views
                // from this layout are rejected with an IllegalArgumentException.
                if ("layout/dialog_postage_setting_video_0".equals(tag)) {
                    return new DialogPostageSettingVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_postage_setting_video is invalid. Received: " + tag);
            }
        }
        // Reached only for ids below 301 or above 350, because every case inside the switch either
        // returns or throws. A null result therefore means only that the id is outside this block.
        // An id inside the block with a mismatched tag never gets here; it always ends in an
        // IllegalArgumentException.
        return null;
    }
}
