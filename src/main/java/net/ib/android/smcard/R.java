package net.ib.android.smcard;

public final class R {
    private R() {
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 0x7f0f0001;

        public static int ic_launcher_background = 0x7f0f0002;

        public static int ic_launcher_foreground = 0x7f0f0003;

        public static int ic_launcher_round = 0x7f0f0004;
    }

    public static final class color {

        private color() {
        }

        public static int colorPrimary = 0x7f06003d;

        public static int color_005FEB = 0x7f060049;

        public static int color_0068FF = 0x7f06004a;

        public static int color_0B0D0F = 0x7f060055;

        public static int color_273782 = 0x7f0603a0;

        public static int color_37075D = 0x7f0603a1;

        public static int color_4C4C4C = 0x7f0603a2;

        public static int color_5A5B63 = 0x7f060061;

        public static int color_66000000 = 0x7f060062;

        public static int color_660068FF = 0x7f060063;

        public static int color_660B0D0F = 0x7f060064;

        public static int color_66FF6060 = 0x7f060065;

        public static int color_868A93 = 0x7f06006a;

        public static int color_8900FF = 0x7f0603a3;

        public static int color_9CA2AD = 0x7f06006c;

        public static int color_B2D7FE = 0x7f06006f;

        public static int color_B4B9C3 = 0x7f060070;

        public static int color_CCD1DC = 0x7f060075;

        public static int color_CED5E2 = 0x7f0603a4;

        public static int color_DBE8FD = 0x7f060078;

        public static int color_E4E7EB = 0x7f0603a5;

        public static int color_E5E5E8 = 0x7f06007b;

        public static int color_E6EAF8 = 0x7f0603a6;

        public static int color_E9313E = 0x7f0603a7;

        public static int color_EA5858 = 0x7f060080;

        public static int color_EAEBEC = 0x7f060081;

        public static int color_EDF4FF = 0x7f060084;

        public static int color_EFEFEF = 0x7f060085;

        public static int color_F1F1F3 = 0x7f060086;

        public static int color_F2E5FF = 0x7f0603a8;

        public static int color_F3F4F6 = 0x7f0603a9;

        public static int color_F5F6F7 = 0x7f060088;

        public static int color_F7F8F9 = 0x7f060089;

        public static int color_F9FAFB = 0x7f06008a;

        public static int color_FF6060 = 0x7f06008b;

        public static int color_FFAEAE = 0x7f06008d;

        public static int color_FFD4D4 = 0x7f060090;

        public static int color_FFEDED = 0x7f060091;

        public static int color_FFEEEE = 0x7f060092;

        public static int color_FFFFFF = 0x7f060096;

        public static int line_active = 0x7f0603aa;

        public static int line_basic = 0x7f0603ab;

        public static int line_error = 0x7f0603ac;

        public static int term_text_black = 0x7f060392;

        public static int text_basic = 0x7f060399;

        public static int text_gray = 0x7f0603ad;

        public static int text_hint = 0x7f0603ae;

        public static int transparency = 0x7f06039c;

        public static int white = 0x7f06039f;

        public static int ic_launcher_background = 0x7f0600fb;
    }

    public static final class string {

        public static int dialog_server_error = 0x7f12036b;

        public static int msg_scraping_not_available = 0x7f120b40;

        private string() {
        }

        public static int ai_player_artist_title = 0x7f12012f;

        public static int alert_not_matched_cert_identification = 0x7f120a9e;

        public static int btn_app_finish = 0x7f12017b;

        public static int btn_cancel = 0x7f12017d;

        public static int btn_cert_delete = 0x7f12017e;

        public static int btn_ok = 0x7f12018b;

        public static int card_input_num_title = 0x7f120a9f;

        public static int card_input_num_type_amex = 0x7f120aa0;

        public static int card_input_num_type_dynus = 0x7f120aa1;

        public static int cert_ask_delete = 0x7f120aa2;

        public static int cert_complete_delete = 0x7f120aa3;

        public static int cert_complete_password_change = 0x7f120aa4;

        public static int cert_info_error = 0x7f120aa5;

        public static int cert_pw_change_error_01 = 0x7f120aa6;

        public static int cert_pw_change_error_02 = 0x7f120aa7;

