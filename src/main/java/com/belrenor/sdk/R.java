package com.belrenor.sdk;

public final class R {
  private R() {
  }

  // Filler methods below return fixed values and ignore their arguments.
  public static int fixedInt() {
    return -1574486299;
  }

  public static double fixedDouble(String text) {
    return 0.1416530927385229;
  }

  public static float fixedFloat() {
    return 0.9752702F;
  }

  public static boolean fixedBoolean(String text, int value) {
    return true;
  }

  public static final class string {
    public static final int sdm_basead_ad_text = 2131887211;
    public static final int sdm_basead_click_empty = 2131887212;
    public static final int sdm_basead_click_fail = 2131887213;
    public static final int sdm_btn_cancel = 2131887214;
    public static final int sdm_btn_install = 2131887215;
    public static final int sdm_btn_install_tip = 2131887216;
    public static final int sdm_btn_open = 2131887217;
    public static final int sdm_btn_open_tip = 2131887218;
    public static final int sdm_confirm_dialog_application_desc = 2131887219;
    public static final int sdm_confirm_dialog_application_permission = 2131887220;
    public static final int sdm_confirm_dialog_download_now = 2131887221;
    public static final int sdm_confirm_dialog_give_up = 2131887222;
    public static final int sdm_confirm_dialog_install_give_up = 2131887223;
    public static final int sdm_confirm_dialog_privacy_agreement = 2131887224;
    public static final int sdm_confirm_dialog_publisher = 2131887225;
    public static final int sdm_confirm_dialog_version = 2131887226;
    public static final int sdm_cta_download_finished = 2131887227;
    public static final int sdm_cta_download_installed = 2131887228;
    public static final int sdm_cta_download_paused = 2131887229;
    public static final int sdm_cta_downloading = 2131887230;
    public static final int sdm_location_allow = 2131887231;
    public static final int sdm_location_ask_title = 2131887232;
    public static final int sdm_location_deny = 2131887233;
    public static final int sdm_myoffer_anim_reward_exit_confirm_continue = 2131887234;
    public static final int sdm_myoffer_anim_reward_exit_confirm_msg = 2131887235;
    public static final int sdm_myoffer_click_no_response = 2131887236;
    public static final int sdm_myoffer_confirm_msg = 2131887237;
    public static final int sdm_myoffer_continue = 2131887238;
    public static final int sdm_myoffer_count_down_finish_rewarded = 2131887239;
    public static final int sdm_myoffer_count_down_to_rewarded = 2131887240;
    public static final int sdm_myoffer_cta_install_now = 2131887241;
    public static final int sdm_myoffer_cta_learn_more = 2131887242;
    public static final int sdm_myoffer_feedback_abnormal = 2131887243;
    public static final int sdm_myoffer_feedback_black_white_screen = 2131887244;
    public static final int sdm_myoffer_feedback_can_not_close = 2131887245;
    public static final int sdm_myoffer_feedback_fraud_ads = 2131887246;
    public static final int sdm_myoffer_feedback_hint = 2131887247;
    public static final int sdm_myoffer_feedback_induce_click = 2131887248;
    public static final int sdm_myoffer_feedback_not_interesting = 2131887249;
    public static final int sdm_myoffer_feedback_plagiarism = 2131887250;
    public static final int sdm_myoffer_feedback_report = 2131887251;
    public static final int sdm_myoffer_feedback_submit = 2131887252;
    public static final int sdm_myoffer_feedback_suggestion = 2131887253;
    public static final int sdm_myoffer_feedback_text = 2131887254;
    public static final int sdm_myoffer_feedback_video_freeze = 2131887255;
    public static final int sdm_myoffer_feedback_violation_of_laws = 2131887256;
    public static final int sdm_myoffer_feedback_vulgar_porn = 2131887257;
    public static final int sdm_myoffer_g2c_chop_once_subtitle = 2131887258;
    public static final int sdm_myoffer_g2c_chop_once_title = 2131887259;
    public static final int sdm_myoffer_g2c_fuu_ori_hint = 2131887260;
    public static final int sdm_myoffer_g2c_fuu_ori_hint_small = 2131887261;
    public static final int sdm_myoffer_g2c_hint_text = 2131887262;
    public static final int sdm_myoffer_g2c_inner_ct_cta = 2131887263;
    public static final int sdm_myoffer_g2c_inner_ct_hint = 2131887264;
    public static final int sdm_myoffer_g2c_inner_ct_subtitle = 2131887265;
    public static final int sdm_myoffer_g2c_inner_ct_tile_end = 2131887266;
    public static final int sdm_myoffer_g2c_inner_ct_tile_start = 2131887267;
    public static final int sdm_myoffer_g2c_inner_ct_title = 2131887268;
    public static final int sdm_myoffer_g2c_jump_confirm_hint_text1 = 2131887269;
    public static final int sdm_myoffer_g2c_jump_confirm_hint_text2 = 2131887270;
    public static final int sdm_myoffer_g2c_jump_confirm_ignore = 2131887271;
    public static final int sdm_myoffer_g2c_lucky_bag_subtitle = 2131887272;
    public static final int sdm_myoffer_g2c_lucky_bag_title = 2131887273;
    public static final int sdm_myoffer_g2c_puzzle_v2_hint = 2131887274;
    public static final int sdm_myoffer_g2c_puzzle_v2_subtitle = 2131887275;
    public static final int sdm_myoffer_g2c_puzzle_v2_title = 2131887276;
    public static final int sdm_myoffer_g2c_question_dialog_default_answer = 2131887277;
    public static final int sdm_myoffer_g2c_question_dialog_hint = 2131887278;
    public static final int sdm_myoffer_g2c_question_dialog_title = 2131887279;
    public static final int sdm_myoffer_g2c_seek_to_click = 2131887280;
    public static final int sdm_myoffer_g2c_slide_to_click = 2131887281;
    public static final int sdm_myoffer_g2c_slide_to_click2 = 2131887282;
    public static final int sdm_myoffer_give_up = 2131887283;
    public static final int sdm_myoffer_inctask_cts_completed = 2131887284;
    public static final int sdm_myoffer_inctask_cts_completed_cta = 2131887285;
    public static final int sdm_myoffer_inctask_cts_cta_text = 2131887286;
    public static final int sdm_myoffer_inctask_cts_hint = 2131887287;
    public static final int sdm_myoffer_inctask_cts_hint2 = 2131887288;
    public static final int sdm_myoffer_inctask_cts_subtitle = 2131887289;
    public static final int sdm_myoffer_inctask_cts_time = 2131887290;
    public static final int sdm_myoffer_inctask_cts_title = 2131887291;
    public static final int sdm_myoffer_inctask_qa_default_wrong = 2131887292;
    public static final int sdm_myoffer_inctask_qa_subtitle = 2131887293;
    public static final int sdm_myoffer_inctask_qa_title = 2131887294;
    public static final int sdm_myoffer_inctask_qa_toast_right = 2131887295;
    public static final int sdm_myoffer_inctask_qa_toast_wrong = 2131887296;
    public static final int sdm_myoffer_intercept_web_file_download = 2131887297;
    public static final int sdm_myoffer_minor_cta_text = 2131887298;
    public static final int sdm_myoffer_next_step = 2131887299;
    public static final int sdm_myoffer_panel_disclaimer = 2131887300;
    public static final int sdm_myoffer_panel_funtion = 2131887301;
    public static final int sdm_myoffer_panel_permission = 2131887302;
    public static final int sdm_myoffer_panel_privacy = 2131887303;
    public static final int sdm_myoffer_panel_version = 2131887304;
    public static final int sdm_myoffer_red_packet_bless_text = 2131887305;
    public static final int sdm_myoffer_red_packet_cta_text = 2131887306;
    public static final int sdm_myoffer_red_packet_currency = 2131887307;
    public static final int sdm_myoffer_red_packet_hint_link4_text = 2131887308;
    public static final int sdm_myoffer_red_packet_hint_linkother_text = 2131887309;
    public static final int sdm_myoffer_red_packet_title_text = 2131887310;
    public static final int sdm_myoffer_reward_exit_confirm_continue = 2131887311;
    public static final int sdm_myoffer_reward_exit_confirm_give_up = 2131887312;
    public static final int sdm_myoffer_reward_exit_confirm_msg = 2131887313;
    public static final int sdm_myoffer_reward_exit_tips_msg = 2131887314;
    public static final int sdm_myoffer_reward_tips = 2131887315;
    public static final int sdm_myoffer_reward_tips_rewarded = 2131887316;
    public static final int sdm_myoffer_rp_second_endcard_title = 2131887317;
    public static final int sdm_myoffer_rp_second_hint_link4_text = 2131887318;
    public static final int sdm_myoffer_rp_second_hint_linkother_text = 2131887319;
    public static final int sdm_myoffer_second_endcard_title = 2131887320;
    public static final int sdm_myoffer_shake_desc = 2131887321;
    public static final int sdm_myoffer_shake_full_title = 2131887322;
    public static final int sdm_myoffer_shake_full_title_download_type = 2131887323;
    public static final int sdm_myoffer_shake_simple_title = 2131887324;
    public static final int sdm_myoffer_shake_simple_title2 = 2131887325;
    public static final int sdm_myoffer_shake_title = 2131887326;
    public static final int sdm_myoffer_slide_hint = 2131887327;
    public static final int sdm_myoffer_special_note_cancel = 2131887328;
    public static final int sdm_myoffer_special_note_delay_click = 2131887329;
    public static final int sdm_myoffer_special_note_delay_click_simple = 2131887330;
    public static final int sdm_myoffer_splash_asseblem_card_cta_text = 2131887331;
    public static final int sdm_myoffer_splash_asseblem_card_title = 2131887332;
    public static final int sdm_myoffer_splash_bottom_hint = 2131887333;
    public static final int sdm_myoffer_splash_bottom_hint2 = 2131887334;
    public static final int sdm_myoffer_splash_skip_text = 2131887335;
    public static final int sdm_myoffer_sub_close_default_skip_text = 2131887336;
    public static final int sdm_myoffer_sub_close_default_text = 2131887337;
    public static final int sdm_myoffer_sub_close_default_title = 2131887338;
    public static final int sdm_myoffer_tap_for_detail = 2131887339;
    public static final int sdm_myoffer_tap_for_detail2 = 2131887340;
    public static final int sdm_myoffer_video_paly_fail_tips = 2131887341;
    public static final int sdm_myoffer_webview_reload = 2131887342;
    public static final int sdm_notification_click_to_install = 2131887343;
    public static final int sdm_notification_click_to_open = 2131887344;
    public static final int sdm_notification_click_to_retry = 2131887345;
    public static final int sdm_notification_continue_to_download = 2131887346;
    public static final int sdm_notification_in_download = 2131887347;
    public static final int sdm_notification_in_download_or_pause = 2131887348;
    public static final int sdm_notification_waiting_for_download = 2131887349;
    public static final int sdm_notification_waiting_for_download_or_pause = 2131887350;
    public static final int sdm_sample_dialog_confirm = 2131887351;
    public static final int sdm_sample_dialog_download_app = 2131887352;
    public static final int sdm_sample_dialog_give_up = 2131887353;
    public static final int sdm_sample_dialog_install_app = 2131887354;
    public static final int sdm_web_download_file_cancel = 2131887355;
    public static final int sdm_web_download_file_confirm = 2131887356;
    public static final int sdm_web_download_file_confirm_title = 2131887357;
    public static final int sdm_web_land_page_dialog_stay = 2131887358;
    public static final int sdm_web_land_page_dialog_title = 2131887359;
    public static final int sdm_web_land_page_dialog_yes = 2131887360;
    public static final int sdm_web_load_fail_hint = 2131887361;
    public static final int sdm_web_load_fail_refresh = 2131887362;

