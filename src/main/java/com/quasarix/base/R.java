package com.quasarix.base;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int enter_down = 0x7f020025;
        public static int enter_expand = 0x7f020026;
        public static int enter_up = 0x7f020029;
        public static int exit_down = 0x7f02002a;
        public static int exit_up = 0x7f02002d;
        public static int stay = 0x7f020050;
    }

    public static final class drawable {
        private drawable() {}

        public static int background_slide_dialog = 0x7f080169;
        public static int splash_default_quasarix = 0x7f0805eb;
    }

    public static final class id {
        private id() {}

        public static int listview_background_shape = 0x7f0a020f;
    }

    public static final class string {
        private string() {}

        public static int my_tab_title_bank = 0x7f120ad8;

        public static int my_tab_title_stock = 0x7f120ad9;

        public static int SERVER_ERROR_MESSAGE = 0x7f120029;
        public static int app_finish_view_description = 0x7f120152;
        public static int common_btn_finish_app = 0x7f1202fa;
        public static int common_btn_go_setting = 0x7f1202fb;
        public static int common_btn_next = 0x7f1202fc;
        public static int common_btn_registering = 0x7f1202fd;
        public static int common_cancel = 0x7f1202fe;
        public static int common_close = 0x7f1202ff;
        public static int common_confirm = 0x7f120300;
        public static int common_delete = 0x7f120301;
        public static int common_dialog_permission_must_need_msg = 0x7f120302;
        public static int common_next = 0x7f120313;
        public static int common_no = 0x7f120314;
        public static int common_permission_address = 0x7f120316;
        public static int common_permission_camera = 0x7f120317;
        public static int common_permission_location = 0x7f120318;
        public static int common_permission_save = 0x7f120319;
        public static int common_save = 0x7f12031d;
        public static int common_terms_title = 0x7f120320;
        public static int common_yes = 0x7f120321;
        public static int fakefinder_remote_tamper_btn = 0x7f1203d6;
        public static int fakefinder_remove_app_btn = 0x7f1203d8;
        public static int m_pay_registration_exit_popup_new_user = 0x7f120603;
        public static int main_tab_title_asset = 0x7f120655;
        public static int main_tab_title_benefit = 0x7f120656;
        public static int main_tab_title_home = 0x7f120657;
        public static int main_tab_title_junior_money = 0x7f120658;
        public static int main_tab_title_junior_more = 0x7f120659;
        public static int main_tab_title_junior_play = 0x7f12065a;
        public static int main_tab_title_junior_today = 0x7f12065b;
        public static int main_tab_title_my = 0x7f12065c;
        public static int member_info_verify_5time_day_title = 0x7f12068f;
        public static int my_tab_title_bankbook = 0x7f120756;
        public static int my_tab_title_card = 0x7f120757;
        public static int my_tab_title_insurance = 0x7f120758;
        public static int my_tab_title_invest = 0x7f120759;
        public static int my_tab_title_loan = 0x7f12075a;
        public static int my_tab_title_money = 0x7f12075b;
        public static int my_tab_title_pension = 0x7f12075c;
        public static int simple_password_auth_auto_login = 0x7f12090c;
        public static int simple_password_auth_error_not_equal = 0x7f12090e;
        public static int simple_password_auth_title = 0x7f12090f;
        public static int simple_password_forget_btn = 0x7f12091c;
        public static int update_email_message = 0x7f120a87;
        public static int update_email_title = 0x7f120a88;
        public static int utility_error_msg = 0x7f120a8a;
        public static int utility_error_title = 0x7f120a8b;
    }

    public static final class style {
        private style() {}

        public static int ActivityDialogWindow = 0x7f130000;
        public static int BaseBottomSheetDialog = 0x7f130124;
        public static int BottomSheet = 0x7f130125;
        public static int BottomSheetDialogTheme = 0x7f130126;
        public static int FadeOutAnimation = 0x7f13014f;
        public static int SlidingBottomDialogAnimation = 0x7f130201;
        public static int SlidingTopDialogAnimation = 0x7f130202;
        public static int TransparentDialogTheme = 0x7f130362;
        public static int TransparentFullDialogTheme = 0x7f130363;
    }
}
