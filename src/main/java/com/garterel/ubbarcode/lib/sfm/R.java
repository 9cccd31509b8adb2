package com.garterel.ubbarcode.lib.sfm;

public final class R {
    private R() {}

    public static final class string {
        public static int app_name = 2131886419;

        private string() {}
    }
}
