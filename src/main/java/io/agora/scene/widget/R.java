package io.agora.scene.widget;

public final class R {
    private R() {}

    public static final class anim {
        public static final int in_from_bottom = 2130772027;
        public static final int out_from_top = 2130772042;
        private anim() {}
    }

    public static final class attr {
        /**
         * 控件高度
         */
        public static final int captchaHeight = 2130968935;
        /**
         * 控件宽度
         */
        public static final int captchaWidth = 2130968936;
        public static final int ctv_centerText = 2130969163;
        public static final int ctv_centerTextColor = 2130969164;
        public static final int ctv_hideLeftImage = 2130969165;
        public static final int ctv_leftImageSrc = 2130969166;
        public static final int ctv_leftText = 2130969167;
        public static final int ctv_rightImageSrc = 2130969168;
        public static final int ctv_rightText = 2130969169;
        /**
         * 误差系数
         */
        public static final int matchDeviation = 2130969765;
        public static final int ui_widget_backColor = 2130971466;
        public static final int ui_widget_checkedColor = 2130971467;
        public static final int ui_widget_circle = 2130971468;
        public static final int ui_widget_defaultColor = 2130971469;
        public static final int ui_widget_isPwd = 2130971470;
        public static final int ui_widget_isWaitInput = 2130971471;
        public static final int ui_widget_round = 2130971472;
        public static final int ui_widget_strokeWidth = 2130971473;
        public static final int ui_widget_textColor = 2130971474;
        public static final int ui_widget_textLength = 2130971475;
        public static final int ui_widget_textSize = 2130971476;
        public static final int ui_widget_waitInputColor = 2130971477;
        private attr() {}
    }

    public static final class color {
        public static final int bg_color_blue_31 = 2131099716;
        public static final int bg_color_blue_31_t10 = 2131099717;
        public static final int bg_color_blue_31_t20 = 2131099718;
        public static final int bg_color_blue_31_t50 = 2131099719;
        public static final int bg_color_blue_66 = 2131099720;
        public static final int black = 2131099722;
        public static final int black33 = 2131099723;
        public static final int black_08 = 2131099725;
        public static final int black_20_percent = 2131099729;
        public static final int black_30_percent = 2131099733;
        public static final int black_3d = 2131099735;
        public static final int black_50_percent = 2131099738;
        public static final int black_57 = 2131099739;
        public static final int black_60_percent = 2131099740;
        public static final int black_70_percent = 2131099742;
        public static final int black_80_percent = 2131099743;
        public static final int black_a1 = 2131099745;
        public static final int blue = 2131099756;
        public static final int blue_15 = 2131099757;
        public static final int blue_2e = 2131099758;

        public static final int blue_9F = 2131099762;

        public static final int def_button_color = 2131100072;
        public static final int def_diver_grey_F2F = 2131100073;
        public static final int def_text_color_040 = 2131100074;
        public static final int def_text_color_3c4 = 2131100075;
        public static final int def_text_color_white = 2131100076;
        public static final int def_text_grey_303 = 2131100077;
        public static final int def_text_grey_6F7 = 2131100078;
        public static final int def_text_grey_6c7 = 2131100079;
        public static final int def_text_grey_869 = 2131100080;
        public static final int def_text_grey_979 = 2131100081;
        public static final int def_text_grey_C9C = 2131100082;
        public static final int def_text_grey_edf = 2131100083;
        public static final int green = 2131100262;
        public static final int green_24 = 2131100263;
        public static final int green_25 = 2131100264;
        public static final int green_6d = 2131100267;
        public static final int green_and_blue = 2131100268;
        public static final int grey_5B = 2131100273;
        public static final int grey_7e = 2131100274;
        public static final int grey_80_percent = 2131100275;
        public static final int grey_97 = 2131100277;
        public static final int grey_b7 = 2131100278;
        public static final int grey_c8 = 2131100279;
        public static final int grey_c9 = 2131100280;
        public static final int grey_d3 = 2131100281;
        public static final int grey_d5 = 2131100282;
        public static final int grey_d8 = 2131100283;
        public static final int grey_dc = 2131100284;
        public static final int grey_e1 = 2131100285;
        public static final int grey_e5 = 2131100286;
        public static final int grey_ec = 2131100287;
        public static final int grey_ee = 2131100288;
        public static final int grey_f3 = 2131100289;
        public static final int grey_f8 = 2131100290;
        public static final int grey_to_black = 2131100291;
        public static final int grey_to_white = 2131100292;
        public static final int line_color = 2131100345;
        public static final int line_color_d8 = 2131100346;
        public static final int orange = 2131100836;
        public static final int orange_60 = 2131100837;
        public static final int orange_e6 = 2131100838;