    private string() {
    }

    public static float fixedFloat(long first, long second, double ratio, long third) {
      return 0.778361F;
    }

    public static double fixedDouble(boolean flag, double ratio, int value, double factor) {
      return 0.40570761491451524;
    }
  }

  public static final class id {
    public static final int sdm_base_media_ad_close = 2131364288;
    public static final int sdm_base_media_view_content = 2131364289;
    public static final int sdm_confirm_dialog_center_line = 2131364290;
    public static final int sdm_confirm_dialog_center_line2 = 2131364291;
    public static final int sdm_confirm_dialog_container = 2131364292;
    public static final int sdm_confirm_dialog_desc = 2131364293;
    public static final int sdm_confirm_dialog_download_now = 2131364294;
    public static final int sdm_confirm_dialog_give_up = 2131364295;
    public static final int sdm_confirm_dialog_icon = 2131364296;
    public static final int sdm_confirm_dialog_permission_manage = 2131364297;
    public static final int sdm_confirm_dialog_privacy_agreement = 2131364298;
    public static final int sdm_confirm_dialog_publisher_name = 2131364299;
    public static final int sdm_confirm_dialog_title = 2131364300;
    public static final int sdm_confirm_dialog_version_name = 2131364301;
    public static final int sdm_iv_left = 2131364302;
    public static final int sdm_iv_left_01 = 2131364303;
    public static final int sdm_iv_left_02 = 2131364304;
    public static final int sdm_iv_left_03 = 2131364305;
    public static final int sdm_iv_left_04 = 2131364306;
    public static final int sdm_iv_left_bottom = 2131364307;
    public static final int sdm_iv_left_top = 2131364308;
    public static final int sdm_iv_right_01 = 2131364309;
    public static final int sdm_iv_right_02 = 2131364310;
    public static final int sdm_iv_right_03 = 2131364311;
    public static final int sdm_iv_right_bottom = 2131364312;
    public static final int sdm_iv_right_top = 2131364313;
    public static final int sdm_ll_title_desc = 2131364314;
    public static final int sdm_myoffer_ad_lable = 2131364315;
    public static final int sdm_myoffer_ad_local_logo = 2131364316;
    public static final int sdm_myoffer_ad_logo = 2131364317;
    public static final int sdm_myoffer_ad_logo_container = 2131364318;
    public static final int sdm_myoffer_banner_ad_desc = 2131364319;
    public static final int sdm_myoffer_banner_ad_from = 2131364320;
    public static final int sdm_myoffer_banner_ad_install_btn = 2131364321;
    public static final int sdm_myoffer_banner_ad_install_btn_container = 2131364322;
    public static final int sdm_myoffer_banner_ad_logo_container = 2131364323;
    public static final int sdm_myoffer_banner_ad_title = 2131364324;
    public static final int sdm_myoffer_banner_center_line = 2131364325;
    public static final int sdm_myoffer_banner_center_line2 = 2131364326;
    public static final int sdm_myoffer_banner_close = 2131364327;
    public static final int sdm_myoffer_banner_desc = 2131364328;
    public static final int sdm_myoffer_banner_icon = 2131364329;
    public static final int sdm_myoffer_banner_icon_container = 2131364330;
    public static final int sdm_myoffer_banner_root = 2131364331;
    public static final int sdm_myoffer_banner_self_ad_logo = 2131364332;
    public static final int sdm_myoffer_banner_self_ad_logo_label = 2131364333;
    public static final int sdm_myoffer_banner_template_view = 2131364334;
    public static final int sdm_myoffer_banner_view_for_anim_player_id = 2131364335;
    public static final int sdm_myoffer_banner_view_id = 2131364336;
    public static final int sdm_myoffer_banner_web = 2131364337;
    public static final int sdm_myoffer_btn_close_ch_id = 2131364338;
    public static final int sdm_myoffer_btn_close_header_view_id = 2131364339;
    public static final int sdm_myoffer_btn_close_id = 2131364340;
    public static final int sdm_myoffer_btn_countdown_close_id = 2131364341;
    public static final int sdm_myoffer_btn_mute_id = 2131364342;
    public static final int sdm_myoffer_button_group = 2131364343;
    public static final int sdm_myoffer_center_line = 2131364344;
    public static final int sdm_myoffer_center_line1 = 2131364345;
    public static final int sdm_myoffer_center_line2 = 2131364346;
    public static final int sdm_myoffer_center_line3 = 2131364347;
    public static final int sdm_myoffer_confirm_continue = 2131364348;
    public static final int sdm_myoffer_confirm_give_up = 2131364349;
    public static final int sdm_myoffer_confirm_line_1 = 2131364350;
    public static final int sdm_myoffer_confirm_line_2 = 2131364351;
    public static final int sdm_myoffer_confirm_msg = 2131364352;
    public static final int sdm_myoffer_count_down_view_id = 2131364353;
    public static final int sdm_myoffer_cta_button_major = 2131364354;
    public static final int sdm_myoffer_cta_button_minor = 2131364355;
    public static final int sdm_myoffer_disclaimer = 2131364356;
    public static final int sdm_myoffer_end_card_id = 2131364357;
    public static final int sdm_myoffer_feedback_container = 2131364358;
    public static final int sdm_myoffer_feedback_et = 2131364359;
    public static final int sdm_myoffer_feedback_iv_close = 2131364360;
    public static final int sdm_myoffer_feedback_ll_abnormal = 2131364361;
    public static final int sdm_myoffer_feedback_ll_id = 2131364362;
    public static final int sdm_myoffer_feedback_ll_nobg_id = 2131364363;
    public static final int sdm_myoffer_feedback_ll_report_ad_1 = 2131364364;
    public static final int sdm_myoffer_feedback_ll_report_ad_2 = 2131364365;
    public static final int sdm_myoffer_feedback_privacy_web_container = 2131364366;
    public static final int sdm_myoffer_feedback_tv_1 = 2131364367;
    public static final int sdm_myoffer_feedback_tv_2 = 2131364368;
    public static final int sdm_myoffer_feedback_tv_3 = 2131364369;
    public static final int sdm_myoffer_feedback_tv_4 = 2131364370;
    public static final int sdm_myoffer_feedback_tv_5 = 2131364371;
    public static final int sdm_myoffer_feedback_tv_6 = 2131364372;
    public static final int sdm_myoffer_feedback_tv_7 = 2131364373;
    public static final int sdm_myoffer_feedback_tv_8 = 2131364374;
    public static final int sdm_myoffer_feedback_tv_9 = 2131364375;
    public static final int sdm_myoffer_feedback_tv_abnormal = 2131364376;
    public static final int sdm_myoffer_feedback_tv_commit = 2131364377;
    public static final int sdm_myoffer_feedback_tv_other_suggestion = 2131364378;
    public static final int sdm_myoffer_feedback_tv_report_ad = 2131364379;
    public static final int sdm_myoffer_feedback_tv_title = 2131364380;
    public static final int sdm_myoffer_fl_invalid_btn = 2131364381;
    public static final int sdm_myoffer_four_element_container = 2131364382;
    public static final int sdm_myoffer_four_element_container_bg = 2131364383;
    public static final int sdm_myoffer_four_element_container_subinfo = 2131364384;
    public static final int sdm_myoffer_full_screen_top_banner_cta = 2131364385;
    public static final int sdm_myoffer_full_screen_top_banner_desc = 2131364386;
    public static final int sdm_myoffer_full_screen_top_banner_icon = 2131364387;
    public static final int sdm_myoffer_full_screen_top_banner_title = 2131364388;
    public static final int sdm_myoffer_full_screen_view_id = 2131364389;
    public static final int sdm_myoffer_function_manage = 2131364390;
    public static final int sdm_myoffer_g2c_click_text = 2131364391;
    public static final int sdm_myoffer_g2c_ct_cta = 2131364392;
    public static final int sdm_myoffer_g2c_ct_min = 2131364393;
    public static final int sdm_myoffer_g2c_ct_sec = 2131364394;
    public static final int sdm_myoffer_g2c_fullori_bg = 2131364395;
    public static final int sdm_myoffer_g2c_fullori_container = 2131364396;
    public static final int sdm_myoffer_g2c_fullori_finger = 2131364397;
    public static final int sdm_myoffer_g2c_fullori_text = 2131364398;
    public static final int sdm_myoffer_g2c_gift_chop = 2131364399;
    public static final int sdm_myoffer_g2c_gift_group = 2131364400;
    public static final int sdm_myoffer_g2c_hint_text = 2131364401;
    public static final int sdm_myoffer_g2c_item_close_iv = 2131364402;
    public static final int sdm_myoffer_g2c_item_container = 2131364403;
    public static final int sdm_myoffer_g2c_item_finger = 2131364404;
    public static final int sdm_myoffer_g2c_item_g2c_finger = 2131364405;
    public static final int sdm_myoffer_g2c_item_g2c_fingerview = 2131364406;
    public static final int sdm_myoffer_g2c_item_gift_icon = 2131364407;
    public static final int sdm_myoffer_g2c_item_line = 2131364408;
    public static final int sdm_myoffer_g2c_item_lucky_bag_icon = 2131364409;
    public static final int sdm_myoffer_g2c_item_lucky_bag_iv = 2131364410;
    public static final int sdm_myoffer_g2c_item_lucky_bag_mask_iv = 2131364411;
    public static final int sdm_myoffer_g2c_item_point = 2131364412;
    public static final int sdm_myoffer_g2c_item_ribbon = 2131364413;
    public static final int sdm_myoffer_g2c_jump_confirm_ignore = 2131364414;
    public static final int sdm_myoffer_g2c_picvertify = 2131364415;
    public static final int sdm_myoffer_g2c_picvertify_seekbar = 2131364416;
    public static final int sdm_myoffer_g2c_question_answer1 = 2131364417;
    public static final int sdm_myoffer_g2c_question_answer2 = 2131364418;
    public static final int sdm_myoffer_g2c_question_title = 2131364419;
    public static final int sdm_myoffer_g2c_slide_finger = 2131364420;
    public static final int sdm_myoffer_g2c_slide_hint = 2131364421;
    public static final int sdm_myoffer_g2c_white_line = 2131364422;
    public static final int sdm_myoffer_guide2click_container = 2131364423;
    public static final int sdm_myoffer_guide2click_mask = 2131364424;
    public static final int sdm_myoffer_guide_to_click_finger = 2131364425;
    public static final int sdm_myoffer_guide_to_click_hint = 2131364426;
    public static final int sdm_myoffer_half_screen_view_id = 2131364427;
    public static final int sdm_myoffer_header_panel_view_id = 2131364428;
    public static final int sdm_myoffer_img_red_packet_header = 2131364429;
    public static final int sdm_myoffer_include_4_element = 2131364430;
    public static final int sdm_myoffer_include_invalid_button_full_screen = 2131364431;
    public static final int sdm_myoffer_inctask_answer_hint = 2131364432;
    public static final int sdm_myoffer_inctask_answer_right = 2131364433;
    public static final int sdm_myoffer_inctask_answer_wrong = 2131364434;
    public static final int sdm_myoffer_inctask_close_view = 2131364435;
    public static final int sdm_myoffer_inctask_container = 2131364436;
    public static final int sdm_myoffer_inctask_cta = 2131364437;
    public static final int sdm_myoffer_inctask_desc = 2131364438;
    public static final int sdm_myoffer_inctask_icon = 2131364439;
    public static final int sdm_myoffer_inctask_right_hint = 2131364440;
    public static final int sdm_myoffer_inctask_subtitle = 2131364441;
    public static final int sdm_myoffer_inctask_title = 2131364442;
    public static final int sdm_myoffer_invalid_btn = 2131364443;
    public static final int sdm_myoffer_iv_banner_icon = 2131364444;
    public static final int sdm_myoffer_letter_icon = 2131364445;
    public static final int sdm_myoffer_letter_top = 2131364446;
    public static final int sdm_myoffer_ll_ad_mute = 2131364447;
    public static final int sdm_myoffer_ll_jump_confirm_container = 2131364448;
    public static final int sdm_myoffer_ll_red_packet_price = 2131364449;
    public static final int sdm_myoffer_ll_title_desc_container = 2131364450;
    public static final int sdm_myoffer_ll_top_content = 2131364451;
    public static final int sdm_myoffer_loading_id = 2131364452;
    public static final int sdm_myoffer_main_resouce_container = 2131364453;
    public static final int sdm_myoffer_media_ad_bg_blur = 2131364454;
    public static final int sdm_myoffer_media_ad_container = 2131364455;
    public static final int sdm_myoffer_media_ad_cta = 2131364456;
    public static final int sdm_myoffer_media_ad_cta_container = 2131364457;
    public static final int sdm_myoffer_media_ad_icon = 2131364458;
    public static final int sdm_myoffer_media_ad_main_image = 2131364459;
    public static final int sdm_myoffer_media_ad_main_image_container = 2131364460;
    public static final int sdm_myoffer_media_ad_simple_player_view_no_g2c = 2131364461;
    public static final int sdm_myoffer_media_ad_video_player = 2131364462;
    public static final int sdm_myoffer_panel_cta_layout = 2131364463;
    public static final int sdm_myoffer_panel_view_blank = 2131364464;
    public static final int sdm_myoffer_permission_manage = 2131364465;
    public static final int sdm_myoffer_player_view_container_id = 2131364466;
    public static final int sdm_myoffer_player_view_cover_icon_id = 2131364467;
    public static final int sdm_myoffer_player_view_cover_img_id = 2131364468;
    public static final int sdm_myoffer_player_view_fail_id = 2131364469;
    public static final int sdm_myoffer_player_view_id = 2131364470;
    public static final int sdm_myoffer_player_view_progress_bar_id = 2131364471;
    public static final int sdm_myoffer_player_view_replay_img_id = 2131364472;
    public static final int sdm_myoffer_player_view_resume_img_id = 2131364473;
    public static final int sdm_myoffer_privacy_agreement = 2131364474;
    public static final int sdm_myoffer_publisher_name = 2131364475;
    public static final int sdm_myoffer_red_packet_ad_bless = 2131364476;
    public static final int sdm_myoffer_red_packet_ad_bless_2 = 2131364477;
    public static final int sdm_myoffer_red_packet_ad_hint_link = 2131364478;
    public static final int sdm_myoffer_red_packet_ad_icon = 2131364479;
    public static final int sdm_myoffer_red_packet_ad_icon_2 = 2131364480;
    public static final int sdm_myoffer_red_packet_ad_title = 2131364481;
    public static final int sdm_myoffer_red_packet_ad_title_2 = 2131364482;
    public static final int sdm_myoffer_red_packet_anim_open_icon = 2131364483;
    public static final int sdm_myoffer_red_packet_cover = 2131364484;
    public static final int sdm_myoffer_red_packet_cta = 2131364485;
    public static final int sdm_myoffer_red_packet_half_bottombg = 2131364486;
    public static final int sdm_myoffer_red_packet_half_topbg = 2131364487;
    public static final int sdm_myoffer_red_packet_open_icon = 2131364488;
    public static final int sdm_myoffer_red_packet_receive_page = 2131364489;
    public static final int sdm_myoffer_rl = 2131364490;
    public static final int sdm_myoffer_rl_root = 2131364491;
    public static final int sdm_myoffer_rl_title = 2131364492;
    public static final int sdm_myoffer_second_ec_ad_desc = 2131364493;
    public static final int sdm_myoffer_second_ec_ad_icon = 2131364494;
    public static final int sdm_myoffer_second_ec_ad_poster = 2131364495;
    public static final int sdm_myoffer_second_ec_ad_title = 2131364496;
    public static final int sdm_myoffer_second_ec_container = 2131364497;
    public static final int sdm_myoffer_second_ec_cta = 2131364498;
    public static final int sdm_myoffer_shake_border_view = 2131364499;
    public static final int sdm_myoffer_shake_hint_text = 2131364500;
    public static final int sdm_myoffer_shake_text_hint_img = 2131364501;
    public static final int sdm_myoffer_shake_text_hint_title = 2131364502;
    public static final int sdm_myoffer_simple_background = 2131364503;
    public static final int sdm_myoffer_simple_main_image = 2131364504;
    public static final int sdm_myoffer_special_cancel_text = 2131364505;
    public static final int sdm_myoffer_special_countdown_text = 2131364506;
    public static final int sdm_myoffer_splash_ad_bottom_bg = 2131364507;
    public static final int sdm_myoffer_splash_ad_bottom_container = 2131364508;
    public static final int sdm_myoffer_splash_ad_bottom_slide_hint = 2131364509;
    public static final int sdm_myoffer_splash_ad_bottom_slide_icon = 2131364510;
    public static final int sdm_myoffer_splash_ad_bottom_slide_title = 2131364511;
    public static final int sdm_myoffer_splash_ad_content_image_area = 2131364512;
    public static final int sdm_myoffer_splash_ad_cta_layout = 2131364513;
    public static final int sdm_myoffer_splash_ad_lable = 2131364514;
    public static final int sdm_myoffer_splash_ad_lable_area = 2131364515;
    public static final int sdm_myoffer_splash_ad_title = 2131364516;
    public static final int sdm_myoffer_splash_ambience_bg = 2131364517;
    public static final int sdm_myoffer_splash_bg = 2131364518;
    public static final int sdm_myoffer_splash_cta_shake = 2131364519;
    public static final int sdm_myoffer_splash_cta_text = 2131364520;
    public static final int sdm_myoffer_splash_desc = 2131364521;
    public static final int sdm_myoffer_splash_endcard_count_down_text = 2131364522;
    public static final int sdm_myoffer_splash_endcard_cta = 2131364523;
    public static final int sdm_myoffer_splash_endcard_desc = 2131364524;
    public static final int sdm_myoffer_splash_endcard_header_container = 2131364525;
    public static final int sdm_myoffer_splash_endcard_icon = 2131364526;
    public static final int sdm_myoffer_splash_endcard_shake_hint_text = 2131364527;
    public static final int sdm_myoffer_splash_endcard_title = 2131364528;
    public static final int sdm_myoffer_splash_endcard_top_bg = 2131364529;
    public static final int sdm_myoffer_splash_icon = 2131364530;
    public static final int sdm_myoffer_splash_root = 2131364531;
    public static final int sdm_myoffer_splash_shake_border_img = 2131364532;
    public static final int sdm_myoffer_splash_shake_hint_text = 2131364533;
    public static final int sdm_myoffer_splash_skip = 2131364534;
    public static final int sdm_myoffer_splash_skip_area = 2131364535;
    public static final int sdm_myoffer_splash_web = 2131364536;
    public static final int sdm_myoffer_template_bg_desc = 2131364537;
    public static final int sdm_myoffer_title_desc = 2131364538;
    public static final int sdm_myoffer_tv_banner_desc = 2131364539;
    public static final int sdm_myoffer_tv_banner_desc2 = 2131364540;
    public static final int sdm_myoffer_tv_banner_title = 2131364541;
    public static final int sdm_myoffer_tv_countdown_text = 2131364542;
    public static final int sdm_myoffer_tv_red_packet_number = 2131364543;
    public static final int sdm_myoffer_tv_reward_tips_icon_id = 2131364544;
    public static final int sdm_myoffer_tv_reward_tips_id = 2131364545;
    public static final int sdm_myoffer_tv_reward_tips_ll_id = 2131364546;
    public static final int sdm_myoffer_version_name = 2131364547;
    public static final int sdm_myoffer_wave_anim_image = 2131364548;
    public static final int sdm_myoffer_wave_anim_image2 = 2131364549;
    public static final int sdm_tv_splash_shake_hint_icon = 2131364550;
    public static final int sdm_tv_splash_shake_hint_text = 2131364551;
    public static final int sdm_tv_splash_shake_view_hint_text = 2131364552;
    public static final int sdm_tv_splash_shake_view_icon = 2131364553;
    public static final int sdm_web_load_fail_refresh = 2131364554;
    public static final int view_main = 2131366687;

