package com.quasarix.util.view;

public final class R {
    private R() {}

    public static final class anim {

        public static int enter_left = 0x7f020027;
        public static int enter_right = 0x7f020028;
        public static int exit_left = 0x7f02002b;
        public static int exit_right = 0x7f02002c;
        public static int fade_in = 0x7f02002e;
        public static int fade_out = 0x7f02002f;
        public static int fade_out_scale = 0x7f020030;

        private anim() {}
    }

    public static final class color {
        public static int black = 0x7f060027;
        public static int white = 0x7f06039f;
        public static int color_CCD1DC = 0x7f060075;
        public static int color_0B0D0F = 0x7f060055;
        public static int color_E5E5E8 = 0x7f06007b;
        public static int color_DEE2E8 = 0x7f06007a;
        public static int color_06101A = 0x7f060051;
        public static int color_0068FF = 0x7f06004a;
        public static int color_E60B0D0F = 0x7f06007d;
        public static int color_80000000 = 0x7f060068;

        private color() {}
    }

    public static final class dimen {
        public static int bottom_sheet_dim_amount = 0x7f070056;
        public static int partner_web_bottom_bar_height = 0x7f07033f;
        public static int partner_web_appbar_height = 0x7f07033e;

        private dimen() {}
    }

    public static final class drawable {

        public static int background_snackbar = 0x7f08016a;
        public static int background_toast = 0x7f08016b;
        public static int icon_round_completegreen = 0x7f080343;

        private drawable() {}
    }

    public static final class id {
        public static int icon = 0x7f0a018a;
        public static int tv_msg = 0x7f0a044d;

        private id() {}
    }

    public static final class layout {
        public static int layout_snackbar = 0x7f0d0085;
        public static int layout_snackbar_icon = 0x7f0d0086;
        public static int layout_toast = 0x7f0d0088;

        private layout() {}
    }

    public static final class style {
        public static int Theme_Quasarix = 0x7f1302e9;
        public static int Theme_NoAnimation = 0x7f1302ea;
        public static int WindowAnimation = 0x7f1304dd;

        private style() {}
    }

}