        public static final int pink_b4 = 2131100883;
        public static final int purple_200 = 2131100905;
        public static final int purple_500 = 2131100909;
        public static final int purple_700 = 2131100911;
        public static final int red_e0 = 2131100967;
        public static final int red_f3 = 2131100968;
        public static final int red_f7 = 2131100969;
        public static final int red_fa = 2131100970;
        public static final int selector_btn_color = 2131100983;
        public static final int teal_200 = 2131101010;
        public static final int teal_700 = 2131101011;
        public static final int text_color_26 = 2131101015;
        public static final int text_color_33 = 2131101016;
        public static final int text_color_66 = 2131101017;
        public static final int text_color_99 = 2131101018;
        public static final int text_color_dd = 2131101019;

        public static final int white = 2131101070;
        public static final int white_20_percent = 2131101071;
        public static final int white_30_percent = 2131101072;
        public static final int white_35_percent = 2131101073;
        public static final int white_60_percent = 2131101074;
        public static final int white_70_percent = 2131101075;
        public static final int white_80_percent = 2131101076;
        public static final int white_8_percent = 2131101077;
        public static final int white_90_percent = 2131101078;
        public static final int white_a8 = 2131101079;
        public static final int white_e3 = 2131101090;
        public static final int white_ef = 2131101091;
        public static final int white_f1 = 2131101092;
        public static final int white_f6 = 2131101093;
        public static final int white_f8 = 2131101094;
        public static final int yellow = 2131101181;
        public static final int yellow_60 = 2131101184;
        public static final int yellow_e7 = 2131101186;
        public static final int yellow_f7 = 2131101187;
        private color() {}
    }

    public static final class drawable {
        public static final int bg_cb_check_status_def = 2131230862;
        public static final int bg_cb_show_pwd = 2131230863;
        public static final int bg_cb_video_status = 2131230864;
        public static final int bg_def_btn_selector = 2131230872;
        public static final int bg_def_btn_selector2 = 2131230873;
        public static final int bg_def_button = 2131230874;
        public static final int bg_def_button_solid = 2131230875;
        public static final int bg_def_button_white = 2131230876;
        public static final int bg_edit_cursor = 2131230879;
        public static final int bg_frame_black_3d_r4 = 2131230896;
        public static final int bg_frame_black_42_r5 = 2131230897;
        public static final int bg_frame_black_r20 = 2131230898;
        public static final int bg_frame_black_r50 = 2131230899;
        public static final int bg_frame_blue_15 = 2131230900;
        public static final int bg_frame_blue_9f = 2131230901;
        public static final int bg_frame_green_6d = 2131230902;
        public static final int bg_frame_grey = 2131230903;
        public static final int bg_frame_grey_97_r3 = 2131230904;
        public static final int bg_frame_grey_r50 = 2131230905;
        public static final int bg_frame_orange_e6 = 2131230906;
        public static final int bg_frame_radius_10 = 2131230907;
        public static final int bg_full_black_25_r10 = 2131230908;
        public static final int bg_full_black_28_r8 = 2131230909;
        public static final int bg_full_black_r20 = 2131230910;
        public static final int bg_full_black_r30 = 2131230911;
        public static final int bg_full_black_r50 = 2131230912;
        public static final int bg_full_blue_4 = 2131230913;
        public static final int bg_full_blue_50 = 2131230914;
        public static final int bg_full_green_1d_r1_5 = 2131230916;
        public static final int bg_full_grey_ec_r10 = 2131230917;
        public static final int bg_full_grey_r50 = 2131230918;
        public static final int bg_full_radius_white_10 = 2131230920;
        public static final int bg_full_radius_white_10_b = 2131230921;
        public static final int bg_full_radius_white_20 = 2131230922;
        public static final int bg_full_radius_white_24_b = 2131230923;
        public static final int bg_full_radius_white_50 = 2131230924;
        public static final int bg_full_radius_white_7 = 2131230925;
        public static final int bg_full_radius_white_f6_10 = 2131230926;
        public static final int bg_full_white_ef_r50 = 2131230927;
        public static final int bg_full_white_r16 = 2131230928;
        public static final int bg_full_white_top_r30 = 2131230929;
        public static final int bg_rbtn_big_man = 2131231375;
        public static final int bg_rbtn_big_woman = 2131231376;
        public static final int bg_rbtn_blue_null_selector = 2131231377;
        public static final int bg_rbtn_blue_selector = 2131231378;
        public static final int bg_rbtn_def_nothing = 2131231379;