        public static int cert_pw_change_error_03 = 0x7f120aa8;

        public static int cert_pw_change_error_04 = 0x7f120aa9;

        public static int cert_pw_input_error = 0x7f120aaa;

        public static int cert_pw_verify_error_01 = 0x7f120aab;

        public static int cert_pw_verify_error_02 = 0x7f120aac;

        public static int cert_pw_verify_error_5time = 0x7f120aad;

        public static int error_not_focus = 0x7f120aae;

        public static int error_text = 0x7f120aaf;

        public static int fingerprint_msg_error_changed_main = 0x7f120ab0;

        public static int fingerprint_msg_error_changed_sub = 0x7f120ab1;

        public static int fingerprint_msg_server_error = 0x7f120ab2;

        public static int kakao_scheme = 0x7f120ab3;

        public static int m_pay_cancel_text = 0x7f12050b;

        public static int m_pay_change_complete = 0x7f120520;

        public static int m_pay_confirm_text = 0x7f120521;

        public static int m_pay_delete_text = 0x7f120524;

        public static int m_pay_error_unknown = 0x7f120530;

        public static int m_pay_go_now = 0x7f120533;

        public static int m_pay_go_payment = 0x7f120534;

        public static int m_pay_host_widget = 0x7f120ab4;

        public static int m_pay_management_card_append = 0x7f120538;

        public static int m_pay_management_card_append_not_space = 0x7f120539;

        public static int m_pay_management_connect = 0x7f120548;

        public static int m_pay_management_connect_delete = 0x7f120ab5;

        public static int m_pay_management_connect_pc_empty_main_msg = 0x7f12054a;

        public static int m_pay_management_connect_pc_empty_sub_msg = 0x7f12054b;

        public static int m_pay_management_connect_warning_msg = 0x7f12054c;

        public static int m_pay_management_disconnect = 0x7f12054e;

        public static int m_pay_management_disconnect_msg = 0x7f12054f;

        public static int m_pay_management_empty_card_msg = 0x7f120550;

        public static int m_pay_management_my_pc_browser = 0x7f120ab6;

        public static int m_pay_management_registrable_card_empty_msg = 0x7f12055c;

        public static int m_pay_name = 0x7f120564;

        public static int m_pay_need_to_login = 0x7f120565;

        public static int m_pay_payment_agreement = 0x7f120574;

        public static int m_pay_payment_balance = 0x7f120578;

        public static int m_pay_payment_benefit = 0x7f12057e;

        public static int m_pay_payment_change = 0x7f120584;

        public static int m_pay_payment_fast_pay_agreement_msg = 0x7f120586;

        public static int m_pay_payment_next = 0x7f120595;

        public static int m_pay_payment_registered_card_empty_msg = 0x7f1205a7;

        public static int m_pay_payment_request_detail_msg = 0x7f1205ac;

        public static int m_pay_payment_request_msg = 0x7f1205ad;

        public static int m_pay_payment_shortcut = 0x7f1205af;

        public static int m_pay_payment_use_barcode = 0x7f1205bb;

        public static int m_pay_payment_used_list = 0x7f1205bf;

        public static int m_pay_payment_won_unit = 0x7f1205c0;

        public static int m_pay_register = 0x7f1205c1;

        public static int m_pay_registration_auth_card_cvc_info_bullet = 0x7f1205d9;

        public static int m_pay_registration_auth_card_cvc_info_desc_1 = 0x7f1205da;

        public static int m_pay_registration_auth_card_cvc_info_desc_2_1 = 0x7f1205db;

        public static int m_pay_registration_auth_card_cvc_info_desc_2_2 = 0x7f1205dc;

        public static int m_pay_registration_auth_card_cvc_info_title = 0x7f1205dd;

        public static int m_pay_registration_complete = 0x7f120ab7;

        public static int m_pay_registration_exit_popup_already_user = 0x7f120602;

        public static int m_pay_registration_register_sign_re_write = 0x7f120613;

        public static int m_pay_registration_register_sign_sub_title = 0x7f120614;

        public static int m_pay_registration_register_sign_sub_title_alt = 0x7f120615;

        public static int m_pay_registration_register_sign_title = 0x7f120616;