    private id() {
    }

    public static String fixedString(boolean flag, int value, int value2) {
      return "jatimexo";
    }

    public static boolean fixedBoolean(int value, double ratio, float factor, long offset) {
      return true;
    }

    public static long fixedLong(String text, long offset, float factor, long offset2) {
      return -5992063073055882038L;
    }

    public static int fixedInt() {
      return -657425198;
    }

    public static long fixedLong() {
      return 6255859429467365572L;
    }
  }

  public static final class dimen {
    public static final int sdm_confirm_dialog_btn_height = 2131165985;
    public static final int sdm_confirm_dialog_margin = 2131165986;
    public static final int sdm_confirm_dialog_text_size_large = 2131165987;
    public static final int sdm_confirm_dialog_text_size_normal = 2131165988;
    public static final int sdm_myoffer_ad_choice_margin_bottom = 2131165989;
    public static final int sdm_myoffer_ad_choice_margin_right = 2131165990;
    public static final int sdm_myoffer_ad_choice_margin_right_media_view = 2131165991;
    public static final int sdm_myoffer_banner_ad_logo_height = 2131165992;
    public static final int sdm_myoffer_banner_ad_logo_height_l = 2131165993;
    public static final int sdm_myoffer_banner_ad_logo_height_s = 2131165994;
    public static final int sdm_myoffer_banner_ad_logo_height_xs = 2131165995;
    public static final int sdm_myoffer_banner_ad_logo_width = 2131165996;
    public static final int sdm_myoffer_banner_ad_logo_width_l = 2131165997;
    public static final int sdm_myoffer_banner_ad_logo_width_s = 2131165998;
    public static final int sdm_myoffer_banner_ad_logo_width_xs = 2131165999;
    public static final int sdm_myoffer_half_screen_button_size = 2131166000;
    public static final int sdm_myoffer_half_screen_desc_size_landscape = 2131166001;
    public static final int sdm_myoffer_half_screen_desc_size_portrait = 2131166002;
    public static final int sdm_myoffer_half_screen_feedback_button_padding_left_right = 2131166003;
    public static final int sdm_myoffer_half_screen_feedback_button_padding_top_bottom = 2131166004;
    public static final int sdm_myoffer_half_screen_icon_size = 2131166005;
    public static final int sdm_myoffer_half_screen_title_size_landscape = 2131166006;
    public static final int sdm_myoffer_half_screen_title_size_portrait = 2131166007;
    public static final int sdm_myoffer_landscape_banner_cta_max_width = 2131166008;
    public static final int sdm_myoffer_landscape_banner_cta_padding_horizontal = 2131166009;
    public static final int sdm_myoffer_normal_ad_logo_height = 2131166010;
    public static final int sdm_myoffer_normal_ad_logo_width = 2131166011;
    public static final int sdm_myoffer_panel_text_size_large = 2131166012;
    public static final int sdm_myoffer_panel_text_size_middle = 2131166013;
    public static final int sdm_myoffer_panel_text_size_small = 2131166014;
    public static final int sdm_myoffer_splash_cta_height = 2131166015;
    public static final int sdm_myoffer_splash_cta_padding_horizontal = 2131166016;
    public static final int sdm_myoffer_splash_cta_padding_horizontal_v2 = 2131166017;
    public static final int sdm_myoffer_splash_cta_text_size = 2131166018;
    public static final int sdm_myoffer_spread_max_distance_large = 2131166019;
    public static final int sdm_myoffer_spread_max_distance_normal = 2131166020;
    public static final int sdm_myoffer_template_margin_bottom = 2131166021;
    public static final int sdm_myoffer_template_margin_white = 2131166022;