        public static final int bg_rbtn_select_sound_mode1 = 2131231380;

        public static final int bg_rbtn_select_sound_mode2 = 2131231381;

        public static final int bg_rbtn_select_sound_mode3 = 2131231382;

        public static final int bg_rbtn_select_sound_mode4 = 2131231383;
        public static final int bg_rbtn_small_man = 2131231384;
        public static final int bg_rbtn_small_woman = 2131231385;
        public static final int bg_round_black = 2131231386;
        public static final int bg_round_black_t30 = 2131231387;
        public static final int bg_round_blue = 2131231388;
        public static final int bg_round_blue_empty = 2131231389;
        public static final int bg_round_green = 2131231390;
        public static final int bg_round_grey = 2131231391;
        public static final int bg_round_red = 2131231392;
        public static final int bg_round_yellow = 2131231399;
        public static final int bg_scene_ktv_cantata = 2131231400;
        public static final int bg_scene_ktv_singbattle = 2131231401;
        public static final int bg_scene_ktv_singrelay = 2131231402;
        public static final int bg_scene_ktv_solo_chorus = 2131231403;
        public static final int bg_scene_live_multiplayer = 2131231404;
        public static final int bg_scene_live_pure1v1 = 2131231405;
        public static final int bg_scene_live_show = 2131231406;
        public static final int bg_scene_live_showto1v1 = 2131231407;
        public static final int bg_scene_voice_chatroom = 2131231408;
        public static final int bg_scene_voice_spatial = 2131231409;
        public static final int bg_seekbar_progress = 2131231414;
        public static final int bg_select_cover = 2131231415;
        public static final int bg_top_dark_dialog = 2131231445;
        public static final int bg_white_ef_r50 = 2131231448;
        public static final int btn_home_faxian_selector = 2131231457;
        public static final int btn_home_index_selector = 2131231458;
        public static final int btn_home_mine_selector = 2131231459;
        public static final int cb_def_selector = 2131231472;
        public static final int create_room_btn_blue = 2131231491;
        public static final int create_room_et_focused = 2131231492;
        public static final int create_room_et_normal = 2131231493;
        public static final int create_room_et_selector = 2131231494;
        public static final int create_room_top_radius = 2131231495;
        public static final int ic_dashboard_black_24dp = 2131231639;
        public static final int ic_faxian = 2131231641;
        public static final int ic_faxian_on = 2131231642;
        public static final int ic_home = 2131231643;
        public static final int ic_home_black_24dp = 2131231644;
        public static final int ic_home_on = 2131231645;
        public static final int ic_launcher_background = 2131231648;
        public static final int ic_launcher_foreground = 2131231649;
        public static final int ic_launcher_round = 2131231650;
        public static final int ic_mine = 2131231656;
        public static final int ic_mine_on = 2131231657;
        public static final int ic_notifications_black_24dp = 2131231662;
        public static final int ic_tone_down = 2131231663;
        public static final int ic_tone_up = 2131231664;
        private drawable() {}
    }

    public static final class id {
        public static final int btnCancel = 2131362036;
        public static final int btnDefine = 2131362040;
        public static final int btnHasKnow = 2131362041;
        public static final int btnLeft = 2131362042;
        public static final int btnPhotograph = 2131362047;
        public static final int btnRight = 2131362049;
        public static final int btnSelectFromAlbum = 2131362051;
        public static final int dragBar = 2131362559;
        public static final int etDeviceName = 2131362657;
        public static final int functionLayout = 2131362798;
        public static final int gl50 = 2131362810;
        public static final int iBtnClear = 2131362888;
        public static final int iBtnRefresh = 2131362890;
        public static final int iv_back_icon = 2131363243;
        public static final int iv_right_icon = 2131363266;
        public static final int layout_report = 2131363291;
        public static final int swipeCaptchaView = 2131364158;
        public static final int swipeTextView = 2131364159;
        public static final int text_report = 2131364264;
        public static final int tvDesc = 2131364380;
        public static final int tvRightTitle = 2131364468;
        public static final int tvTitle = 2131364509;
        public static final int tv_back_title = 2131364528;
        public static final int tv_center_title = 2131364534;
        private id() {}
    }

    public static final class layout {
        public static final int dialog_close_room = 2131558800;
        public static final int dialog_common = 2131558801;
        public static final int dialog_edit_name = 2131558810;
        public static final int dialog_input_password = 2131558835;
        public static final int dialog_no_net = 2131558886;
        public static final int dialog_select_photo_from = 2131558908;
        public static final int dialog_swipe_captcha = 2131558924;
        public static final int dialog_top_function = 2131558931;
        public static final int view_common_title_black = 2131559441;
        private layout() {}
    }