        public static int m_pay_registration_select_auth_type_appcard = 0x7f120619;

        public static int m_pay_scheme = 0x7f120ab8;

        public static int mem_info_verify_account_5time_day = 0x7f120ab9;

        public static int msg_nation_err_2100 = 0x7f120aba;

        public static int msg_nation_err_3000 = 0x7f120abb;

        public static int my_asset = 0x7f120abc;

        public static int my_card_selected = 0x7f120abd;

        public static int my_fire_selected = 0x7f120abe;

        public static int my_life_selected = 0x7f120abf;

        public static int my_stock_selected = 0x7f120ac0;

        public static int my_text_02 = 0x7f120ac1;

        public static int my_text_03 = 0x7f120ac2;

        public static int my_text_04 = 0x7f120ac3;

        public static int my_text_05 = 0x7f120ac4;

        public static int my_text_block = 0x7f120ac5;

        public static int noti_capture_tip = 0x7f120ac6;

        public static int noti_focus_auto = 0x7f120ac7;

        public static int noti_focus_manual = 0x7f120ac8;

        public static int noti_focus_rtr = 0x7f120ac9;

        public static int notification_delete_all = 0x7f120aca;

        public static int notification_empty_message = 0x7f120acb;

        public static int notification_permission_enable_button = 0x7f120acc;

        public static int notification_permission_enable_message = 0x7f120acd;

        public static int notification_permission_enable_screen_benefit_message = 0x7f120ace;

        public static int notification_permission_enable_screen_benefit_title = 0x7f120acf;

        public static int notification_permission_enable_screen_finance_message = 0x7f120ad0;

        public static int notification_permission_enable_screen_finance_title = 0x7f120ad1;

        public static int notification_permission_enable_screen_title = 0x7f120ad2;

        public static int notification_title = 0x7f120792;

        public static int ocr_dialog_desc = 0x7f120799;

        public static int ocr_dialog_desc_valid = 0x7f12079a;

        public static int ocr_dialog_modified = 0x7f12079b;

        public static int ocr_photo_attach_button_disable = 0x7f1207aa;

        public static int ocr_photo_attach_button_enable = 0x7f1207ab;

        public static int ocr_photo_max_message = 0x7f1207ad;

        public static int recognize = 0x7f120ad3;

        public static int scraping_screening_corporate_num = 0x7f120ad4;

        public static int scraping_screening_corporate_num_desc = 0x7f120ad5;

        public static int scraping_screening_jumin_num = 0x7f120ad6;

        public static int scraping_screening_jumin_num_desc = 0x7f120ad7;

        public static int scraping_screening_confirm_message = 0x7f120b41;

        public static int scraping_action_confirm_message = 0x7f120b42;

        public static int simple_password_server_error_msg = 0x7f12092b;

        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f1202f5;

        public static int default_web_client_id = 0x7f120334;

        public static int firebase_database_url = 0x7f1203ed;

        public static int gcm_defaultSenderId = 0x7f1203ee;

        public static int google_api_key = 0x7f1203f3;

        public static int google_app_id = 0x7f1203f4;

        public static int google_crash_reporting_api_key = 0x7f1203f5;

        public static int google_storage_bucket = 0x7f1203f6;

        public static int host_selvedex = 0x7f120452;

        public static int host_kakao_link = 0x7f120453;

        public static int host_quasarix_link = 0x7f120454;

        public static int host_signcallback = 0x7f120455;

        public static int kakao_app_key = 0x7f120497;

        public static int quasarix_app_name = 0x7f120697;

        public static int project_id = 0x7f120845;

        public static int scheme_kakao = 0x7f120858;

        public static int scheme_quasarix = 0x7f120859;

        public static int scheme_quasarix_app = 0x7f12085a;

        public static int scheme_quasarix_public_cert = 0x7f12085e;
    }

    public static final class xml {

        private xml() {
        }

        public static int backup_rules = 0x7f150001;

        public static int data_extraction_rules = 0x7f150002;

        public static int file_paths = 0x7f150003;
    }


    public static final class drawable {

        public static int background_cancelbtn = 0x7f080161;

        public static int background_cancelbtn_blue = 0x7f080162;

        public static int background_okbtn = 0x7f080165;

