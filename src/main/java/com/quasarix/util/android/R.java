package com.quasarix.util.android;

public final class R {
    private R() {}

    public static final class drawable {

        public static int header_x_back = 0x7f080292;
        public static int icon_quick_my_asset = 0x7f08033c;
        public static int icon_quick_pay = 0x7f08033d;
        public static int icon_quick_pc_pay = 0x7f08033e;
        public static int icon_quick_send_money = 0x7f08033f;

        private drawable() {}
    }

    public static final class font {

        public static int ss_bold = 0x7f090001;

        private font() {}
    }

    public static final class id {

        public static int iv_back = 0x7f0a01e6;
        public static int layout_btn_back = 0x7f0a01f4;
        public static int tv_title = 0x7f0a0450;

        private id() {}
    }

    public static final class layout {

        public static int layout_stitle = 0x7f0d0087;

        private layout() {}
    }

    public static final class string {

        public static int shortcut_text_asset = 0x7f1208ff;
        public static int shortcut_text_offline_pay = 0x7f120900;
        public static int shortcut_text_pc_pay = 0x7f120901;
        public static int shortcut_text_transfer = 0x7f120902;

        private string() {}
    }
}
