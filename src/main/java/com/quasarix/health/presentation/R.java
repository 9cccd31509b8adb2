package com.quasarix.health.presentation;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int badge_stamp_large_complete = 2131231092;

    public static int group3_junior = 2131231368;

    public static int group5_junior = 2131231369;

    public static int group_1 = 2131231370;

    public static int group_2 = 2131231371;

    public static int group_3 = 2131231372;

    public static int group_4 = 2131231373;

    public static int icon_1_common_5_20_px_complete_primary = 2131231443;

    public static int icon_2_illustration_10_category_walk = 2131231454;

    public static int icon_2_illustration_14_walk_completed = 2131231457;

    public static int icon_2_illustration_14_walk_end = 2131231458;

    public static int icon_2_illustration_14_walk_ing = 2131231459;

    public static int icon_2_illustration_14_walk_start = 2131231460;

    public static int icon_2_illustration_14_walk_will = 2131231461;

    public static int icon_2_illustration_2_jelly_20_px_normal_3_d = 2131231462;

    public static int icon_2_illustration_2_jelly_20_px_special_3_d = 2131231463;

    public static int icon_2_illustration_2_jelly_24_px_normal_3_d = 2131231464;

    public static int icon_2_illustration_2_jelly_24_px_special_3_d = 2131231465;

    public static int icon_2_illustration_2_jelly_2_children_2_d_20_px_nomal = 2131231466;

    public static int icon_2_illustration_2_jelly_2_children_2_d_20_px_special = 2131231467;

    public static int icon_2_illustration_2_jelly_junior_24_px_normal_3_d = 2131231468;

    public static int icon_2_illustration_2_jelly_junior_24_px_speciall_3_d = 2131231469;

    public static int icon_accordion_14_px_disabled_right = 2131231478;

    public static int icon_arrow_14_black_left_201 = 2131231482;

    public static int icon_arrow_14_black_right_201 = 2131231484;

    public static int icon_common_5_16_px_refresh = 2131231511;

    public static int image_1_basic_2_status_1_2_d_complete = 2131231575;

    public static int image_gold = 2131231620;

    public static int image_mydata = 2131231632;

    public static int image_shoes = 2131231645;

    public static int image_walk_monimoney = 2131231646;

    public static int mission_list_badge_closed_3 = 2131231777;

    public static int modal_popovers_x_arrow_bottom_black_206 = 2131231779;

    public static int normal_20_2d = 2131232181;

    public static int normal_20_empty = 2131232182;

    public static int normal_24_2d = 2131232183;

    public static int normal_24_empty = 2131232184;

    public static int special_20_2d = 2131232231;

    public static int special_20_empty = 2131232232;

    public static int special_24_2d = 2131232233;

    public static int special_24_empty = 2131232234;

    private drawable() {
    }
  }

  public static final class string {
    public static int health_achievement_desc_btn_jelly_show = 2131887096;

    public static int health_achievement_desc_date = 2131887097;

    public static int health_achievement_desc_jelly_info_01 = 2131887098;

    public static int health_achievement_desc_jelly_info_02 = 2131887099;

    public static int health_achievement_desc_jelly_info_03 = 2131887100;

    public static int health_achievement_desc_jelly_info_04 = 2131887101;

    public static int health_achievement_desc_jelly_info_num_1 = 2131887102;

    public static int health_achievement_desc_jelly_info_num_2 = 2131887103;

    public static int health_achievement_desc_jelly_info_num_3 = 2131887104;

    public static int health_achievement_desc_jelly_info_num_4 = 2131887105;

    public static int health_achievement_desc_mission_success = 2131887106;

    public static int health_achievement_desc_receive_jelly = 2131887107;

    public static int health_achievement_desc_reward = 2131887108;

    public static int health_achievement_desc_step = 2131887109;

    public static int health_achievement_sub_title_walk_mission = 2131887110;

    public static int health_achievement_text_achiv = 2131887111;

    public static int health_achievement_text_date_01 = 2131887112;

    public static int health_achievement_text_date_02 = 2131887113;

    public static int health_achievement_text_date_03 = 2131887114;

    public static int health_achievement_text_date_04 = 2131887115;

    public static int health_achievement_text_date_05 = 2131887116;

    public static int health_achievement_text_date_end = 2131887117;

    public static int health_achievement_text_reward_jelly = 2131887118;

    public static int health_achievement_text_reward_special_jelly = 2131887119;

    public static int health_achievement_title_jelly_info = 2131887120;

    public static int health_achievement_title_status = 2131887121;

    public static int health_achievement_title_status_month = 2131887122;

    public static int health_achievement_title_status_year = 2131887123;

    public static int health_achievement_title_walk_mission = 2131887124;

    public static int health_challenge_desc = 2131887125;

    public static int health_challenge_desc_btn_completed = 2131887126;

    public static int health_challenge_desc_btn_doing = 2131887127;

    public static int health_challenge_desc_btn_history = 2131887128;

    public static int health_challenge_desc_btn_request = 2131887129;

    public static int health_challenge_desc_btn_what = 2131887130;

    public static int health_challenge_desc_step_01 = 2131887131;

    public static int health_challenge_desc_step_02 = 2131887132;

    public static int health_challenge_desc_step_03 = 2131887133;

    public static int health_challenge_title = 2131887134;

    public static int health_child_term_parent_check_format = 2131887135;

    public static int health_child_term_parent_check_format_no_consonant = 2131887136;

    public static int health_event_btn_name = 2131887137;

    public static int health_event_message = 2131887138;

    public static int health_main_btn_refresh = 2131887139;

    public static int health_mission_desc_banner_title = 2131887140;

    public static int health_mission_desc_complete_goal_cnt = 2131887141;

    public static int health_mission_desc_completed_line_01 = 2131887142;

    public static int health_mission_desc_completed_line_02 = 2131887143;

    public static int health_mission_desc_end_line_01 = 2131887144;

    public static int health_mission_desc_end_line_02 = 2131887145;

    public static int health_mission_desc_go_my_menu = 2131887146;

    public static int health_mission_desc_go_record = 2131887147;

    public static int health_mission_desc_goal_cnt = 2131887148;

    public static int health_mission_desc_in_progress_high_line_01 = 2131887149;

    public static int health_mission_desc_in_progress_high_line_02 = 2131887150;

    public static int health_mission_desc_in_progress_low_line_01 = 2131887151;

    public static int health_mission_desc_in_progress_low_line_02 = 2131887152;

    public static int health_mission_desc_not_started_line_01 = 2131887153;

    public static int health_mission_desc_not_started_line_02 = 2131887154;

    public static int health_mission_desc_receive_fail_jelly = 2131887155;

    public static int health_mission_desc_receive_jelly = 2131887156;

    public static int health_mission_desc_walking_today_cnt = 2131887157;

    public static int health_mission_show_record = 2131887158;

    public static int health_mission_title_completed = 2131887159;

    public static int health_mission_title_end = 2131887160;

    public static int health_mission_title_in_progress_high = 2131887161;

    public static int health_mission_title_in_progress_low = 2131887162;

    public static int health_mission_title_not_started = 2131887163;

    public static int health_noti_date = 2131887164;

    public static int health_noti_popup_desc = 2131887165;

    public static int health_noti_popup_desc_next = 2131887166;

    public static int health_noti_popup_desc_receive = 2131887167;

    public static int health_noti_popup_title = 2131887168;

    public static int health_noti_title = 2131887169;

    public static int health_notice_title = 2131887170;

    public static int health_notification_on_popup = 2131887171;

    public static int health_samsung_app_alert_btn_app_run = 2131887172;

    public static int health_samsung_app_alert_btn_install = 2131887173;

    public static int health_samsung_app_alert_btn_install_next = 2131887174;

    public static int health_samsung_app_alert_desc_deny_samsung_health = 2131887175;

    public static int health_samsung_app_alert_desc_not_agree_samsung_health = 2131887176;

    public static int health_service_name = 2131887177;

    public static int health_term_type_service_name = 2131887178;

    private string() {
    }
  }
}