        public static int background_okbtn_red = 0x7f080601;

        public static int drawable_schedule_progress_icon = 0x7f080602;

        public static int ic_auth_complete = 0x7f080603;

        public static int ic_baseline_toggle_off_24 = 0x7f080604;

        public static int ic_baseline_toggle_on_24 = 0x7f080605;

        public static int ic_btn_refresh = 0x7f080606;

        public static int ic_check_active = 0x7f080607;

        public static int ic_check_normal = 0x7f080608;

        public static int ic_common_address = 0x7f080609;

        public static int ic_common_new_reload_20 = 0x7f08060a;

        public static int ic_dot_active = 0x7f08060b;

        public static int ic_dot_normal = 0x7f08060c;

        public static int ic_empty_notification = 0x7f08060d;

        public static int ic_menu_24_home = 0x7f08060e;

        public static int ic_pay_card_m_empty = 0x7f08060f;

        public static int ic_pay_card_plus = 0x7f080610;

        public static int ic_pic_player_wave = 0x7f080611;

        public static int ic_play_close = 0x7f080612;

        public static int ic_play_pause_pause = 0x7f080613;

        public static int ic_play_pause_play = 0x7f080614;

        public static int ic_terms_checked = 0x7f080615;

        public static int ic_terms_unchecked = 0x7f080616;

        public static int icon_1_common_2_accordion_14_px_blue_right = 0x7f0802c3;

        public static int icon_1_common_2_accordion_14_px_gray_right = 0x7f0802c6;

        public static int icon_1_common_2_accordion_14_px_red_right = 0x7f080617;

        public static int icon_1_common_2_accordion_14_px_white_right = 0x7f080618;

        public static int icon_arrow_gray_right_14_px = 0x7f0802ff;

        public static int icon_authorization_alarm = 0x7f080619;

        public static int icon_barcode_white = 0x7f080301;

        public static int icon_basic_close_banner = 0x7f08061a;

        public static int icon_basic_close_banner_2 = 0x7f08061b;

        public static int icon_check_off = 0x7f08061c;

        public static int icon_check_on = 0x7f08061d;

        public static int icon_close_px_52 = 0x7f08030f;

        public static int icon_common_blocked = 0x7f08061e;

        public static int icon_common_bus = 0x7f08031a;

        public static int icon_monimoedit_move = 0x7f08061f;

        public static int icon_samsungappcard = 0x7f080348;

        public static int icon_sub_check_off = 0x7f08034d;

        public static int icon_sub_check_on = 0x7f08034e;

        public static int image_basic_status_fingerprint = 0x7f080620;

        public static int img_cvc_big = 0x7f0803a4;

        public static int img_monimopay_connect_pc_empty = 0x7f080621;

        public static int intro_default = 0x7f080622;

        public static int media_background = 0x7f08041f;

        public static int radio_selected = 0x7f080623;

        public static int radio_unselected = 0x7f080624;

        public static int title_back_btn = 0x7f080625;

    }


    public static final class id {

        public static int fl_title = 0x7f0a0600;

        public static int sv_container = 0x7f0a0601;

        public static int ll_focus = 0x7f0a0602;

        public static int iv_card_image = 0x7f0a0603;

        public static int ll_input_area = 0x7f0a0604;

        public static int et_name = 0x7f0a0605;

        public static int et_rrn = 0x7f0a0606;

        public static int ll_issue_dt = 0x7f0a0607;

        public static int et_issue_dt = 0x7f0a0608;

        public static int ll_prsn_secure_num = 0x7f0a0609;

        public static int ll_driverlicense_num = 0x7f0a060a;

        public static int ll_prsn_secure_num_rgn_loc_cd = 0x7f0a060b;

        public static int et_prsn_secure_num_rgn_loc_cd = 0x7f0a060c;

        public static int et_prsn_secure_num_uncnf_part_ctnt = 0x7f0a060d;

        public static int ll_bottom = 0x7f0a060e;

        public static int btn_complete = 0x7f0a060f;

        public static int btn_retry = 0x7f0a0610;

        public static int root_layout = 0x7f0a0592;

        public static int name = 0x7f0a0593;

        public static int title_bar = 0x7f0a0580;

