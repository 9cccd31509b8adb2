package com.quasarix.widget;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int appWidgetInnerRadius = 2130968646;
        public static int appWidgetPadding = 2130968647;
        public static int appWidgetRadius = 2130968648;
    }

    public static final class color {
        private color() {}

        public static int color_widget_background = 2131099821;
        public static int color_widget_divider = 2131099822;
        public static int color_widget_text = 2131099823;
    }

    public static final class drawable {
        private drawable() {}

        public static int aos_1_x_1_barcode = 2131231057;
        public static int aos_1_x_1_qr = 2131231058;
        public static int aos_1_x_1_scan = 2131231059;
        public static int background_quasarix_pay_r20_0068ff_left = 2131231075;
        public static int background_quasarix_pay_r20_ffffff = 2131231076;
        public static int icon_widget_barcode = 2131231570;
        public static int icon_widget_qr = 2131231571;
        public static int icon_widget_reader = 2131231572;
        public static int img_wiget_x_1 = 2131231675;
        public static int img_wiget_x_2 = 2131231676;
        public static int mpay_logo_type_2_blue = 2131231782;
        public static int widget_aos_m_payment = 2131232254;
    }

    public static final class id {
        private id() {}

        public static int ivLogo2x2 = 2131362276;
        public static int ivWidget1x1 = 2131362277;
        public static int quasarix_pay_widget_1x1_barcode = 2131362355;
        public static int quasarix_pay_widget_1x1_pc = 2131362356;
        public static int quasarix_pay_widget_1x1_qr = 2131362357;
        public static int quasarix_pay_widget_2x4 = 2131362358;
        public static int rl1x1Layout = 2131362713;
        public static int rl2x2Layout = 2131362714;
        public static int widget_button_barcode_pay = 2131362976;
        public static int widget_button_pc_pay = 2131362977;
        public static int widget_button_qr_pay = 2131362978;
    }

    public static final class layout {
        private layout() {}

        public static int quasarix_app_1x1 = 2131558556;
        public static int quasarix_app_2x2 = 2131558557;
        public static int quasarix_pay_1x1_barcode = 2131558558;
        public static int quasarix_pay_1x1_pc = 2131558559;
        public static int quasarix_pay_1x1_qr = 2131558560;
        public static int quasarix_pay_2x4 = 2131558561;
    }

    public static final class string {
        private string() {}

        public static int m_pay_name = 2131887460;
        public static int m_pay_widget_barcode_payment = 2131887654;
        public static int m_pay_widget_pc_payment = 2131887655;
        public static int m_pay_widget_qr_payment = 2131887656;
        public static int scheme_quasarix_pay = 2131888219;
        public static int scheme_quasarix_pay_auth = 2131888220;
        public static int scheme_quasarix_pay_host_widget = 2131888221;
    }

    public static final class style {
        private style() {}

        public static int Theme_AppWidgetContainer = 2131952279;
        public static int Theme_AppWidgetContainerParent = 2131952280;
        public static int Theme_PayWidgetContainer = 2131952363;
        public static int Widget_Quasarix_AppWidget_Container = 2131952859;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] AppWidgetAttrs = {2130968646, 2130968647, 2130968648};
        public static int AppWidgetAttrs_appWidgetInnerRadius = 0;
        public static int AppWidgetAttrs_appWidgetPadding = 1;
        public static int AppWidgetAttrs_appWidgetRadius = 2;
    }

    public static final class xml {
        private xml() {}

        public static int quasarix_app_1x1_info = 2132082694;
        public static int quasarix_app_2x2_info = 2132082695;
        public static int quasarix_pay_1x1_barcode_info = 2132082696;
        public static int quasarix_pay_1x1_pc_info = 2132082697;
        public static int quasarix_pay_1x1_qr_info = 2132082698;
        public static int quasarix_pay_2x4_info = 2132082699;
    }
}
