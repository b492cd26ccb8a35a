package com.brasavo.ydsocial;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to binders and delegates other layouts to the mappers
 * returned by collectDependencies. Lookups use a dense local id, 1 to 503, that stands in for each
 * R.layout value.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Key is an R.layout resource id, value is its local id. SparseIntArray.get returns 0 for a
   * missing key, so local ids must start at 1. The capacity of 503 equals the number of entries
   * put, so filling it does not grow the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(503);

  /**
   * Returns null when the layout has no local id here, so a caller can tell this mapper does not
   * handle it. For a known layout, the root view must carry a tag or this throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 means the layout is not one of this module's, or the table has no entry for it yet.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the group method, so it is only fetched for layouts
      // this mapper knows.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binder creation is split into groups of 50 local layout ids each.
      switch((localizedLayoutId - 1) / 50) {
        // Worked ranges: local ids 1 to 50 give (id - 1) / 50 = 0, 51 gives 1, and 503 gives 502 /
        // 50 = 10. The eleven cases 0 to 10 cover ids 1 to 550, which includes every id put in the
        // table.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        case 7:
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        case 8:
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        case 9:
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        case 10:
          return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
        // Reached only by a local id above 550, which the table never holds. The method then falls
        // through and returns null.
        default:
          break;
      }
    }
    // Covers both unknown layouts and the default branch. Callers must handle null rather than
    // expect an exception.
    return null;
  }

  /**
   * For multi-root layouts, this mapper only checks the tag and then always returns null, whatever
   * the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked. A null or empty array skips the check and returns
    // null. The check also runs only for layouts with a local id here.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Turns a layout tag string into a layout id. Returns 0 for a null tag or an unknown tag, the
   * same miss value the int lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guards the map lookup, so a null tag never reaches the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missing entry is mapped to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns whatever InnerBrLookup.sKeys holds for the id, with no fallback when the id is absent.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds new mapper instances in a fixed order: the base adapters, then
   * com.chad.library, then lib_base. The list capacity of 3 matches the three entries. Adding a
   * module that has its own generated mapper means adding it here too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.brasavo.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Fills the first 500 entries, local ids 1 to 500, in ascending order with no gaps. The switch
   * in getDataBinder relies on this contiguity: a layout's local id fixes which group method gets
   * it. Moving an entry to another id moves it to another group, for example from 50 (group 0) to
   * 51 (group 1).
   */
  private static void internalPopulateLayoutIdLookup0() {
    // Writes go straight into the shared static table.
    final SparseIntArray lookup = INTERNAL_LAYOUT_ID_LOOKUP;
    // Each R.layout key must appear once. A second put with the same key overwrites the earlier
    // local id without error.
    lookup.put(R.layout.activity_about_mine_team, 1);
    lookup.put(R.layout.activity_adult_first, 2);
    lookup.put(R.layout.activity_adult_second, 3);
    lookup.put(R.layout.activity_adult_third, 4);
    lookup.put(R.layout.activity_ai_customer_service, 5);
    lookup.put(R.layout.activity_card_password, 6);
    lookup.put(R.layout.activity_cash_withdrawal, 7);
    lookup.put(R.layout.activity_change_present_diamond, 8);
    lookup.put(R.layout.activity_character_add_hello_setting, 9);
    lookup.put(R.layout.activity_character_hello_setting, 10);
    lookup.put(R.layout.activity_close_friend_message, 11);
    lookup.put(R.layout.activity_cooperation_webview, 12);
    lookup.put(R.layout.activity_create_room, 13);
    lookup.put(R.layout.activity_details_transfer, 14);
    lookup.put(R.layout.activity_diamond_withdrawal, 15);
    lookup.put(R.layout.activity_dynamic_messages, 16);
    lookup.put(R.layout.activity_education_situation, 17);
    lookup.put(R.layout.activity_entertainment_yuequ, 18);
    lookup.put(R.layout.activity_feedback_and_help, 19);
    lookup.put(R.layout.activity_feedback_detail, 20);
    lookup.put(R.layout.activity_feedback_record, 21);
    lookup.put(R.layout.activity_feedback_release, 22);
    lookup.put(R.layout.activity_game, 23);
    lookup.put(R.layout.activity_game_create_room, 24);
    lookup.put(R.layout.activity_guide, 25);
    lookup.put(R.layout.activity_guide_item, 26);
    lookup.put(R.layout.activity_hello_setting, 27);
    lookup.put(R.layout.activity_help_center, 28);
    lookup.put(R.layout.activity_image_text_webview, 29);
    lookup.put(R.layout.activity_inter_detail, 30);
    lookup.put(R.layout.activity_interaction_record, 31);
    lookup.put(R.layout.activity_invoice, 32);
    lookup.put(R.layout.activity_invoice_by_order, 33);
    lookup.put(R.layout.activity_invoice_history, 34);
    lookup.put(R.layout.activity_ktv_languages, 35);
    lookup.put(R.layout.activity_ktv_rank_list, 36);
    lookup.put(R.layout.activity_ktv_record_detail, 37);
    lookup.put(R.layout.activity_ktv_room_list_search, 38);
    lookup.put(R.layout.activity_ktv_search_lang, 39);
    lookup.put(R.layout.activity_ktv_sing_star, 40);
    lookup.put(R.layout.activity_ktv_song_singer, 41);
    lookup.put(R.layout.activity_launcher, 42);
    lookup.put(R.layout.activity_like_mine, 43);
    lookup.put(R.layout.activity_login_by_select, 44);
    lookup.put(R.layout.activity_login_by_sms_second, 45);
    lookup.put(R.layout.activity_login_device_management, 46);
    lookup.put(R.layout.activity_login_device_management2, 47);
    lookup.put(R.layout.activity_login_new_sms, 48);
    lookup.put(R.layout.activity_login_register_sms, 49);
    // Last id of group 0. The next id starts group 1.
    lookup.put(R.layout.activity_main, 50);
    lookup.put(R.layout.activity_main_map_result, 51);
    lookup.put(R.layout.activity_map_result, 52);
    lookup.put(R.layout.activity_materials_more, 53);
    lookup.put(R.layout.activity_mine_asset_pool, 54);
    lookup.put(R.layout.activity_mine_asset_pool_recharge, 55);
    lookup.put(R.layout.activity_mine_binding, 56);
    lookup.put(R.layout.activity_mine_drop_like, 57);
    lookup.put(R.layout.activity_mine_feedback, 58);
    lookup.put(R.layout.activity_mine_feedback_picture, 59);
    lookup.put(R.layout.activity_mine_gift_receive, 60);
    lookup.put(R.layout.activity_mine_like, 61);
    lookup.put(R.layout.activity_mine_record_binding, 62);
    lookup.put(R.layout.activity_mine_record_broadcast, 63);
    lookup.put(R.layout.activity_mine_report, 64);
    lookup.put(R.layout.activity_mine_team, 65);
    lookup.put(R.layout.activity_mine_team_new, 66);
    lookup.put(R.layout.activity_mine_team_search, 67);
    lookup.put(R.layout.activity_minority_download, 68);
    lookup.put(R.layout.activity_minority_example, 69);
    lookup.put(R.layout.activity_minority_example1, 70);
    lookup.put(R.layout.activity_minority_first, 71);
    lookup.put(R.layout.activity_minority_forget_main_password, 72);
    lookup.put(R.layout.activity_minority_forget_name_main_password, 73);
    lookup.put(R.layout.activity_minority_four, 74);
    lookup.put(R.layout.activity_minority_main_password, 75);
    lookup.put(R.layout.activity_minority_second, 76);
    lookup.put(R.layout.activity_minority_third, 77);
    lookup.put(R.layout.activity_my_broadcast, 78);
    lookup.put(R.layout.activity_my_grade, 79);
    lookup.put(R.layout.activity_open_ydsocial, 80);
    lookup.put(R.layout.activity_other_mine_team, 81);
    lookup.put(R.layout.activity_pdf, 82);
    lookup.put(R.layout.activity_people_know, 83);
    lookup.put(R.layout.activity_personality_dress_up, 84);
    lookup.put(R.layout.activity_picture_add_hello_setting, 85);
    lookup.put(R.layout.activity_picture_hello_setting, 86);
    lookup.put(R.layout.activity_platform_notification, 87);
    lookup.put(R.layout.activity_postage_setting, 88);
    lookup.put(R.layout.activity_recent_visits, 89);
    lookup.put(R.layout.activity_recharge_result, 90);
    lookup.put(R.layout.activity_red_envelope_square, 91);
    lookup.put(R.layout.activity_red_envelope_square_record, 92);
    lookup.put(R.layout.activity_release_label, 93);
    lookup.put(R.layout.activity_report_people_new, 94);
    lookup.put(R.layout.activity_screenshot, 95);
    lookup.put(R.layout.activity_search_main, 96);
    lookup.put(R.layout.activity_search_new_main_result, 97);
    lookup.put(R.layout.activity_search_report, 98);
    lookup.put(R.layout.activity_security_center, 99);
    // 100 ends group 1. 101 to 150 form group 2.
    lookup.put(R.layout.activity_service_messages, 100);
    lookup.put(R.layout.activity_setting, 101);
    lookup.put(R.layout.activity_setting_about_mine, 102);
    lookup.put(R.layout.activity_setting_account_cancellation, 103);
    lookup.put(R.layout.activity_setting_account_cancellation2, 104);
    lookup.put(R.layout.activity_setting_add_bank_card, 105);
    lookup.put(R.layout.activity_setting_alipay, 106);
    lookup.put(R.layout.activity_setting_beauty, 107);
    lookup.put(R.layout.activity_setting_blacklist, 108);
    lookup.put(R.layout.activity_setting_declaration, 109);
    lookup.put(R.layout.activity_setting_my_bank, 110);
    lookup.put(R.layout.activity_setting_nickname, 111);
    lookup.put(R.layout.activity_setting_password, 112);
    lookup.put(R.layout.activity_setting_phone, 113);
    lookup.put(R.layout.activity_setting_select_bank_card, 114);
    lookup.put(R.layout.activity_setting_wechat, 115);
    lookup.put(R.layout.activity_sign_in, 116);
    lookup.put(R.layout.activity_sign_tag, 117);
    lookup.put(R.layout.activity_sign_tag1, 118);
    lookup.put(R.layout.activity_slide_detail_result_new, 119);
    lookup.put(R.layout.activity_slide_dynamic1_item, 120);
    lookup.put(R.layout.activity_slide_dynamic_item, 121);
    lookup.put(R.layout.activity_social_real_name_authentication_again, 122);
    lookup.put(R.layout.activity_social_real_name_authentication_money_again, 123);
    lookup.put(R.layout.activity_square_broadcast, 124);
    lookup.put(R.layout.activity_square_dynamic_picture, 125);
    lookup.put(R.layout.activity_square_dynamic_video_play, 126);
    lookup.put(R.layout.activity_square_publish_dynamic, 127);
    lookup.put(R.layout.activity_system_messages, 128);
    lookup.put(R.layout.activity_video_publishing, 129);
    lookup.put(R.layout.activity_video_reporting, 130);
    lookup.put(R.layout.activity_violation_record, 131);
    lookup.put(R.layout.activity_vip_privilege, 132);
    lookup.put(R.layout.activity_voice_add_hello_setting, 133);
    lookup.put(R.layout.activity_voice_hello_setting, 134);
    lookup.put(R.layout.activity_webview, 135);
    lookup.put(R.layout.activity_webview_broadcast, 136);
    lookup.put(R.layout.activity_webview_safety_tips_list, 137);
    lookup.put(R.layout.adapter_ai_customer_service_header, 138);
    lookup.put(R.layout.adapter_ai_customer_service_question_list, 139);
    lookup.put(R.layout.adapter_ai_customer_service_question_list_subset, 140);
    lookup.put(R.layout.adapter_anti_fraud, 141);
    lookup.put(R.layout.adapter_blank_list, 142);
    lookup.put(R.layout.adapter_character_hello_setting, 143);
    lookup.put(R.layout.adapter_choose_add_feedback_release_photo, 144);
    lookup.put(R.layout.adapter_choose_add_hello_setting_photo, 145);
    lookup.put(R.layout.adapter_choose_photo, 146);
    lookup.put(R.layout.adapter_create_room, 147);
    lookup.put(R.layout.adapter_dialog_locate_1, 148);
    lookup.put(R.layout.adapter_dialog_unlock_vip, 149);
    // 200 ends group 3. 201 to 250 form group 4.
    lookup.put(R.layout.adapter_dialog_unlock_vip_2, 150);
    lookup.put(R.layout.adapter_dialog_unlock_vip_2_pay, 151);
    lookup.put(R.layout.adapter_dynamic_news, 152);
    lookup.put(R.layout.adapter_entertainment_game_list, 153);
    lookup.put(R.layout.adapter_entertainment_miqu, 154);
    lookup.put(R.layout.adapter_entertainment_miqu_count, 155);
    lookup.put(R.layout.adapter_entertainment_quyue_count, 156);
    lookup.put(R.layout.adapter_entertainment_quyue_list, 157);
    lookup.put(R.layout.adapter_feedback_and_help, 158);
    lookup.put(R.layout.adapter_feedback_record, 159);
    lookup.put(R.layout.adapter_feedback_record_picture, 160);
    lookup.put(R.layout.adapter_find_list, 161);
    lookup.put(R.layout.adapter_find_list_rv_label, 162);
    lookup.put(R.layout.adapter_find_list_rv_label1, 163);
    lookup.put(R.layout.adapter_find_list_rv_label2, 164);
    lookup.put(R.layout.adapter_find_list_rv_label3, 165);
    lookup.put(R.layout.adapter_game_account, 166);
    lookup.put(R.layout.adapter_get_present, 167);
    lookup.put(R.layout.adapter_group_type, 168);
    lookup.put(R.layout.adapter_home_search_history, 169);
    lookup.put(R.layout.adapter_inter_list, 170);
    lookup.put(R.layout.adapter_interaction_record, 171);
    lookup.put(R.layout.adapter_interaction_record_detail, 172);
    lookup.put(R.layout.adapter_interaction_record_detail_image_1, 173);
    lookup.put(R.layout.adapter_interaction_record_detail_image_2, 174);
    lookup.put(R.layout.adapter_interest_detail_tag, 175);
    lookup.put(R.layout.adapter_interest_list, 176);
    lookup.put(R.layout.adapter_interest_tag, 177);
    lookup.put(R.layout.adapter_invoice_by_order, 178);
    lookup.put(R.layout.adapter_invoice_history, 179);
    lookup.put(R.layout.adapter_karaoke_menu, 180);
    lookup.put(R.layout.adapter_karaoke_song_selected, 181);
    lookup.put(R.layout.adapter_karaoke_user, 182);
    lookup.put(R.layout.adapter_ktv_rank_list, 183);
    lookup.put(R.layout.adapter_like_mine, 184);
    lookup.put(R.layout.adapter_login_device_management, 185);
    lookup.put(R.layout.adapter_login_device_management2, 186);
    lookup.put(R.layout.adapter_materials_more_add_picture, 187);
    lookup.put(R.layout.adapter_materials_more_add_picture_dynamic, 188);
    lookup.put(R.layout.adapter_materials_more_picture, 189);
    lookup.put(R.layout.adapter_materials_more_select_tag_add, 190);
    lookup.put(R.layout.adapter_materials_more_select_tag_dialog, 191);
    lookup.put(R.layout.adapter_materials_more_select_tag_rv, 192);
    lookup.put(R.layout.adapter_message_rv_label, 193);
    lookup.put(R.layout.adapter_mine_bank, 194);
    lookup.put(R.layout.adapter_mine_feedback_detail, 195);
    lookup.put(R.layout.adapter_mine_gift_give_present, 196);
    lookup.put(R.layout.adapter_mine_gift_take_receive, 197);
    lookup.put(R.layout.adapter_mine_invite, 198);
    lookup.put(R.layout.adapter_mine_like, 199);
    lookup.put(R.layout.adapter_mine_like_more, 200);
    lookup.put(R.layout.adapter_mine_new_menu, 201);
    lookup.put(R.layout.adapter_mine_team, 202);
    lookup.put(R.layout.adapter_mine_team_all_item, 203);
    lookup.put(R.layout.adapter_mine_trends, 204);
    lookup.put(R.layout.adapter_mine_trends_rv_label, 205);
    lookup.put(R.layout.adapter_mine_trends_rv_picture, 206);
    lookup.put(R.layout.adapter_mine_video_like, 207);
    lookup.put(R.layout.adapter_mine_video_show_right, 208);
    lookup.put(R.layout.adapter_minority_rv_label, 209);
    lookup.put(R.layout.adapter_minority_second_order, 210);
    lookup.put(R.layout.adapter_my_broadcast, 211);
    lookup.put(R.layout.adapter_nickname_error, 212);
    lookup.put(R.layout.adapter_pair_female_look_male, 213);
    lookup.put(R.layout.adapter_pair_list, 214);
    lookup.put(R.layout.adapter_pair_list_rv_label1, 215);
    lookup.put(R.layout.adapter_pair_male_look_female, 216);
    lookup.put(R.layout.adapter_pair_male_look_female2, 217);
    lookup.put(R.layout.adapter_platform_notification, 218);
    lookup.put(R.layout.adapter_postage_setting_about_private_price_chat, 219);
    lookup.put(R.layout.adapter_postage_setting_about_video_call, 220);
    lookup.put(R.layout.adapter_postage_setting_about_voice_call, 221);
    lookup.put(R.layout.adapter_postage_setting_ranking, 222);
    lookup.put(R.layout.adapter_postage_spirit_ranking, 223);
    lookup.put(R.layout.adapter_recent_visits, 224);
    lookup.put(R.layout.adapter_record_binding, 225);
    lookup.put(R.layout.adapter_record_broadcast, 226);
    lookup.put(R.layout.adapter_red_envelope, 227);
    lookup.put(R.layout.adapter_red_envelope_rv_label, 228);
    lookup.put(R.layout.adapter_red_envelope_square_comment, 229);
    lookup.put(R.layout.adapter_red_envelope_square_record, 230);
    lookup.put(R.layout.adapter_red_pride_ranking, 231);
    lookup.put(R.layout.adapter_release_left_item, 232);
    lookup.put(R.layout.adapter_release_right_item, 233);
    lookup.put(R.layout.adapter_report_new, 234);
    lookup.put(R.layout.adapter_report_search_list, 235);
    lookup.put(R.layout.adapter_report_video_new, 236);
    lookup.put(R.layout.adapter_room_living_data, 237);
    lookup.put(R.layout.adapter_salutation, 238);
    lookup.put(R.layout.adapter_second_family_news, 239);
    lookup.put(R.layout.adapter_security_center, 240);
    lookup.put(R.layout.adapter_security_center_safety_tips_list, 241);
    lookup.put(R.layout.adapter_service_news, 242);
    lookup.put(R.layout.adapter_setting_select_bank_card, 243);
    lookup.put(R.layout.adapter_sign_in, 244);
    lookup.put(R.layout.adapter_sign_tag, 245);
    lookup.put(R.layout.adapter_sign_tag1, 246);
    lookup.put(R.layout.adapter_sign_tag2, 247);
    lookup.put(R.layout.adapter_sign_task_list, 248);
    lookup.put(R.layout.adapter_slide_detail_result, 249);
    // 300 ends group 5. 301 to 350 form group 6.
    lookup.put(R.layout.adapter_slide_medal_photo, 250);
    lookup.put(R.layout.adapter_slide_photo, 251);
    lookup.put(R.layout.adapter_slide_rv_label, 252);
    lookup.put(R.layout.adapter_social_diamond, 253);
    lookup.put(R.layout.adapter_social_recharge, 254);
    lookup.put(R.layout.adapter_social_recharge_last, 255);
    lookup.put(R.layout.adapter_social_recharge_vip, 256);
    lookup.put(R.layout.adapter_social_report, 257);
    lookup.put(R.layout.adapter_social_report_img, 258);
    lookup.put(R.layout.adapter_social_rights, 259);
    lookup.put(R.layout.adapter_social_transfer, 260);
    lookup.put(R.layout.adapter_square_broadcast, 261);
    lookup.put(R.layout.adapter_square_search, 262);
    lookup.put(R.layout.adapter_system_news, 263);
    lookup.put(R.layout.adapter_team_initiate, 264);
    lookup.put(R.layout.adapter_user_search, 265);
    lookup.put(R.layout.adapter_video_count, 266);
    lookup.put(R.layout.adapter_video_count_new, 267);
    lookup.put(R.layout.adapter_video_publish_add_picture, 268);
    lookup.put(R.layout.adapter_violation_record, 269);
    lookup.put(R.layout.adapter_vip_coupon, 270);
    lookup.put(R.layout.adapter_vip_gift, 271);
    lookup.put(R.layout.adapter_vip_transaction_records, 272);
    lookup.put(R.layout.adapter_voice_hello_setting, 273);
    lookup.put(R.layout.adapter_wall_gift, 274);
    lookup.put(R.layout.adapter_withdrawal, 275);
    lookup.put(R.layout.adapter_withdrawal_amount_selection, 276);
    lookup.put(R.layout.dialog_add_inviter, 277);
    lookup.put(R.layout.dialog_adult, 278);
    lookup.put(R.layout.dialog_alipay_tip, 279);
    lookup.put(R.layout.dialog_anti_bomb_prompt_popup, 280);
    lookup.put(R.layout.dialog_bank_card_list, 281);
    lookup.put(R.layout.dialog_bind_alipay, 282);
    lookup.put(R.layout.dialog_binding_success, 283);
    lookup.put(R.layout.dialog_bound_alipay, 284);
    lookup.put(R.layout.dialog_broadcast_day, 285);
    lookup.put(R.layout.dialog_broadcast_reson, 286);
    lookup.put(R.layout.dialog_call_settlement_complete, 287);
    lookup.put(R.layout.dialog_card_password_success, 288);
    lookup.put(R.layout.dialog_chang_present_code, 289);
    lookup.put(R.layout.dialog_chang_present_code_second, 290);
    lookup.put(R.layout.dialog_change_avatar, 291);
    lookup.put(R.layout.dialog_compliance_class, 292);
    lookup.put(R.layout.dialog_continue_call_reward, 293);
    lookup.put(R.layout.dialog_delete_bank_card, 294);
    lookup.put(R.layout.dialog_delete_block, 295);
    lookup.put(R.layout.dialog_delete_video, 296);
    lookup.put(R.layout.dialog_display_value, 297);
    lookup.put(R.layout.dialog_education_confirm, 298);
    lookup.put(R.layout.dialog_follow, 299);
    lookup.put(R.layout.dialog_forget_password, 300);
    lookup.put(R.layout.dialog_game_account, 301);
    lookup.put(R.layout.dialog_game_me_apply_join_room, 302);
    lookup.put(R.layout.dialog_gift_card_game, 303);
    lookup.put(R.layout.dialog_gift_game_submit, 304);
    lookup.put(R.layout.dialog_im_complaint_end, 305);
    lookup.put(R.layout.dialog_im_complaint_start, 306);
    lookup.put(R.layout.dialog_im_content, 307);
    lookup.put(R.layout.dialog_im_content1, 308);
    lookup.put(R.layout.dialog_im_warm, 309);
    lookup.put(R.layout.dialog_im_warm1, 310);
    lookup.put(R.layout.dialog_invite_pair_male_look_female, 311);
    lookup.put(R.layout.dialog_karaoke_me_apply_join_room, 312);
    lookup.put(R.layout.dialog_karaoke_room_full, 313);
    lookup.put(R.layout.dialog_locate_1, 314);
    lookup.put(R.layout.dialog_locate_3, 315);
    lookup.put(R.layout.dialog_locate_4, 316);
    lookup.put(R.layout.dialog_location_tip, 317);
    lookup.put(R.layout.dialog_login_device_remind, 318);
    lookup.put(R.layout.dialog_login_one, 319);
    lookup.put(R.layout.dialog_login_quit, 320);
    lookup.put(R.layout.dialog_login_reactivate, 321);
    lookup.put(R.layout.dialog_login_select, 322);
    lookup.put(R.layout.dialog_lottery_draw_share, 323);
    lookup.put(R.layout.dialog_main_detail_report, 324);
    lookup.put(R.layout.dialog_main_filter_new, 325);
    lookup.put(R.layout.dialog_main_menu, 326);
    lookup.put(R.layout.dialog_main_quit, 327);
    lookup.put(R.layout.dialog_materials_more_edit_reward, 328);
    lookup.put(R.layout.dialog_materials_more_select_annual_income, 329);
    lookup.put(R.layout.dialog_materials_more_select_basic_info, 330);
    lookup.put(R.layout.dialog_materials_more_select_cause, 331);
    lookup.put(R.layout.dialog_materials_more_select_life_habit, 332);
    lookup.put(R.layout.dialog_materials_more_select_more_info, 333);
    lookup.put(R.layout.dialog_materials_more_select_more_info_new, 334);
    lookup.put(R.layout.dialog_materials_more_select_status, 335);
    lookup.put(R.layout.dialog_mine_asset_pool_exchange_illustrate, 336);
    lookup.put(R.layout.dialog_mine_trends, 337);
    lookup.put(R.layout.dialog_mine_video_release_menu, 338);
    lookup.put(R.layout.dialog_mine_withdrawal, 339);
    lookup.put(R.layout.dialog_minority_guardianship, 340);
    lookup.put(R.layout.dialog_minority_information, 341);
    lookup.put(R.layout.dialog_minority_mode, 342);
    lookup.put(R.layout.dialog_minority_share, 343);
    lookup.put(R.layout.dialog_newcome_gift_package_1, 344);
    lookup.put(R.layout.dialog_newcome_gift_package_2, 345);
    lookup.put(R.layout.dialog_personal_center_share, 346);
    lookup.put(R.layout.dialog_picture, 347);
    lookup.put(R.layout.dialog_postage_setting_chat, 348);
    lookup.put(R.layout.dialog_postage_setting_price, 349);
    // 400 ends group 7. 401 to 450 form group 8.
    lookup.put(R.layout.dialog_postage_setting_video, 350);
    lookup.put(R.layout.dialog_postage_setting_voice, 351);
    lookup.put(R.layout.dialog_prohibition_relieve, 352);
    lookup.put(R.layout.dialog_public_authority_about, 353);
    lookup.put(R.layout.dialog_public_submit, 354);
    lookup.put(R.layout.dialog_real_name_authentication2, 355);
    lookup.put(R.layout.dialog_recharge_money_limit, 356);
    lookup.put(R.layout.dialog_recharge_room_game, 357);
    lookup.put(R.layout.dialog_red_envelope_square_comment, 358);
    lookup.put(R.layout.dialog_reward_not_claimed, 359);
    lookup.put(R.layout.dialog_reward_popup, 360);
    lookup.put(R.layout.dialog_scramble_quit, 361);
    lookup.put(R.layout.dialog_select_city, 362);
    lookup.put(R.layout.dialog_setting_career_quit, 363);
    lookup.put(R.layout.dialog_setting_recharge_money, 364);
    lookup.put(R.layout.dialog_shop_main_exchange, 365);
    lookup.put(R.layout.dialog_show_label, 366);
    lookup.put(R.layout.dialog_sign_rule, 367);
    lookup.put(R.layout.dialog_snatch_red_envelope_fail, 368);
    lookup.put(R.layout.dialog_snatch_red_envelope_sussess, 369);
    lookup.put(R.layout.dialog_social_exchange, 370);
    lookup.put(R.layout.dialog_social_recharge, 371);
    lookup.put(R.layout.dialog_social_report_revoke, 372);
    lookup.put(R.layout.dialog_square_dynamic_record_audio, 373);
    lookup.put(R.layout.dialog_square_picture_zan, 374);
    lookup.put(R.layout.dialog_square_publish, 375);
    lookup.put(R.layout.dialog_task_window, 376);
    lookup.put(R.layout.dialog_unlock_vip_2, 377);
    lookup.put(R.layout.dialog_unlock_vip_3, 378);
    lookup.put(R.layout.dialog_update_version, 379);
    lookup.put(R.layout.dialog_video_voice_call, 380);
    lookup.put(R.layout.fragment_about_mine_activity, 381);
    lookup.put(R.layout.fragment_about_mine_team, 382);
    lookup.put(R.layout.fragment_broadcast, 383);
    lookup.put(R.layout.fragment_close_friend_message, 384);
    lookup.put(R.layout.fragment_common_text_view, 385);
    lookup.put(R.layout.fragment_create_game_room, 386);
    lookup.put(R.layout.fragment_create_ktv_room, 387);
    lookup.put(R.layout.fragment_details_transfer_text_view, 388);
    lookup.put(R.layout.fragment_e_commerce_report, 389);
    lookup.put(R.layout.fragment_entertainment, 390);
    lookup.put(R.layout.fragment_entertainment_miqu, 391);
    lookup.put(R.layout.fragment_entertainment_quyue, 392);
    lookup.put(R.layout.fragment_entertainment_text_view, 393);
    lookup.put(R.layout.fragment_example_tab_layout_text_view, 394);
    lookup.put(R.layout.fragment_exchange_mall_shop_web_view, 395);
    lookup.put(R.layout.fragment_game_chat, 396);
    lookup.put(R.layout.fragment_get_present, 397);
    lookup.put(R.layout.fragment_give_message_game_present_number, 398);
    lookup.put(R.layout.fragment_give_number_game_child, 399);
    lookup.put(R.layout.fragment_give_number_game_item, 400);
    lookup.put(R.layout.fragment_give_number_user_game_item, 401);
    lookup.put(R.layout.fragment_give_present_number, 402);
    lookup.put(R.layout.fragment_give_present_number_item, 403);
    lookup.put(R.layout.fragment_give_present_number_new, 404);
    lookup.put(R.layout.fragment_give_present_number_new_child, 405);
    lookup.put(R.layout.fragment_glamour_value, 406);
    lookup.put(R.layout.fragment_heroic_value, 407);
    lookup.put(R.layout.fragment_home_message, 408);
    lookup.put(R.layout.fragment_incoming_call, 409);
    lookup.put(R.layout.fragment_interaction_record, 410);
    lookup.put(R.layout.fragment_karaoke, 411);
    lookup.put(R.layout.fragment_ktv_rank_list, 412);
    lookup.put(R.layout.fragment_main_new, 413);
    lookup.put(R.layout.fragment_main_new_second, 414);
    lookup.put(R.layout.fragment_message, 415);
    lookup.put(R.layout.fragment_metaverse_tab_layout_text_view, 416);
    lookup.put(R.layout.fragment_mine_activity, 417);
    lookup.put(R.layout.fragment_mine_gift_present, 418);
    lookup.put(R.layout.fragment_mine_gift_receive, 419);
    lookup.put(R.layout.fragment_mine_gift_text_receive_view, 420);
    lookup.put(R.layout.fragment_mine_invite_web_view, 421);
    lookup.put(R.layout.fragment_mine_new, 422);
    lookup.put(R.layout.fragment_mine_team, 423);
    lookup.put(R.layout.fragment_mine_team_activity, 424);
    lookup.put(R.layout.fragment_mine_team_all, 425);
    lookup.put(R.layout.fragment_mine_team_certified, 426);
    lookup.put(R.layout.fragment_mine_team_not_certified, 427);
    lookup.put(R.layout.fragment_mine_team_tab_layout_text_view, 428);
    lookup.put(R.layout.fragment_mine_team_view, 429);
    lookup.put(R.layout.fragment_mine_team_yesterday_income, 430);
    lookup.put(R.layout.fragment_mine_video_like, 431);
    lookup.put(R.layout.fragment_mine_video_show, 432);
    lookup.put(R.layout.fragment_minority_alipay, 433);
    lookup.put(R.layout.fragment_minority_birthday, 434);
    lookup.put(R.layout.fragment_minority_card, 435);
    lookup.put(R.layout.fragment_minority_household, 436);
    lookup.put(R.layout.fragment_minority_other, 437);
    lookup.put(R.layout.fragment_minority_wechat, 438);
    lookup.put(R.layout.fragment_my_broadcast, 439);
    lookup.put(R.layout.fragment_pair, 440);
    lookup.put(R.layout.fragment_recharge_center, 441);
    lookup.put(R.layout.fragment_red_assistance, 442);
    lookup.put(R.layout.fragment_red_business, 443);
    lookup.put(R.layout.fragment_red_envelope, 444);
    lookup.put(R.layout.fragment_red_envelope_text_view, 445);
    lookup.put(R.layout.fragment_red_pride_list, 446);
    lookup.put(R.layout.fragment_shop_main, 447);
    lookup.put(R.layout.fragment_shopping_cart, 448);
    lookup.put(R.layout.fragment_social_diamond, 449);
    // 450 ends group 8. 451 to 500 form group 9.
    lookup.put(R.layout.fragment_social_money, 450);
    lookup.put(R.layout.fragment_social_report, 451);
    lookup.put(R.layout.fragment_social_ruby, 452);
    lookup.put(R.layout.fragment_social_transfer, 453);
    lookup.put(R.layout.fragment_square, 454);
    lookup.put(R.layout.fragment_square_new_dynamic, 455);
    lookup.put(R.layout.fragment_square_new_dynamic_item, 456);
    lookup.put(R.layout.fragment_square_pride_list, 457);
    lookup.put(R.layout.fragment_square_pride_list_tab, 458);
    lookup.put(R.layout.fragment_transfer_receive, 459);
    lookup.put(R.layout.fragment_unlock_vip_tab, 460);
    lookup.put(R.layout.fragment_video_count, 461);
    lookup.put(R.layout.fragment_vip_new_center, 462);
    lookup.put(R.layout.fragment_vip_privilege_tab_layout_text_view, 463);
    lookup.put(R.layout.item_close_firend, 464);
    lookup.put(R.layout.item_contact, 465);
    lookup.put(R.layout.item_im_message1, 466);
    lookup.put(R.layout.item_im_message2, 467);
    lookup.put(R.layout.item_im_message3, 468);
    lookup.put(R.layout.item_incoming_call, 469);
    lookup.put(R.layout.item_mine_team, 470);
    lookup.put(R.layout.ktv_dialog_invite_create_room_list, 471);
    lookup.put(R.layout.ktv_dialog_invite_create_room_list_item, 472);
    lookup.put(R.layout.ktv_dialog_score_share_gift_item, 473);
    lookup.put(R.layout.ktv_dialog_score_share_main, 474);
    lookup.put(R.layout.ktv_rank_list_tab_view, 475);
    lookup.put(R.layout.view_add_hello_setting_photo, 476);
    lookup.put(R.layout.view_add_photo, 477);
    lookup.put(R.layout.view_choose_photo, 478);
    lookup.put(R.layout.view_common_title, 479);
    lookup.put(R.layout.view_common_title_white, 480);
    lookup.put(R.layout.view_item_broadcast_type, 481);
    lookup.put(R.layout.view_item_index_video_forward, 482);
    lookup.put(R.layout.view_item_label, 483);
    lookup.put(R.layout.view_item_main_detail_item, 484);
    lookup.put(R.layout.view_item_shop_main_classification, 485);
    lookup.put(R.layout.view_item_shop_main_content, 486);
    lookup.put(R.layout.view_item_shop_main_coupon, 487);
    lookup.put(R.layout.view_item_shop_main_group_rebate, 488);
    lookup.put(R.layout.view_item_shop_main_limited_time_flash_kill, 489);
    lookup.put(R.layout.view_item_shop_main_seize_coupons, 490);
    lookup.put(R.layout.view_item_social_exchange, 491);
    lookup.put(R.layout.view_item_social_recharge, 492);
    lookup.put(R.layout.view_item_square_dynamic_comment_content, 493);
    lookup.put(R.layout.view_item_square_dynamic_comment_footer, 494);
    lookup.put(R.layout.view_item_square_dynamic_comment_header, 495);
    lookup.put(R.layout.view_item_square_dynamic_muti_media1_item, 496);
    lookup.put(R.layout.view_item_square_dynamic_muti_media_item, 497);
    lookup.put(R.layout.view_item_square_dynamic_muti_media_player_item, 498);
    lookup.put(R.layout.view_item_square_dynamic_publish_muti_media_item, 499);
    lookup.put(R.layout.view_item_square_dynamic_publish_muti_media_player_item, 500);
  }

  /**
   * Continues the numbering at 501 without a gap. Ids 501 to 503 all fall in group 10, since (501
   * - 1) / 50 = 10 and (503 - 1) / 50 = 10. A new layout would take 504, which still falls in
   * group 10.
   */
  private static void internalPopulateLayoutIdLookup1() {
    // Same shared table as the first populate method, so both methods together hold the 503
    // entries the capacity was sized for.
    final SparseIntArray lookup = INTERNAL_LAYOUT_ID_LOOKUP;
    lookup.put(R.layout.view_item_square_family_group_specific, 501);
    lookup.put(R.layout.view_item_vip_banner, 502);
    lookup.put(R.layout.view_item_vip_center, 503);
  }

  /**
   * Holds the tag-to-layout-id map used by getLayoutId. Its static initializer also runs both
   * populate methods for INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 503 matches the count of layouts in the int table. Its keys are tag strings, not
     * resource ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(503);

    static {
      // Must run before the second call: together they fill ids 1 to 500, then 501 to 503. Neither
      // method clears the table, so a repeated call would only re-put the same pairs.
      DataBinderMapperImpl.internalPopulateLayoutIdLookup0();
      DataBinderMapperImpl.internalPopulateLayoutIdLookup1();
    }
  }
}