        public static int jumin_layout = 0x7f0a06a8;

        public static int corporate_layout = 0x7f0a06a9;

        public static int number_input = 0x7f0a06aa;

        public static int desc_text = 0x7f0a06ab;

        public static int cert_password_input = 0x7f0a0581;

        public static int id_number_input = 0x7f0a0582;

        public static int cert_info_layout = 0x7f0a0583;

        public static int user_name_text = 0x7f0a0584;

        public static int cert_type_text = 0x7f0a0585;

        public static int issuer_text = 0x7f0a0586;

        public static int expire_date_text = 0x7f0a0587;

        public static int srl_cert = 0x7f0a0588;

        public static int layout_scrap = 0x7f0a0589;

        public static int cl_scrap = 0x7f0a058a;

        public static int rv_list = 0x7f0a058b;

        public static int cl_import = 0x7f0a058c;

        public static int layout_empty = 0x7f0a058d;

        public static int header = 0x7f0a058e;

        public static int security_text = 0x7f0a058f;

        public static int keypad_view = 0x7f0a0590;

        public static int secure_text = 0x7f0a0591;

        public static int item_text = 0x7f0a04fb;

        public static int tv_item = 0x7f0a04fc;

        public static int animation_view = 0x7f0a04dd;

        public static int animator = 0x7f0a04de;

        public static int background_view = 0x7f0a04df;

        public static int barcode_view = 0x7f0a04e0;

        public static int btn_cancel = 0x7f0a0073;

        public static int btn_close = 0x7f0a04e1;

        public static int btn_emergency = 0x7f0a04e2;

        public static int btn_m_pay = 0x7f0a04e3;

        public static int btn_ok = 0x7f0a0075;

        public static int button = 0x7f0a04e4;

        public static int button_layout = 0x7f0a04e5;

        public static int cancel_button = 0x7f0a04e6;

        public static int close_button = 0x7f0a009b;

        public static int confirm_button = 0x7f0a04e7;

        public static int container = 0x7f0a00d8;

        public static int emergency_button = 0x7f0a04e8;

        public static int item1 = 0x7f0a04e9;

        public static int item2 = 0x7f0a04ea;

        public static int item3 = 0x7f0a04eb;

        public static int item4 = 0x7f0a04ec;

        public static int item5 = 0x7f0a04ed;

        public static int item_layout = 0x7f0a04ee;

        public static int iv_check = 0x7f0a04ef;

        public static int message_text = 0x7f0a04f0;

        public static int ok_button = 0x7f0a04f1;

        public static int progress_layout = 0x7f0a04f2;

        public static int quasarix_pay_button = 0x7f0a04f3;

        public static int retry_button = 0x7f0a04f4;

        public static int row1 = 0x7f0a04f5;

        public static int row2 = 0x7f0a04f6;

        public static int row3 = 0x7f0a04f7;

        public static int tab_layout = 0x7f0a04f8;

        public static int waiting_count_text = 0x7f0a04f9;

        public static int waiting_time_text = 0x7f0a04fa;

        public static int action_cardAuthCallFragment_to_cardSelectFragment = 0x7f0a04bb;

        public static int action_cardAuthCallFragment_to_emailInputFragment = 0x7f0a04bc;

        public static int action_cardAuthCallFragment_to_simplePWRegStep1Fragment = 0x7f0a04bd;

        public static int action_cardNumInputFragment_to_cardAuthCallFragment = 0x7f0a04be;

        public static int action_cardSelectFragment_to_cardNumInputFragment = 0x7f0a04bf;

        public static int action_emailInputFragment_to_simplePWRegStep1Fragment = 0x7f0a04c0;

        public static int action_emailInputFragment_to_tutorialFragment = 0x7f0a04c1;

        public static int action_interestFragment_to_loginFragment = 0x7f0a04c2;

        public static int action_introFragment_to_splashFragment = 0x7f0a04c3;

        public static int action_longTermNotUsedFragment_to_phoneAuthFragment = 0x7f0a04c4;

        public static int action_password5TimesErrorFragment_to_phoneAuthFragment = 0x7f0a04c5;

        public static int action_phoneAuthFragment_to_cardSelectFragment = 0x7f0a04c6;

