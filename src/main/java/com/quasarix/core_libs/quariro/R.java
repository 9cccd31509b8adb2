package com.quasarix.core_libs.quariro;

public final class R {

    public static final class color {
        public static int color_0068FF = 2131099722;
        public static int color_06101A = 2131099729;
        public static int color_0B0D0F = 2131099733;
        public static int color_17E05D = 2131099735;
        public static int color_5A5B63 = 2131099745;
        public static int color_868A93 = 2131099754;
        public static int color_A6000000 = 2131099758;
        public static int color_D8D8D8 = 2131099766;
        public static int color_E5E5E8 = 2131099771;
        public static int color_F1F1F3 = 2131099782;
        public static int color_F50057 = 2131099783;
        public static int color_FFFFFF = 2131099798;

        private color() {
        }
    }

    public static final class drawable {
        public static int background_cancelbtn = 2131231073;
        public static int background_cancelbtn_blue = 2131231074;
        public static int background_okbtn = 2131231077;
        public static int background_r19_ffffff = 2131231078;
        public static int btn_capture_normal = 2131231098;
        public static int btn_capture_pressed = 2131231099;
        public static int check_active = 2131231159;
        public static int check_uncheck = 2131231162;
        public static int header_x_back_white = 2131231379;
        public static int header_x_close_white = 2131231381;
        public static int icn_noimage = 2131231418;
        public static int icon_basic_information = 2131231490;
        public static int icon_id_camera_01 = 2131231525;
        public static int icon_id_camera_02 = 2131231526;
        public static int image_btnbg_gradation = 2131231599;
        public static int img_guide_1 = 2131231662;
        public static int img_guide_2 = 2131231663;
        public static int img_guide_3 = 2131231664;
        public static int img_guide_4 = 2131231665;
        public static int img_thumbnail = 2131231674;
        public static int left_down = 2131231680;
        public static int left_up = 2131231681;
        public static int right_down = 2131232213;
        public static int right_up = 2131232214;
        public static int selector_camera_button = 2131232222;

        private drawable() {
        }
    }

    public static final class id {
        public static int btn_back = 2131361906;
        public static int btn_ok = 2131361909;
        public static int button_close = 2131361916;
        public static int button_take_camera = 2131361922;
        public static int cardview_gallery = 2131361928;
        public static int close_button = 2131361947;
        public static int compose_view = 2131362002;
        public static int guide_1 = 2131362172;
        public static int guide_2 = 2131362173;
        public static int guide_3 = 2131362174;
        public static int guide_4 = 2131362175;
        public static int img_check = 2131362261;
        public static int img_gallery = 2131362262;
        public static int img_guide_1 = 2131362263;
        public static int img_guide_2 = 2131362264;
        public static int img_photo = 2131362265;
        public static int layout_btn = 2131362291;
        public static int layout_guide = 2131362296;
        public static int photo_list = 2131362682;
        public static int preview_image = 2131362691;
        public static int text_camera_guide = 2131362861;
        public static int text_guide = 2131362862;
        public static int text_guide_1 = 2131362863;
        public static int text_guide_2 = 2131362864;
        public static int title = 2131362876;
        public static int tv_empty_image = 2131362891;
        public static int tv_title = 2131362896;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_idcard_camera = 2131558433;
        public static int activity_paper_camera = 2131558438;
        public static int activity_photo_select = 2131558440;
        public static int item_photo_list = 2131558523;

        private layout() {
        }
    }

    public static final class string {
        public static int btn_app_finish = 2131886459;
        public static int btn_auth = 2131886460;
        public static int btn_cancel = 2131886461;
        public static int btn_cert_delete = 2131886462;
        public static int btn_cert_import = 2131886463;
        public static int btn_cert_issue = 2131886464;
        public static int btn_close = 2131886465;
        public static int btn_go = 2131886466;
        public static int btn_go_setting = 2131886467;
        public static int btn_login_extend = 2131886469;
        public static int btn_logout = 2131886470;
        public static int btn_next = 2131886471;
        public static int btn_ocr_ok = 2131886473;
        public static int btn_ocr_retry = 2131886474;
        public static int btn_ok = 2131886475;
        public static int btn_quick_quasarix = 2131886476;
        public static int btn_retry = 2131886478;
        public static int btn_start = 2131886479;
        public static int ocr_album_title = 2131888019;
        public static int ocr_camera_capture_fail = 2131888020;
        public static int ocr_camera_guide_button = 2131888021;
        public static int ocr_camera_guide_normal = 2131888022;
        public static int ocr_camera_recognize_fail = 2131888023;
        public static int ocr_camera_success = 2131888024;
        public static int ocr_dialog_desc = 2131888025;
        public static int ocr_dialog_desc_valid = 2131888026;
        public static int ocr_dialog_modified = 2131888027;
        public static int ocr_guide_desc_1 = 2131888028;
        public static int ocr_guide_desc_2 = 2131888029;
        public static int ocr_guide_desc_3 = 2131888030;
        public static int ocr_guide_desc_4 = 2131888031;
        public static int ocr_guide_title = 2131888032;
        public static int ocr_guide_title_1 = 2131888033;
        public static int ocr_guide_title_2 = 2131888034;
        public static int ocr_guide_title_3 = 2131888035;
        public static int ocr_guide_title_4 = 2131888036;
        public static int ocr_idcard_camera_capture_fail = 2131888037;
        public static int ocr_idcard_camera_desc = 2131888038;
        public static int ocr_idcard_camera_guide_1 = 2131888039;
        public static int ocr_idcard_camera_guide_2 = 2131888040;
        public static int ocr_idcard_camera_recognize_fail = 2131888041;
        public static int ocr_photo_attach_button_disable = 2131888042;
        public static int ocr_photo_attach_button_enable = 2131888043;
        public static int ocr_photo_empty = 2131888044;
        public static int ocr_photo_max_message = 2131888045;
        public static int ocr_photo_title = 2131888046;
        public static int ocr_result_msg = 2131888047;
        public static int ocr_result_title = 2131888048;
        public static int permission_address = 2131888083;
        public static int permission_address_desc = 2131888084;
        public static int permission_camera = 2131888092;
        public static int permission_camera_desc = 2131888093;
        public static int permission_essential_label = 2131888096;
        public static int permission_health = 2131888099;
        public static int permission_health_desc = 2131888100;
        public static int permission_location = 2131888102;
        public static int permission_location_desc = 2131888103;
        public static int permission_mic = 2131888105;
        public static int permission_mic_desc = 2131888106;
        public static int permission_must_need_msg_inzi = 2131888109;
        public static int permission_must_need_msg_qr = 2131888110;
        public static int permission_not_allow_msg = 2131888113;
        public static int permission_not_allow_popup_finish_app = 2131888114;
        public static int permission_not_allow_popup_go_setting = 2131888115;
        public static int permission_noti = 2131888116;
        public static int permission_noti_desc = 2131888117;
        public static int permission_phone = 2131888118;
        public static int permission_phone_desc = 2131888119;
        public static int permission_save = 2131888120;
        public static int permission_save_desc = 2131888121;
        public static int permission_selection_label = 2131888123;
        public static int permission_selection_noti = 2131888124;
        public static int permission_title = 2131888125;

        private string() {
        }
    }

    public static final class style {
        public static int AppThemeNoTitle = 2131951631;
        public static int Btn_Cancel = 2131951911;
        public static int Btn_OK = 2131951912;

        private style() {
        }
    }

    private R() {
    }
}