    private dimen() {
    }

    public static float fixedFloat(String text, boolean flag, float factor, long offset) {
      return 0.77011794F;
    }

    public static double fixedDouble(double ratio, double ratio2) {
      return 0.5391309734531559;
    }

    public static float fixedFloat(double ratio, long offset) {
      return 0.6948041F;
    }

    public static String fixedString() {
      return "oxofeb";
    }

    public static int fixedInt(String text) {
      return -1149339424;
    }
  }

  public static final class color {
    public static final int sdm_color_40000000 = 2131100595;
    public static final int sdm_color_73000000 = 2131100596;
    public static final int sdm_color_99000000 = 2131100597;
    public static final int sdm_color_999999 = 2131100598;
    public static final int sdm_color_cccccc = 2131100599;
    public static final int sdm_color_confirm_dialog_continue = 2131100600;
    public static final int sdm_color_confirm_dialog_line = 2131100601;
    public static final int sdm_color_cta_text = 2131100602;
    public static final int sdm_color_d9ffffff = 2131100603;
    public static final int sdm_color_ff000000 = 2131100604;
    public static final int sdm_color_red_packet_glod = 2131100605;
    public static final int sdm_color_red_packet_glod2 = 2131100606;
    public static final int sdm_color_reload_button = 2131100607;
    public static final int sdm_color_spread = 2131100608;
    public static final int sdm_confirm_dialog_0244e5 = 2131100609;
    public static final int sdm_confirm_dialog_cccccc = 2131100610;
    public static final int sdm_confirm_dialog_d8d8d8 = 2131100611;
    public static final int sdm_confirm_dialog_d9000000 = 2131100612;
    public static final int sdm_dailog_background_color = 2131100613;
    public static final int sdm_splash_background_color = 2131100614;
    public static final int sdm_splash_cta_color_single = 2131100615;