    public static final class mipmap {
        public static final int app_ic_launcher = 2131689472;
        public static final int app_ic_launcher_round = 2131689473;
        public static final int back_empty = 2131689474;
        public static final int back_empty_white = 2131689475;
        public static final int bg_result_bottom = 2131689543;
        public static final int bg_result_light = 2131689544;
        public static final int bg_result_star = 2131689545;

        public static final int bg_sound_mode_1 = 2131689549;

        public static final int bg_sound_mode_2 = 2131689550;

        public static final int bg_sound_mode_3 = 2131689551;

        public static final int bg_sound_mode_4 = 2131689552;
        public static final int close = 2131689571;
        public static final int eyeoff = 2131689574;
        public static final int eyeon = 2131689575;

        public static final int ic_a = 2131689585;

        public static final int ic_b = 2131689594;
        public static final int ic_beauty_voice = 2131689595;
        public static final int ic_bel_canto = 2131689596;

        public static final int ic_c = 2131689599;
        public static final int ic_camera_off = 2131689600;
        public static final int ic_camera_on = 2131689601;
        public static final int ic_choose_song = 2131689602;
        public static final int ic_close = 2131689604;
        public static final int ic_def_nothing = 2131689605;
        public static final int ic_diange_new = 2131689609;
        public static final int ic_edit = 2131689610;
        public static final int ic_gift = 2131689611;
        public static final int ic_has_mute = 2131689612;
        public static final int ic_home_owner = 2131689614;

        public static final int ic_k = 2131689617;
        public static final int ic_more = 2131689636;
        public static final int ic_music_name = 2131689637;
        public static final int ic_mute_delete = 2131689638;
        public static final int ic_off = 2131689639;
        public static final int ic_off_mic = 2131689640;
        public static final int ic_off_shipin = 2131689641;
        public static final int ic_on_mic = 2131689642;
        public static final int ic_on_shipin = 2131689643;
        public static final int ic_online_list_lock = 2131689644;
        public static final int ic_play_next = 2131689645;
        public static final int ic_play_next_new = 2131689646;
        public static final int ic_play_original_off = 2131689647;

        public static final int ic_play_original_off_new = 2131689648;
        public static final int ic_play_original_on = 2131689649;

        public static final int ic_play_original_on_new = 2131689650;
        public static final int ic_random = 2131689651;
        public static final int ic_refresh = 2131689655;
        public static final int ic_room_big_man = 2131689658;
        public static final int ic_room_big_woman = 2131689659;
        public static final int ic_room_small_man = 2131689660;
        public static final int ic_room_small_woman = 2131689661;

        public static final int ic_s = 2131689662;
        public static final int ic_seekbar_btn = 2131689668;
        public static final int ic_select_right = 2131689672;
        public static final int ic_star = 2131689675;
        public static final int ic_start1 = 2131689676;
        public static final int ic_start2 = 2131689677;
        public static final int ic_start3 = 2131689678;
        public static final int ic_tip = 2131689680;
        public static final int ic_tip_error = 2131689681;
        public static final int ic_to_del = 2131689682;
        public static final int ic_to_top = 2131689683;
        public static final int icon_close = 2131689947;
        public static final int icon_close_new = 2131689948;

        public static final int icon_more = 2131690182;
        public static final int icon_report = 2131690221;
        public static final int icon_user_small = 2131690315;
        public static final int infoselected = 2131690707;
        public static final int infounselect = 2131690708;

        public static final int ktv_ic_camera_off_new = 2131690718;

        public static final int ktv_ic_camera_on_new = 2131690720;

        public static final int ktv_ic_mic_off_new = 2131690723;

        public static final int ktv_ic_mic_on_new = 2131690725;
        public static final int ktv_ic_money = 2131690726;

        public static final int mvbg1 = 2131690764;
        public static final int mvbg2 = 2131690765;
        public static final int mvbg3 = 2131690766;
        public static final int mvbg4 = 2131690767;
        public static final int mvbg5 = 2131690768;
        public static final int mvbg6 = 2131690769;
        public static final int mvbg7 = 2131690770;
        public static final int mvbg8 = 2131690771;
        public static final int mvbg9 = 2131690772;
        public static final int switchoff = 2131690799;
        public static final int switchon = 2131690800;
        private mipmap() {}
    }

    public static final class string {
        public static final int agree = 2131886262;

