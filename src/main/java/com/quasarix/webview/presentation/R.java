package com.quasarix.webview.presentation;

public final class R {
    private R() {
    }

    public static final class color {
        public static int selector_partner_btn = 2131100548;
        private color() {
        }
    }

    public static final class drawable {
        public static int icon_cancel = 2131231498;
        public static int icon_leftarrow = 2131231534;
        public static int icon_refresh = 2131231552;
        public static int icon_rightarrow = 2131231554;
        public static int logo_quasarix_webview = 2131231739;
        private drawable() {
        }
    }

    public static final class id {
        public static int collapse = 2131361950;
        public static int compose_view = 2131362002;
        public static int expand = 2131362130;
        public static int img_bottom_back = 2131362256;
        public static int img_bottom_close = 2131362257;
        public static int img_bottom_forward = 2131362258;
        public static int img_bottom_home = 2131362259;
        public static int img_bottom_refresh = 2131362260;
        public static int iv_back = 2131362278;
        public static int iv_close = 2131362279;
        public static int layout_bottom = 2131362284;
        public static int layout_bottom_back = 2131362285;
        public static int layout_bottom_close = 2131362286;
        public static int layout_bottom_container = 2131362287;
        public static int layout_bottom_forward = 2131362288;
        public static int layout_bottom_quasarix = 2131362289;
        public static int layout_bottom_refresh = 2131362290;
        public static int layout_motion = 2131362298;
        public static int layout_title = 2131362300;
        public static int layout_webview_container = 2131362301;
        public static int txt_title = 2131362898;
        public static int view_error = 2131362931;
        private id() {
        }
    }

    public static final class layout {
        public static int activity_partner_web_view = 2131558439;
        public static int layout_appbar_partner = 2131558524;
        private layout() {
        }
    }

    public static final class string {
        public static int affiliate_moving_msg_type1 = 2131886378;
        public static int affiliate_moving_msg_type2 = 2131886379;
        private string() {
        }
    }

    public static final class xml {
        public static int scene_web_partner = 2132082701;
        private xml() {
        }
    }
}
