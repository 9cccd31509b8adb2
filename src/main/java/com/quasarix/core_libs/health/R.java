package com.quasarix.core_libs.health;

public final class R {

    public static final class string {
        public static int health_text_78 = 2131887179;
        public static int health_text_88 = 2131887180;
        public static int health_text_89 = 2131887181;
        public static int health_text_90 = 2131887182;
        public static int health_text_91 = 2131887183;
        public static int health_text_92 = 2131887184;

        private string() {
        }
    }

    private R() {
    }
}