        public static final int agree1 = 2131886263;

        public static final int avatar = 2131886284;

        public static final int cancel = 2131886371;
        public static final int close = 2131886398;

        public static final int comm_permission_leak_auido_content = 2131886409;

        public static final int comm_permission_leak_auido_title = 2131886410;

        public static final int comm_permission_leak_camera_content = 2131886411;

        public static final int comm_permission_leak_camera_title = 2131886412;

        public static final int comm_permission_leak_other_content = 2131886413;

        public static final int comm_permission_leak_other_title = 2131886414;

        public static final int comm_permission_leak_sdcard_content = 2131886415;

        public static final int comm_permission_leak_sdcard_title = 2131886416;

        public static final int comm_setting = 2131886417;

        public static final int comm_try_again = 2131886418;
        public static final int complete_validation = 2131886423;
        public static final int confirm = 2131886424;

        public static final int confirm_to_dismiss_room = 2131886425;

        public static final int confirm_to_exit_room = 2131886426;
        public static final int disagree = 2131886448;

        public static final int disagree1 = 2131886449;

        public static final int dismiss_room = 2131886450;
        public static final int drag_complete = 2131886458;
        public static final int edit_name = 2131886462;
        public static final int exit_room = 2131886521;

        public static final int expire_exit_room = 2131886576;
        public static final int i_know = 2131886712;
        public static final int input_edit_name = 2131886735;
        public static final int input_password = 2131886747;
        public static final int ktv_online = 2131886856;
        public static final int ktv_singbattle_online = 2131886915;
        public static final int photograph = 2131887170;

        public static final int report_room = 2131887300;

        public static final int report_room_success = 2131887301;

        public static final int room_has_close = 2131887306;
        public static final int select_from_album = 2131887325;
        public static final int send_v_code = 2131887328;

        public static final int time_up_exit_room = 2131887631;
        private string() {}
    }

    public static final class style {
        public static final int def_btn_empty = 2131952951;
        public static final int def_btn_full = 2131952952;
        public static final int def_et_input = 2131952953;
        public static final int def_material_theme = 2131952954;
        public static final int def_theme = 2131952955;
        public static final int input_v_code = 2131952971;
        public static final int popup_window_style_bottom = 2131952989;
        public static final int title_view = 2131953004;
        public static final int ui_widget_roundStyle = 2131953011;
        private style() {}
    }

    public static final class styleable {
        public static final int[] SwipeCaptchaView = new int[]{2130968935, 2130968936, 2130969765};
        public static final int SwipeCaptchaView_captchaHeight = 0;
        public static final int SwipeCaptchaView_captchaWidth = 1;
        public static final int SwipeCaptchaView_matchDeviation = 2;
        public static final int[] titleView = new int[]{2130969163, 2130969164, 2130969165, 2130969166, 2130969167,
                2130969168, 2130969169};
        public static final int titleView_ctv_centerText = 0;
        public static final int titleView_ctv_centerTextColor = 1;
        public static final int titleView_ctv_hideLeftImage = 2;
        public static final int titleView_ctv_leftImageSrc = 3;
        public static final int titleView_ctv_leftText = 4;
        public static final int titleView_ctv_rightImageSrc = 5;
        public static final int titleView_ctv_rightText = 6;
        public static final int[] ui_widget_encryption_input_style = new int[]{2130971466, 2130971467, 2130971468,
                2130971469, 2130971470, 2130971471, 2130971472, 2130971473, 2130971474, 2130971475, 2130971476,
                2130971477};
        public static final int ui_widget_encryption_input_style_ui_widget_backColor = 0;

        public static final int ui_widget_encryption_input_style_ui_widget_checkedColor = 1;

        public static final int ui_widget_encryption_input_style_ui_widget_circle = 2;

        public static final int ui_widget_encryption_input_style_ui_widget_defaultColor = 3;

        public static final int ui_widget_encryption_input_style_ui_widget_isPwd = 4;

        public static final int ui_widget_encryption_input_style_ui_widget_isWaitInput = 5;
        public static final int ui_widget_encryption_input_style_ui_widget_round = 6;
        public static final int ui_widget_encryption_input_style_ui_widget_strokeWidth = 7;
        public static final int ui_widget_encryption_input_style_ui_widget_textColor = 8;
        public static final int ui_widget_encryption_input_style_ui_widget_textLength = 9;
        public static final int ui_widget_encryption_input_style_ui_widget_textSize = 10;
        public static final int ui_widget_encryption_input_style_ui_widget_waitInputColor = 11;
        private styleable() {}
    }
}
