package com.quasarix.core_libs.garterel;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int qr_view_port_size = 2131166016;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int background_cancelbtn = 2131231073;
        public static int background_okbtn = 2131231077;
        public static int header_x_back_white = 2131231379;
        public static int icon_1_common_5_16_px_add_white = 2131231440;
        public static int rect_qr_scan_view = 2131232211;

        private drawable() {
        }
    }

    public static final class id {
        public static int activity_webview = 2131361863;
        public static int btn_cancel = 2131361907;
        public static int btn_ok = 2131361909;
        public static int iv_close = 2131362279;
        public static int layout_btn_back = 2131362292;
        public static int layout_header = 2131362297;
        public static int textView = 2131362808;
        public static int tv_explain = 2131362892;
        public static int tv_title = 2131362896;
        public static int v_focus = 2131362904;
        public static int webview = 2131362972;
        public static int zxing_barcode_surface = 2131362991;
        public static int zxing_qr_scanner = 2131363000;
        public static int zxing_viewfinder_view = 2131363002;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_qrdocument = 2131558441;
        public static int activity_qrscan = 2131558442;
        public static int layout_qr_scanner = 2131558531;

        private layout() {
        }
    }

    public static final class style {
        public static int Btn_Cancel = 2131951911;
        public static int Btn_OK = 2131951912;
        public static int Theme_Perm_Transparent = 2131952364;

        private style() {
        }
    }
}
