package com.quasarix.util.compose;

public final class R {
    private R() {}

    public static final class array {
        public static int area_code = 0x7f030000;

        private array() {}
    }

    public static final class drawable {
        public static int no_service = 0x7f080600;

        public static int certificate_report = 0x7f0801b5;
        public static int certificate_report_off = 0x7f0801b6;
        public static int common_3_16_px_phone = 0x7f0801d2;
        public static int common_5_24_px_header_close = 0x7f0801d6;
        public static int common_accordion_14_px_blue_expand = 0x7f0801db;
        public static int common_basic_status_error = 0x7f0801e4;
        public static int common_header_24_px_setting = 0x7f0801fa;
        public static int control_switch_off = 0x7f080206;
        public static int control_switch_on = 0x7f080207;
        public static int header_x_back = 0x7f080292;
        public static int header_x_close = 0x7f080294;
        public static int icon_1_common_1_dropdown_disable_expand_2 = 0x7f0802bb;
        public static int icon_1_common_3_header_24_px_more = 0x7f0802c8;
        public static int icon_1_common_3_header_24_px_plus = 0x7f0802c9;
        public static int icon_1_common_4_20_px_delete_gray = 0x7f0802cf;
        public static int icon_arrow_10_black_expand_201 = 0x7f0802f9;
        public static int icon_barcode_white = 0x7f080301;
        public static int icon_bullet_3dp_gray = 0x7f080309;
        public static int icon_circle_complete = 0x7f08030e;
        public static int icon_dropdown_black_expand = 0x7f080322;
        public static int iconcvc = 0x7f080355;
        public static int illustration_11_product_investment_index = 0x7f080356;
        public static int image_basic_2_status_alarm = 0x7f080367;
        public static int quasarix_1_logo_logo_small = 0x7f080424;
        public static int terms_optioncheck_off = 0x7f0805ef;
        public static int terms_optioncheck_on = 0x7f0805f0;

        private drawable() {}
    }

    public static final class font {
        public static int ss_bold = 0x7f090001;
        public static int ss_regular = 0x7f090002;

        private font() {}
    }

    public static final class string {

        public static int affiliated_loading_state_message_fire = 0x7f12012c;
        public static int affiliated_loading_state_message_other = 0x7f12012d;
        public static int auth_sms_num_input_description = 0x7f12015d;
        public static int auth_sms_num_input_description2 = 0x7f12015e;
        public static int bottom_sheet_close = 0x7f120174;
        public static int button_edit_btn = 0x7f120192;
        public static int button_registration_select_auth_type_appcard = 0x7f120193;
        public static int button_registration_select_auth_type_card = 0x7f120194;
        public static int button_registration_select_auth_type_cert = 0x7f120195;
        public static int button_use_barcode = 0x7f12019e;
        public static int carrier_text_field_extend = 0x7f1201a7;
        public static int common_app_install = 0x7f1202f7;
        public static int common_app_install_next = 0x7f1202f8;
        public static int common_app_run = 0x7f1202f9;
        public static int common_cancel = 0x7f1202fe;
        public static int common_confirm = 0x7f120300;
        public static int desc_checked = 0x7f12033a;
        public static int desc_close_button = 0x7f12033b;
        public static int desc_close_detail_terms_button = 0x7f12033c;
        public static int desc_format_detail_button = 0x7f120343;
        public static int desc_not_checked = 0x7f120349;
        public static int desc_open_detail_terms_button = 0x7f12034a;
        public static int drop_down_view_header_text_default = 0x7f12036d;
        public static int drop_down_view_hint_text_default = 0x7f12036e;
        public static int email_input_check_duplicate = 0x7f120375;
        public static int email_input_check_duplicate_error = 0x7f120376;
        public static int email_input_error = 0x7f120378;
        public static int id_text_field_dot = 0x7f120457;
        public static int id_text_field_dot_dec = 0x7f120458;
        public static int id_text_field_error_birth = 0x7f120459;
        public static int id_text_field_error_text = 0x7f12045a;
        public static int id_text_field_join_hint = 0x7f12045b;
        public static int id_text_field_join_hint_description = 0x7f12045c;
        public static int id_text_field_join_hint_description_input = 0x7f12045d;
        public static int id_text_field_join_hint_one = 0x7f12045e;
        public static int id_text_field_join_hint_one_description = 0x7f12045f;
        public static int id_text_field_join_hint_one_description_input = 0x7f120460;
        public static int idcard_confirm_issue_date_des = 0x7f12046e;
        public static int idcard_confirm_issue_date_title = 0x7f120470;
        public static int join_term_sub_title = 0x7f120495;
        public static int m_pay_payment_card_info_expiration = 0x7f120581;
        public static int m_pay_registration_auth_card_info_expiration = 0x7f1205e4;
        public static int m_pay_registration_auth_card_input_error = 0x7f1205e7;
        public static int m_pay_registration_auth_card_pwd_error = 0x7f1205e9;
        public static int masking_password_content_description_format = 0x7f12065d;
        public static int member_info_input_birth = 0x7f12067b;
        public static int member_info_input_birth_input = 0x7f12067d;
        public static int message_input_char_count = 0x7f120692;
        public static int quasarix_home = 0x7f1206bb;
        public static int quasarix_text_field_delete = 0x7f1206c0;
        public static int quasarix_text_field_error_name = 0x7f1206c1;
        public static int quasarix_text_field_error_phone = 0x7f1206c2;
        public static int quasarix_text_phone_field_delete = 0x7f1206c3;
        public static int quasarix_text_phone_field_error_phone = 0x7f1206c4;
        public static int quasarix_text_phone_field_place_holder = 0x7f1206c5;
        public static int parent_id_text_field_age_error_text = 0x7f1207b5;
        public static int parent_id_text_field_auth_age_invalid_error_text = 0x7f1207b6;
        public static int parent_id_text_field_error_birth = 0x7f1207b7;
        public static int parent_id_text_field_error_text = 0x7f1207b8;
        public static int period_text_every_month = 0x7f1207d0;
        public static int period_text_every_week = 0x7f1207d1;
        public static int select_area_code_bottom_sheet_title = 0x7f120871;
        public static int select_carrier_bottom_sheet_title = 0x7f120872;
        public static int system_noti_setting_button_desc = 0x7f1209b8;
        public static int system_noti_setting_for_junior_negative_button_desc = 0x7f1209b9;
        public static int system_noti_setting_for_junior_positive_button_desc = 0x7f1209ba;
        public static int system_noti_setting_for_junior_subtitle_desc = 0x7f1209bb;
        public static int system_noti_setting_for_junior_title_desc = 0x7f1209bc;
        public static int system_noti_setting_subtitle_desc = 0x7f1209bd;
        public static int system_noti_setting_title_desc = 0x7f1209be;
        public static int term_all_agree = 0x7f1209c4;
        public static int term_description_option1 = 0x7f1209c7;
        public static int term_guide_info = 0x7f1209c8;
        public static int term_samsung_header_text = 0x7f1209c9;
        public static int term_service_header_text = 0x7f1209ca;
        public static int time_text_00 = 0x7f1209da;
        public static int time_text_am = 0x7f1209db;
        public static int time_text_pm = 0x7f1209dc;

        private string() {}
    }
}
