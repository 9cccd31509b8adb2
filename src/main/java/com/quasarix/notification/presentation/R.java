package com.quasarix.notification.presentation;

public final class R {

    public static final class drawable {
        public static int common_accordion_14_px_blue_fold = 2131231196;
        public static int etc_moni_badge_short = 2131231249;
        public static int icon_30_px_quasarix_default = 2131231476;
        public static int icon_common_16_px_close_gray = 2131231504;
        public static int icon_common_40_px_empty = 2131231510;
        public static int icon_common_accordion_14_px_gray_right = 2131231513;
        public static int icon_illustration_category_notice = 2131231529;
        public static int image_basic_status_error = 2131231593;
        public static int img_alarm_new = 2131231648;

        private drawable() {
        }
    }

    private R() {
    }

    public static final class string {
        public static int notification_all_delete = 2131887980;
        public static int notification_all_read = 2131887981;
        public static int notification_card_expand_message = 2131887982;
        public static int notification_card_time_prev_day = 2131887983;
        public static int notification_card_time_prev_hour = 2131887984;
        public static int notification_card_time_prev_minute = 2131887985;
        public static int notification_card_time_prev_second = 2131887986;
        public static int notification_delete_popup = 2131887987;
        public static int notification_empty = 2131887988;
        public static int notification_fold = 2131887989;
        public static int notification_off_top = 2131887990;
        public static int notification_on_button = 2131887991;
        public static int notification_on_sub1 = 2131887992;
        public static int notification_on_sub1_junior = 2131887993;
        public static int notification_on_sub2 = 2131887994;
        public static int notification_on_sub2_junior = 2131887995;
        public static int notification_on_sub_title1 = 2131887996;
        public static int notification_on_sub_title2 = 2131887997;
        public static int notification_on_sub_title2_junior = 2131887998;
        public static int notification_on_title = 2131887999;
        public static int notification_option_all = 2131888000;
        public static int notification_option_card = 2131888001;
        public static int notification_option_fire = 2131888002;
        public static int notification_option_life = 2131888003;
        public static int notification_option_quasarix = 2131888004;
        public static int notification_option_select_2 = 2131888005;
        public static int notification_option_select_3 = 2131888006;
        public static int notification_option_stock = 2131888007;
        public static int notification_option_title = 2131888008;
        public static int notification_tab_all = 2131888009;
        public static int notification_tab_benefit = 2131888010;
        public static int notification_tab_financial = 2131888011;
        public static int notification_tab_information = 2131888012;
        public static int notification_tab_money = 2131888013;
        public static int notification_tab_news = 2131888014;
        public static int notification_tab_no_read = 2131888015;
        public static int notification_tab_notice = 2131888016;
        public static int notification_tab_service = 2131888017;
        public static int notification_title = 2131888018;

        private string() {
        }
    }
}
