package com.quasarix.core_libs.ghc;

public final class R {

    public static final class string {
        public static int ghc_partner_id = 2131887090;
        public static int ghc_partner_key = 2131887091;

        private string() {
        }
    }

    private R() {
    }
}
