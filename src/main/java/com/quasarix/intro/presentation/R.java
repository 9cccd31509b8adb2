package com.quasarix.intro.presentation;

public final class R {

    private R() {
    }

    public static final class drawable {

        public static int common_basic_status_error = 2131231204;

        public static int no_service = 2131232256;

        public static int ic_search_24 = 2131232255;

        public static int img_barricade = 2131231651;
        public static int img_error_red = 2131231653;
        public static int img_mission_message_complete = 2131231669;
        public static int complete_welcome_curation_info = 2131231234;
        public static int complete_welcome_end = 2131231235;
        public static int logo_20_px = 2131231689;
        public static int login_6_24_px_auto = 2131231683;
        public static int login_6_24_px_auto_disabled = 2131231684;
        public static int check_box_none = 2131231161;
        public static int interest_checked = 2131231678;
        public static int emoji_3_sad = 2131231248;
        public static int invalid_name = 2131231679;
        public static int tutorial_play = 2131232250;
        public static int tutorial_pause = 2131232249;
        public static int authorization_address = 2131231061;
        public static int authorization_alarm = 2131231062;
        public static int authorization_biometric = 2131231063;
        public static int authorization_call = 2131231064;
        public static int authorization_camera = 2131231065;
        public static int authorization_fitness = 2131231066;
        public static int authorization_location = 2131231067;
        public static int authorization_nfc = 2131231068;
        public static int authorization_save = 2131231069;
        public static int badge_icon_new_round = 2131231091;
        public static int badge_thumup = 2131231093;
        public static int baseline_phone_in_talk_24 = 2131231095;
        public static int group_copy = 2131231374;
        public static int icon_benefit_solid_king_201 = 2131231493;
        public static int icon_common_16_px_help = 2131231506;
        public static int icon_common_close_white = 2131231516;
        public static int icon_illust_badge_201 = 2131231528;
        public static int icon_interest_sample = 2131231533;
        public static int mpay_logo_button_white = 2131231781;
        public static int samsung_2_thumbnail_card = 2131232217;
        public static int samsung_2_thumbnail_fire = 2131232218;
        public static int samsung_2_thumbnail_insurance = 2131232219;
        public static int samsung_2_thumbnail_stock = 2131232220;
        public static int welcome_life = 2131232253;

        private drawable() {
        }
    }

    public static final class string {

        public static int server_select_input_hint = 2131888787;

        public static int server_select_select_title = 2131888788;

