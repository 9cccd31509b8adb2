package com.quasarix.core_libs.quavifen;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int icon_arrow_gray_right_14_px = 2131231487;
        public static int image_1_basic_2_status_1_2_d_error_3 = 2131231576;
        public static int logo_mpay_type_1 = 2131231741;

        private drawable() {
        }
    }

    public static final class id {
        public static int quavifen_compose_view = 2131362398;

        private id() {
        }
    }

    public static final class string {
        public static int quavifen_bridge_btn_next_use = 2131887966;
        public static int quavifen_bridge_waiting_msg = 2131887967;
        public static int quavifen_bridge_waiting_title = 2131887968;
        public static int quavifen_sub_title = 2131887969;
        public static int quavifen_title = 2131887970;
        public static int quavifen_waiting_title = 2131887971;

        private string() {
        }
    }

    public static final class layout {
        public static int dialog_slide_quavifen = 2131558509;

        private layout() {
        }
    }
}
