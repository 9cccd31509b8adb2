package com.quasarix.core_libs.ums;

public final class R {
    private R() {
    }

    public static final class color {
        public static int color_0068FF = 2131099722;

        private color() {
        }
    }

    public static final class drawable {
        public static int noti_large_icon = 2131232186;
        public static int noti_small_icon = 2131232187;

        private drawable() {
        }
    }
}
