package com.dalvebex.reader;

public final class R {
    private R() {}

    public static final class string {
        public static int BUILD_TYPE = 2131886080;

        private string() {}
    }
}