        public static int permission_confirm = 2131888095;
        public static int permission = 2131888082;
        public static int permission_must_need_msg = 2131888107;
        public static int optional_permission = 2131888049;
        public static int re_agree_terms_title = 2131888203;
        public static int re_agree_terms_sub = 2131888202;
        public static int re_agree_terms_all_agree_description = 2131888201;
        public static int login_block_user_msg = 2131887271;
        public static int login_fail_msg = 2131887272;
        public static int login_invalid_access_token_msg = 2131887273;
        public static int curation_setting_init_toast = 2131886894;
        public static int curation_home_btn = 2131886889;
        public static int curation_pager_indicate_description = 2131886891;
        public static int curation_pager_description = 2131886890;
        public static int curation_setting_done = 2131886893;
        public static int curation_setting_btn = 2131886892;
        public static int desc_curation1 = 2131886910;
        public static int desc_curation2 = 2131886911;
        public static int desc_curation3 = 2131886912;
        public static int dialog_qap_content = 2131886954;
        public static int dialog_qap_btn = 2131886953;
        public static int dialog_permission_under33_list = 2131886952;
        public static int dialog_permission_list = 2131886950;
        public static int complete_welcome_message = 2131886885;
        public static int complete_welcome_title = 2131886887;
        public static int complete_welcome_sub = 2131886886;
        public static int complete_welcome_description = 2131886884;
        public static int complete_welcome_button = 2131886883;
        public static int complete_welcome_btn = 2131886882;
        public static int permission_address = 2131888083;
        public static int permission_address_detail = 2131888085;
        public static int permission_camera = 2131888092;
        public static int permission_camera_detail = 2131888094;
        public static int permission_location = 2131888102;
        public static int permission_location_detail = 2131888104;
        public static int permission_alarm = 2131888086;
        public static int permission_alarm_detail = 2131888087;
        public static int permission_call = 2131888090;
        public static int permission_call_detail = 2131888091;
        public static int permission_save = 2131888120;
        public static int permission_save_detail = 2131888122;
        public static int permission_biometric = 2131888088;
        public static int permission_biometric_detail = 2131888089;
        public static int permission_nfc = 2131888111;
        public static int permission_nfc_detail = 2131888112;
        public static int permission_fitness = 2131888097;
        public static int permission_fitness_detail = 2131888098;
        public static int permission_limit = 2131888101;
        public static int dialog_server_error = 2131886955;
        public static int service_inspection_dead_title = 2131888308;
        public static int service_inspection_dead_message = 2131888307;
        public static int service_inspection_date = 2131888306;
        public static int service_inspection_sub_junior = 2131888314;
        public static int service_inspection_sub = 2131888313;
        public static int service_inspection_title = 2131888315;
        public static int dialog_msg_emergency_link_mpay = 2131886946;
        public static int dialog_msg_emergency_link = 2131886945;
        public static int service_emergency_login_button = 2131888303;
        public static int service_emergency_login_sub = 2131888304;
        public static int service_emergency_login_title = 2131888305;
        public static int auto_login_unchecked = 2131886446;
        public static int auto_login_auth_info_changed_title = 2131886440;
        public static int auto_login_auth_info_changed_description = 2131886439;
        public static int auto_login_checked = 2131886441;
        public static int auto_login_device_changed_title = 2131886443;
        public static int auto_login_device_changed_description = 2131886442;
        public static int auto_login_expired_title = 2131886445;
        public static int auto_login_expired_description = 2131886444;
        public static int debug_dev_connect = 2131886895;
        public static int interests_selection_sub_title_text = 2131887248;
        public static int interests_selection_recommend_criteria_message = 2131887247;
        public static int interests_selection_favorite_text = 2131887245;
        public static int interests_selection_recommend_criteria = 2131887246;
        public static int interests_selection_btn_text_junior = 2131887244;
        public static int interests_selection_btn_text = 2131887243;
        public static int interests_selection_btn_confirm = 2131887242;
        public static int interests_junior_title = 2131887241;
        public static int interests_speech_help = 2131887249;
        public static int interests_desc_checkbox = 2131887236;
        public static int interests_desc_rmd = 2131887239;
        public static int interests_desc_new = 2131887237;
        public static int interests_desc_selected = 2131887240;
        public static int interests_desc_no_selected = 2131887238;
        public static int join_finance_term_sub_title = 2131887251;
        public static int join_finance_term_title = 2131887252;
        public static int settings_login_auth_auto_unlock_sub_msg = 2131888344;
        public static int settings_login_auth_auto_unlock_msg = 2131888343;
        public static int tutorial_pager_description = 2131888772;
        public static int tutorial_explain6 = 2131888771;
        public static int tutorial_explain5 = 2131888770;
        public static int tutorial_explain4 = 2131888769;
        public static int tutorial_explain3 = 2131888768;
        public static int tutorial_explain2 = 2131888767;
        public static int tutorial_explain1 = 2131888766;
        public static int tutorial_confirm = 2131888765;
        public static int tutorial_stop = 2131888774;
        public static int tutorial_play = 2131888773;
        public static int dialog_quasarix_pay_duplicate_device_msg = 2131886943;
        public static int dialog_app_force_update_msg = 2131886936;
        public static int dialog_app_update_btn_next = 2131886937;
        public static int dialog_app_update_btn_update = 2131886938;
        public static int dialog_app_update_msg = 2131886939;
        public static int dialog_quasarix_pay_clear_msg = 2131886942;
        public static int dialog_quasarix_pay_unknown_msg = 2131886944;
        public static int service_inspection_logo_name_card = 2131888309;
        public static int service_inspection_logo_name_fire = 2131888310;
        public static int service_inspection_logo_name_insurance = 2131888311;
        public static int service_inspection_logo_name_stock = 2131888312;

        private string() {
        }
    }


    public static final class layout {

        public static int intro_activity_login = 2131558678;

    }
}