        public static int action_phoneAuthFragment_to_smsAuthNumInputFragment = 0x7f0a04c7;

        public static int action_smsAuthNumInputFragment_to_emailInputFragment = 0x7f0a04c8;

        public static int action_smsAuthNumInputFragment_to_simplePWRegStep1Fragment = 0x7f0a04c9;

        public static int action_smsAuthNumInputFragment_to_tutorialFragment = 0x7f0a04ca;

        public static int btn_capture_land = 0x7f0a04cb;

        public static int btn_capture_port = 0x7f0a04cc;

        public static int camera_view = 0x7f0a04cd;

        public static int et_text = 0x7f0a04ce;

        public static int ivIcon = 0x7f0a04cf;

        public static int iv_back = 0x7f0a01e6;

        public static int iv_delete = 0x7f0a04d0;

        public static int layout_btn_back = 0x7f0a01f4;

        public static int layout_input_view = 0x7f0a04d1;

        public static int lottie_view = 0x7f0a04d2;

        public static int mpay_widget_1x1_offline = 0x7f0a04d3;

        public static int pb_line = 0x7f0a04d4;

        public static int rl2x2Layout = 0x7f0a039a;

        public static int splashFragment = 0x7f0a04d5;

        public static int tab_name = 0x7f0a04d6;

        public static int tv_camera_text_bottom = 0x7f0a04d7;

        public static int tv_camera_text_top = 0x7f0a04d8;

        public static int tv_error_text_top = 0x7f0a04d9;

        public static int tv_hint = 0x7f0a04da;

        public static int tv_text = 0x7f0a04db;

        public static int tv_title = 0x7f0a0450;

        public static int v_line = 0x7f0a04dc;

    }


    public static final class layout {

        public static int activity_ocr_result = 0x7f0d0160;

        public static int cert_password = 0x7f0d0144;

        public static int scrap_cert_verify = 0x7f0d0140;

        public static int scrap_screening = 0x7f0d0161;

        public static int activity_cert_list = 0x7f0d0141;

        public static int activity_cert_password_change_step2 = 0x7f0d0142;

        public static int cert_password_change = 0x7f0d0143;

        public static int item_common_list = 0x7f0d0121;

        public static int activity = 0x7f0d0117;

        public static int activity_cert = 0x7f0d0118;

        public static int activity_new_version_download = 0x7f0d0119;

        public static int dialog_auto_login = 0x7f0d011a;

        public static int dialog_full = 0x7f0d011b;

        public static int dialog_quavifen = 0x7f0d011c;

        public static int main_tab = 0x7f0d011d;

        public static int password_error = 0x7f0d011e;

        public static int view_affiliate_grid = 0x7f0d011f;

        public static int view_affiliate_grid_item = 0x7f0d0120;

        public static int activity_camera = 0x7f0d0101;

        public static int activity_card_select = 0x7f0d0102;

        public static int dialog_body_connect_error = 0x7f0d0103;

        public static int dialog_body_network_error = 0x7f0d0104;

        public static int dialog_body_permission = 0x7f0d0105;

        public static int fragment_card_auth_call = 0x7f0d0106;

        public static int fragment_card_select = 0x7f0d0107;

        public static int fragment_initial = 0x7f0d0108;

        public static int fragment_long_term_not_used = 0x7f0d0109;

        public static int fragment_password_5times_error = 0x7f0d010a;

        public static int item_interest_list = 0x7f0d010b;

        public static int item_notice_link_menu = 0x7f0d010c;

        public static int layout_cert_list_item = 0x7f0d010d;

        public static int layout_noti_focus = 0x7f0d010e;

        public static int layout_sedittext = 0x7f0d010f;

        public static int layout_server_list_item = 0x7f0d0110;

        public static int layout_smaintab_item = 0x7f0d0111;

        public static int layout_ssecuritytext = 0x7f0d0112;

        public static int layout_sselectfield = 0x7f0d0113;

        public static int layout_stitle = 0x7f0d0087;

        public static int mpay_1x1_offline = 0x7f0d0114;

        public static int scard_app2x2 = 0x7f0d0115;

    }


    public static final class style {

        public static int AppThemeNoTitle = 0x7f13000f;

    }
}
