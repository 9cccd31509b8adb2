package com.quasarix.common.presentation;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int image_1_basic_2_status_1_2_d_error_3 = 0x7f080358;
        public static int induction_monimopay = 0x7f0803bd;
    }

    public static final class string {
        private string() {}

        public static int btn_register = 0x7f12018d;
        public static int channel_term_title = 0x7f1201fa;
        public static int email_input_hint = 0x7f12037c;
        public static int email_input_title = 0x7f12037d;
        public static int join_finance_term_sub_title = 0x7f120493;
        public static int join_finance_term_title = 0x7f120494;
        public static int join_term_sub_title = 0x7f120495;
        public static int join_term_title = 0x7f120496;
        public static int monimopay_induction_subtitle = 0x7f1206c6;
        public static int monimopay_induction_title = 0x7f1206c7;
        public static int notice_pririra_description = 0x7f12076a;
        public static int notice_pririra_title = 0x7f12076b;
        public static int term_all_agree = 0x7f1209c4;
        public static int term_all_agree_description = 0x7f1209c5;
        public static int term_all_agree_description_option = 0x7f1209c6;
        public static int term_guide_info = 0x7f1209c8;
        public static int term_service_header_text = 0x7f1209ca;
        public static int term_service_header_title_card = 0x7f1209cb;
        public static int term_service_header_title_financial = 0x7f1209cc;
        public static int term_service_header_title_parent = 0x7f1209cd;
        public static int term_service_header_title_phone = 0x7f1209ce;
    }
}
