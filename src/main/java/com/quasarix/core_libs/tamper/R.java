package com.quasarix.core_libs.tamper;

public final class R {
    private R() {
    }

    public static final class string {
        public static int fakefinder_remote_tamper_message = 2131887063;
        public static int v3_find_rooting = 2131888780;
        public static int v3_find_virus = 2131888781;
        public static int v3_remote_tamper_message = 2131888782;
        public static int v3_remote_tamper_message_with_info = 2131888783;
        public static int v3_violation_format = 2131888784;
        public static int v3_violation_format_with_code = 2131888785;

        private string() {
        }
    }
}