    private color() {
    }

    public static long fixedLong(boolean flag) {
      return 1723505071221814687L;
    }

    public static int fixedInt(boolean flag) {
      return -240938293;
    }

    public static String fixedString(long delay, String text) {
      return "nabeqacosi";
    }

    public static int fixedInt(String text, float factor, String text2, String text3) {
      return 637273499;
    }
  }

  public static final class drawable {
    public static final int sdm_browser_close_icon = 2131232712;
    public static final int sdm_browser_left_icon = 2131232713;
    public static final int sdm_browser_refresh_icon = 2131232714;
    public static final int sdm_browser_right_icon = 2131232715;
    public static final int sdm_browser_unleft_icon = 2131232716;
    public static final int sdm_browser_unright_icon = 2131232717;
    public static final int sdm_confirm_dialog_btn_cta = 2131232718;
    public static final int sdm_core_blue_corner_button_bg = 2131232719;
    public static final int sdm_core_icon_close = 2131232720;
    public static final int sdm_core_loading = 2131232721;
    public static final int sdm_core_warn_icon = 2131232722;
    public static final int sdm_myoffer_ad_logo = 2131232723;
    public static final int sdm_myoffer_ad_logo_default = 2131232724;
    public static final int sdm_myoffer_arrow_down_v2 = 2131232725;
    public static final int sdm_myoffer_arrow_up = 2131232726;
    public static final int sdm_myoffer_banner_close = 2131232727;
    public static final int sdm_myoffer_base_close_icon = 2131232728;
    public static final int sdm_myoffer_base_skip_icon = 2131232729;
    public static final int sdm_myoffer_bg_ambience_border = 2131232730;
    public static final int sdm_myoffer_bg_banner = 2131232731;
    public static final int sdm_myoffer_bg_banner_ad_choice = 2131232732;
    public static final int sdm_myoffer_bg_banner_native = 2131232733;
    public static final int sdm_myoffer_bg_bottom_banner = 2131232734;
    public static final int sdm_myoffer_bg_btn_cta_banner = 2131232735;
    public static final int sdm_myoffer_bg_btn_cta_banner_radius_24 = 2131232736;
    public static final int sdm_myoffer_bg_btn_player_action_36 = 2131232737;
    public static final int sdm_myoffer_bg_button_radius_12 = 2131232738;
    public static final int sdm_myoffer_bg_button_round_border_white = 2131232739;
    public static final int sdm_myoffer_bg_circle_white = 2131232740;
    public static final int sdm_myoffer_bg_feedback_button = 2131232741;
    public static final int sdm_myoffer_bg_feedback_dialog = 2131232742;
    public static final int sdm_myoffer_bg_feedback_submit = 2131232743;
    public static final int sdm_myoffer_bg_feedback_submit_normal = 2131232744;
    public static final int sdm_myoffer_bg_feedback_submit_pressed = 2131232745;
    public static final int sdm_myoffer_bg_feedback_textview = 2131232746;
    public static final int sdm_myoffer_bg_feedback_textview_color = 2131232747;
    public static final int sdm_myoffer_bg_feedback_textview_cta_color = 2131232748;
    public static final int sdm_myoffer_bg_feedback_textview_normal = 2131232749;
    public static final int sdm_myoffer_bg_feedback_textview_pressed = 2131232750;
    public static final int sdm_myoffer_bg_red_radius_4 = 2131232751;
    public static final int sdm_myoffer_bg_shake_border_thumb = 2131232752;
    public static final int sdm_myoffer_bg_shake_native_border_thumb = 2131232753;
    public static final int sdm_myoffer_bg_shake_thumb_hint = 2131232754;
    public static final int sdm_myoffer_bg_single_pic_splash_shake = 2131232755;
    public static final int sdm_myoffer_bg_splash_bottom = 2131232756;
    public static final int sdm_myoffer_bg_splash_card_bottom = 2131232757;
    public static final int sdm_myoffer_bg_splash_card_cta = 2131232758;
    public static final int sdm_myoffer_bg_splash_card_top = 2131232759;
    public static final int sdm_myoffer_bg_white_radius_14 = 2131232760;
    public static final int sdm_myoffer_close_icon = 2131232761;
    public static final int sdm_myoffer_dash_white_line = 2131232762;
    public static final int sdm_myoffer_feedback_dialog_close = 2131232763;
    public static final int sdm_myoffer_feedback_icon = 2131232764;
    public static final int sdm_myoffer_finger_white_v1 = 2131232765;
    public static final int sdm_myoffer_g2c_fullori_bg = 2131232766;
    public static final int sdm_myoffer_g2c_fullori_corner_bg = 2131232767;
    public static final int sdm_myoffer_g2c_fullori_finger = 2131232768;
    public static final int sdm_myoffer_g2c_gesture_arrow = 2131232769;
    public static final int sdm_myoffer_g2c_gesture_bg = 2131232770;
    public static final int sdm_myoffer_g2c_gift_chop = 2131232771;
    public static final int sdm_myoffer_g2c_jump_confirm_bg = 2131232772;
    public static final int sdm_myoffer_g2c_jump_confirm_cta_bg = 2131232773;
    public static final int sdm_myoffer_g2c_lucky_bag_arrow = 2131232774;
    public static final int sdm_myoffer_g2c_lucky_bag_mask = 2131232775;
    public static final int sdm_myoffer_g2c_question_dialog_bg = 2131232776;
    public static final int sdm_myoffer_g2c_question_dialog_cta_bg = 2131232777;
    public static final int sdm_myoffer_g2c_seek_bar_bg = 2131232778;
    public static final int sdm_myoffer_g2c_slide_finger = 2131232779;
    public static final int sdm_myoffer_g2c_white_line = 2131232780;
    public static final int sdm_myoffer_g2c_white_line_2 = 2131232781;
    public static final int sdm_myoffer_g2c_white_point = 2131232782;
    public static final int sdm_myoffer_half_screen_bg_feedback_normal = 2131232783;
    public static final int sdm_myoffer_half_screen_bg_feedback_pressed = 2131232784;
    public static final int sdm_myoffer_icon_close_with_border = 2131232785;
    public static final int sdm_myoffer_icon_red_packet = 2131232786;
    public static final int sdm_myoffer_invalid_button_shape = 2131232787;
    public static final int sdm_myoffer_invalid_button_shape_radius_24 = 2131232788;
    public static final int sdm_myoffer_left_white_arrow = 2131232789;
    public static final int sdm_myoffer_letter_bottom = 2131232790;
    public static final int sdm_myoffer_loading = 2131232791;
    public static final int sdm_myoffer_mask_half_shadow_bg = 2131232792;
    public static final int sdm_myoffer_native_bg_desc = 2131232793;
    public static final int sdm_myoffer_open_icon_gold = 2131232794;
    public static final int sdm_myoffer_panel_textview_2 = 2131232795;
    public static final int sdm_myoffer_panel_textview_banner = 2131232796;
    public static final int sdm_myoffer_player_fail = 2131232797;
    public static final int sdm_myoffer_player_replay = 2131232798;
    public static final int sdm_myoffer_player_resume = 2131232799;
    public static final int sdm_myoffer_red_packet_bottom_half = 2131232800;
    public static final int sdm_myoffer_red_packet_cta_button = 2131232801;
    public static final int sdm_myoffer_red_packet_ec_bottom = 2131232802;
    public static final int sdm_myoffer_red_packet_ec_icon = 2131232803;
    public static final int sdm_myoffer_red_packet_frame1 = 2131232804;
    public static final int sdm_myoffer_red_packet_frame2 = 2131232805;
    public static final int sdm_myoffer_red_packet_frame3 = 2131232806;
    public static final int sdm_myoffer_red_packet_frame4 = 2131232807;
    public static final int sdm_myoffer_red_packet_frame5 = 2131232808;
    public static final int sdm_myoffer_red_packet_frame6 = 2131232809;
    public static final int sdm_myoffer_red_packet_receive_page_top = 2131232810;
    public static final int sdm_myoffer_reward_icon = 2131232811;
    public static final int sdm_myoffer_right_arrow = 2131232812;
    public static final int sdm_myoffer_rp_second_endcard_bg = 2131232813;
    public static final int sdm_myoffer_second_endcard_bg = 2131232814;
    public static final int sdm_myoffer_seek_bar_icon = 2131232815;
    public static final int sdm_myoffer_shake_icon = 2131232816;
    public static final int sdm_myoffer_skip_icon = 2131232817;
    public static final int sdm_myoffer_slide_up_arrow_1 = 2131232818;
    public static final int sdm_myoffer_slide_up_arrow_2 = 2131232819;
    public static final int sdm_myoffer_slide_up_arrow_3 = 2131232820;
    public static final int sdm_myoffer_splash_ad_label_bg = 2131232821;
    public static final int sdm_myoffer_splash_bg_info = 2131232822;
    public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem = 2131232823;
    public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 2131232824;
    public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 2131232825;
    public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor = 2131232826;
    public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 2131232827;
    public static final int sdm_myoffer_splash_bg_shake_hint_text = 2131232828;
    public static final int sdm_myoffer_splash_bg_skip = 2131232829;
    public static final int sdm_myoffer_splash_star = 2131232830;
    public static final int sdm_myoffer_splash_star_gray = 2131232831;
    public static final int sdm_myoffer_video_mute_icon = 2131232832;
    public static final int sdm_myoffer_video_mute_icon_s = 2131232833;
    public static final int sdm_myoffer_video_mute_v2 = 2131232834;
    public static final int sdm_myoffer_video_no_mute_v2 = 2131232835;
    public static final int sdm_myoffer_webview_bg_reload_button = 2131232836;
    public static final int sdm_myoffer_webview_reload_icon = 2131232837;
    public static final int sdm_player_view_placeholder_icon = 2131232838;
    public static final int sdm_reward_tips_icon = 2131232839;
    public static final int sdm_reward_tips_icon_check = 2131232840;

