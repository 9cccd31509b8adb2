package com.quasarix.common;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int common_16_px_time = 0x7f0801d1;
        public static int common_4_16_px_close_gray = 0x7f0801d3;
        public static int common_5_24_px_complete_gray = 0x7f0801d4;
        public static int common_5_24_px_complete_white = 0x7f0801d5;
        public static int common_5_34_px_complete = 0x7f0801d8;
        public static int common_accordion_14_px_868a93_right = 0x7f0801d9;
        public static int common_accordion_14_px_black_right = 0x7f0801da;
        public static int common_accordion_14_px_blue_right = 0x7f0801dd;
        public static int common_accordion_14_px_gray_expand = 0x7f0801de;
        public static int common_accordion_14_px_gray_fold = 0x7f0801df;
        public static int common_accordion_14_px_gray_right = 0x7f0801e0;
        public static int common_accordion_14_px_red_right = 0x7f0801e1;
        public static int common_accordion_14_px_white_right = 0x7f0801e2;
        public static int common_basic_status_fingerprint = 0x7f0801e5;
        public static int common_card = 0x7f0801e6;
        public static int common_logo_mpay_type_1 = 0x7f0801fb;
        public static int common_logo_samsungappcard_circle = 0x7f0801fc;
        public static int common_mobile = 0x7f0801fd;
        public static int common_option_check_sub_off = 0x7f0801fe;
        public static int common_option_check_sub_on = 0x7f0801ff;
        public static int common_status_fingerprint_error = 0x7f080200;
        public static int common_telecom = 0x7f080201;
        public static int icon_profile_check = 0x7f080339;
        public static int logo_mpay_logo_type1_small_white_56x20 = 0x7f0803fc;
    }

    public static final class string {
        private string() {}

        public static int close = 0x7f120ada;

        public static int no_service_description = 0x7f120adb;

        public static int no_sim_msg = 0x7f120adc;

        public static int quasarix_task_key = 0x7f1206bf;
    }
}
