package com.quasarix.settings.presentation;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int icon_2_illustration_6_mydata_main_account = 2131231470;
        public static int icon_2_illustration_6_mydata_main_bonds = 2131231471;
        public static int icon_2_illustration_6_mydata_main_consumption = 2131231472;
        public static int icon_2_illustration_6_mydata_main_fire = 2131231473;
        public static int icon_2_illustration_6_mydata_main_investment = 2131231474;
        public static int icon_2_illustration_6_mydata_main_lifesaving = 2131231475;
        public static int icon_category_notice = 2131231500;
        public static int icon_rul_down_disabled = 2131231556;
        public static int icon_rul_down_normal = 2131231557;
        public static int icon_rul_up_disabled = 2131231558;
        public static int icon_rul_up_normal = 2131231559;

        private drawable() {
        }
    }

    public static final class string {
        public static int quasarix_junior_withdraw_popup_title = 2131888793;
        public static int quasarix_withdraw_popup_submit_text = 2131888794;
        public static int quasarix_withdraw_popup_submit_text_adult = 2131888795;
        public static int quasarix_withdraw_popup_title = 2131888796;
        public static int settings_auto_login_discard_failed = 2131888317;
        public static int settings_auto_login_register_failed = 2131888318;
        public static int settings_auto_login_register_success = 2131888319;
        public static int settings_cert_title = 2131888320;
        public static int settings_change_parent = 2131888321;
        public static int settings_change_parent_birth = 2131888322;
        public static int settings_change_parent_change_complete_msg = 2131888323;
        public static int settings_change_parent_change_phone_number_complete_msg = 2131888324;
        public static int settings_change_parent_edit = 2131888325;
        public static int settings_change_parent_info_change_other_parent = 2131888326;
        public static int settings_change_parent_info_desc = 2131888327;
        public static int settings_change_parent_limit_msg = 2131888328;
        public static int settings_change_parent_name = 2131888329;
        public static int settings_change_parent_number = 2131888330;
        public static int settings_description1 = 2131888331;
        public static int settings_description2 = 2131888332;
        public static int settings_etc_title = 2131888333;
        public static int settings_home_setting = 2131888334;
        public static int settings_home_setting_title = 2131888335;
        public static int settings_interesting_part = 2131888336;
        public static int settings_last_login_time = 2131888337;
        public static int settings_lgrp_och_page = 2131888338;
        public static int settings_login_auth_auto = 2131888339;
        public static int settings_login_auth_auto_disable_fail_msg = 2131888340;
        public static int settings_login_auth_auto_unlock_complete_msg = 2131888341;
        public static int settings_login_auth_auto_unlock_fail_msg = 2131888342;
        public static int settings_login_auth_auto_unlock_msg = 2131888343;
        public static int settings_login_auth_auto_unlock_sub_msg = 2131888344;
        public static int settings_login_auth_finger = 2131888345;
        public static int settings_login_auth_finger_unlock_complete_msg = 2131888346;
        public static int settings_login_auth_finger_unlock_fail_msg = 2131888347;
        public static int settings_login_auth_pincode = 2131888348;
        public static int settings_login_auth_title = 2131888349;
        public static int settings_quasarix_cert = 2131888350;
        public static int settings_my_samsung_menu_edit_content_desc_cannot_move = 2131888351;
        public static int settings_my_samsung_menu_edit_content_desc_down = 2131888352;
        public static int settings_my_samsung_menu_edit_content_desc_up = 2131888353;
        public static int settings_my_samsung_menu_edit_desc = 2131888354;
        public static int settings_my_samsung_menu_edit_save_msg = 2131888355;
        public static int settings_my_samsung_menu_edit_save_success_msg = 2131888356;
        public static int settings_my_samsung_menu_edit_title = 2131888357;
        public static int settings_my_tab_order_edit = 2131888358;
        public static int settings_notiset_banner_title = 2131888359;
        public static int settings_notiset_set = 2131888360;
        public static int settings_notiset_subtitle = 2131888361;
        public static int settings_public_cert = 2131888362;
        public static int settings_service_quit = 2131888363;
        public static int settings_service_use_alarm = 2131888364;
        public static int settings_service_use_alarm_agree_popup_info = 2131888365;
        public static int settings_service_use_alarm_disagree_popup_info = 2131888366;
        public static int settings_service_use_alarm_off = 2131888367;
        public static int settings_service_use_alarm_on = 2131888368;
        public static int settings_service_use_alarm_on_go_setting = 2131888369;
        public static int settings_service_use_alarm_title = 2131888370;
        public static int settings_start_screen = 2131888371;
        public static int settings_switch_disable_description = 2131888372;
        public static int settings_switch_enable_description = 2131888373;
        public static int settings_tax_deduction_request = 2131888374;
        public static int settings_term_and_security = 2131888375;
        public static int settings_terms_and_agree_title = 2131888376;
        public static int settings_title = 2131888377;
        public static int settings_toast_set_use_bio = 2131888378;
        public static int settings_version = 2131888379;
        public static int settings_version_state_new = 2131888380;
        public static int settings_version_state_old = 2131888381;
        public static int settings_version_update = 2131888382;

        private string() {
        }
    }
}