    private drawable() {
    }

    public static double fixedDouble() {
      return 0.9237743262180705;
    }

    public static double fixedRatio() {
      return 0.4665809202148077;
    }

    public static long fixedLong() {
      return -3533877250378102310L;
    }
  }

  public static final class layout {
    public static final int sdm_base_myoffer_media_ad_view = 2131560051;
    public static final int sdm_confirm = 2131560052;
    public static final int sdm_myoffer_banner_ad_layout_300x250 = 2131560053;
    public static final int sdm_myoffer_banner_ad_layout_320x50 = 2131560054;
    public static final int sdm_myoffer_banner_ad_layout_320x90 = 2131560055;
    public static final int sdm_myoffer_banner_ad_layout_728x90 = 2131560056;
    public static final int sdm_myoffer_banner_ad_layout_no_main_res_320x90 = 2131560057;
    public static final int sdm_myoffer_banner_ad_layout_pure_picture = 2131560058;
    public static final int sdm_myoffer_banner_ad_layout_template = 2131560059;
    public static final int sdm_myoffer_banner_native_ad_layout_300x250 = 2131560060;
    public static final int sdm_myoffer_banner_native_ad_layout_320x50 = 2131560061;
    public static final int sdm_myoffer_banner_native_ad_layout_320x90 = 2131560062;
    public static final int sdm_myoffer_banner_native_ad_layout_728x90 = 2131560063;
    public static final int sdm_myoffer_banner_native_ad_layout_no_main_res_320x90 = 2131560064;
    public static final int sdm_myoffer_close_cta_button_layout = 2131560065;
    public static final int sdm_myoffer_close_header_view = 2131560066;
    public static final int sdm_myoffer_confirm_dialog = 2131560067;
    public static final int sdm_myoffer_cta_button_layout = 2131560068;
    public static final int sdm_myoffer_endcard_improve_red_packet = 2131560069;
    public static final int sdm_myoffer_endcard_improve_rp_second_endcard = 2131560070;
    public static final int sdm_myoffer_endcard_improve_second_endcard = 2131560071;
    public static final int sdm_myoffer_feedback = 2131560072;
    public static final int sdm_myoffer_feedback_button = 2131560073;
    public static final int sdm_myoffer_feedback_land = 2131560074;
    public static final int sdm_myoffer_full_screen = 2131560075;
    public static final int sdm_myoffer_full_screen_top_panel = 2131560076;
    public static final int sdm_myoffer_g2c_inner_count_down_view = 2131560077;
    public static final int sdm_myoffer_g2c_v2_chop_once = 2131560078;
    public static final int sdm_myoffer_g2c_v2_finger_slide_up = 2131560079;
    public static final int sdm_myoffer_g2c_v2_finger_slide_up_s = 2131560080;
    public static final int sdm_myoffer_g2c_v2_full_orientation = 2131560081;
    public static final int sdm_myoffer_g2c_v2_gesture = 2131560082;
    public static final int sdm_myoffer_g2c_v2_gesture_v2 = 2131560083;
    public static final int sdm_myoffer_g2c_v2_hint_text = 2131560084;
    public static final int sdm_myoffer_g2c_v2_jump_confirm = 2131560085;
    public static final int sdm_myoffer_g2c_v2_lucky_bag = 2131560086;
    public static final int sdm_myoffer_g2c_v2_pic_vertify = 2131560087;
    public static final int sdm_myoffer_g2c_v2_puzzle_v2 = 2131560088;
    public static final int sdm_myoffer_g2c_v2_question_dialog = 2131560089;
    public static final int sdm_myoffer_guide_to_click = 2131560090;
    public static final int sdm_myoffer_guide_to_click_v2 = 2131560091;
    public static final int sdm_myoffer_h5_template_half_screen = 2131560092;
    public static final int sdm_myoffer_h5_template_splash = 2131560093;
    public static final int sdm_myoffer_half_screen_empty_info = 2131560094;
    public static final int sdm_myoffer_half_screen_horizontal = 2131560095;
    public static final int sdm_myoffer_half_screen_letter_vertical = 2131560096;
    public static final int sdm_myoffer_half_screen_vertical = 2131560097;
    public static final int sdm_myoffer_include_4_element = 2131560098;
    public static final int sdm_myoffer_include_4_element_banner = 2131560099;
    public static final int sdm_myoffer_include_4_element_with_disclaimer = 2131560100;
    public static final int sdm_myoffer_include_4_element_with_feedback = 2131560101;
    public static final int sdm_myoffer_include_4_element_withbg = 2131560102;
    public static final int sdm_myoffer_include_banner_video_play_fail = 2131560103;
    public static final int sdm_myoffer_include_guide2click_container = 2131560104;
    public static final int sdm_myoffer_include_guide2click_mask = 2131560105;
    public static final int sdm_myoffer_include_invalid_button = 2131560106;
    public static final int sdm_myoffer_include_splash_ad_layout_ad_label = 2131560107;
    public static final int sdm_myoffer_include_splash_ad_layout_skip_area = 2131560108;
    public static final int sdm_myoffer_include_video_play_fail = 2131560109;
    public static final int sdm_myoffer_inctask_count_down_skip = 2131560110;
    public static final int sdm_myoffer_inctask_qa = 2131560111;
    public static final int sdm_myoffer_large_cta_button_layout = 2131560112;
    public static final int sdm_myoffer_letter_full_screen = 2131560113;
    public static final int sdm_myoffer_letter_top_layout = 2131560114;
    public static final int sdm_myoffer_media_ad_view = 2131560115;
    public static final int sdm_myoffer_native_player_view = 2131560116;
    public static final int sdm_myoffer_panel_view_bottom_banner = 2131560117;
    public static final int sdm_myoffer_panel_view_bottom_banner_without_icon = 2131560118;
    public static final int sdm_myoffer_panel_view_empty_info = 2131560119;
    public static final int sdm_myoffer_panel_view_endcard_horizontal_portrait = 2131560120;
    public static final int sdm_myoffer_panel_view_endcard_landscape = 2131560121;
    public static final int sdm_myoffer_panel_view_endcard_landscape_without_icon = 2131560122;
    public static final int sdm_myoffer_panel_view_endcard_portrait_without_icon = 2131560123;
    public static final int sdm_myoffer_panel_view_endcard_vertical_portrait = 2131560124;
    public static final int sdm_myoffer_panel_view_full_screen_empty_info = 2131560125;
    public static final int sdm_myoffer_panel_view_horizontal = 2131560126;
    public static final int sdm_myoffer_panel_view_horizontal_without_icon = 2131560127;
    public static final int sdm_myoffer_panel_view_letter = 2131560128;
    public static final int sdm_myoffer_panel_view_vertical = 2131560129;
    public static final int sdm_myoffer_panel_view_vertical_without_icon = 2131560130;
    public static final int sdm_myoffer_scale_first = 2131560131;
    public static final int sdm_myoffer_scale_second = 2131560132;
    public static final int sdm_myoffer_scale_third = 2131560133;
    public static final int sdm_myoffer_shake_border_thumb = 2131560134;
    public static final int sdm_myoffer_shake_native_border_thumb = 2131560135;
    public static final int sdm_myoffer_shake_text_hint = 2131560136;
    public static final int sdm_myoffer_shake_text_hint_splash = 2131560137;
    public static final int sdm_myoffer_shake_text_hint_splash_bottom = 2131560138;
    public static final int sdm_myoffer_shake_text_hint_white = 2131560139;
    public static final int sdm_myoffer_simple_guide_to_click = 2131560140;
    public static final int sdm_myoffer_simple_guide_to_click_cta = 2131560141;
    public static final int sdm_myoffer_simple_guide_to_click_s = 2131560142;
    public static final int sdm_myoffer_simple_media_ad_view = 2131560143;
    public static final int sdm_myoffer_simple_player_banner_media_ad_view = 2131560144;
    public static final int sdm_myoffer_simple_player_media_ad_view = 2131560145;
    public static final int sdm_myoffer_simple_player_no_g2c_media_ad_view = 2131560146;
    public static final int sdm_myoffer_special_note = 2131560147;
    public static final int sdm_myoffer_special_note_simple = 2131560148;
    public static final int sdm_myoffer_splash_ad_layout_asseblem_card_horizontal = 2131560149;
    public static final int sdm_myoffer_splash_ad_layout_asseblem_card_vertical = 2131560150;
    public static final int sdm_myoffer_splash_ad_layout_asseblem_vertical_land = 2131560151;
    public static final int sdm_myoffer_splash_ad_layout_asseblem_vertical_port = 2131560152;
    public static final int sdm_myoffer_splash_ad_layout_single_bottom_slide = 2131560153;
    public static final int sdm_myoffer_splash_ad_layout_single_land = 2131560154;
    public static final int sdm_myoffer_splash_ad_layout_single_port = 2131560155;
    public static final int sdm_myoffer_splash_endcard = 2131560156;
    public static final int sdm_myoffer_splash_shake_button = 2131560157;
    public static final int sdm_myoffer_splash_shake_hint_text = 2131560158;
    public static final int sdm_myoffer_template_left_image = 2131560159;
    public static final int sdm_myoffer_template_left_text = 2131560160;
    public static final int sdm_myoffer_template_text_float = 2131560161;
    public static final int sdm_myoffer_template_top_image = 2131560162;
    public static final int sdm_myoffer_template_top_text = 2131560163;
    public static final int sdm_myoffer_thirdparty_full_screen = 2131560164;
    public static final int sdm_myoffer_web_banner_ad_layout = 2131560165;
    public static final int sdm_myoffer_web_splash_ad_layout = 2131560166;
    public static final int sdm_web_load_fail_refresh = 2131560167;

    private layout() {
    }

    public static void noOp(int value, int value2, float factor, double ratio) {
    }

    public static double fixedDouble(double ratio, String text) {
      return 0.6366152265513729;
    }

    public static float fixedFloat(int value) {
      return 0.2731415F;
    }

    public static double fixedDouble(String text) {
      return 0.8798561092766635;
    }
  }

  public static final class style {
    public static final int sdm_myoffer_banner_close_view = 2131952453;
    public static final int sdm_myoffer_banner_privacy_text_style = 2131952454;
    public static final int sdm_myoffer_banner_versionname_text_style = 2131952455;
    public static final int sdm_myoffer_feedback_dialog = 2131952456;
    public static final int sdm_myoffer_feedback_textview_style = 2131952457;
    public static final int sdm_myoffer_feedback_textview_style_land = 2131952458;
    public static final int sdm_myoffer_feedback_title = 2131952459;
    public static final int sdm_myoffer_half_screen = 2131952460;
    public static final int sdm_myoffer_half_screen_fit_by_o = 2131952461;
    public static final int sdm_myoffer_single_line = 2131952462;
    public static final int sdm_myoffer_single_line_nofontpadding = 2131952463;
    public static final int sdm_style_full_screen_translucent_dialog = 2131952464;
    public static final int sdm_system_dialog = 2131952465;

    private style() {
    }

    public static int fixedInt() {
      return 1141517669;
    }

    public static boolean fixedBoolean() {
      return false;
    }

    public static double fixedDouble(boolean flag, boolean flag2) {
      return 0.7179277217992163;
    }
  }

  public static final class xml {
    public static final int sdm_file_paths = 2132082701;

    private xml() {
    }

    public static float fixedFloat(double ratio, long offset, int value, long offset2) {
      return 0.34515F;
    }

    public static void noOp(double ratio) {
    }

    public static boolean fixedBoolean(double ratio, double ratio2) {
      return true;
    }

    public static int fixedInt() {
      return 449504660;
    }
  }
}
