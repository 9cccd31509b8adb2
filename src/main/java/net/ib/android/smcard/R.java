package net.ib.android.smcard;

public final class R {
    private R() {
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 0x7f0f0001;

        public static int ic_launcher_background = 0x7f0f0002;

        public static int ic_launcher_foreground = 0x7f0f0003;

        public static int ic_launcher_round = 0x7f0f0004;
    }

    public static final class color {

        private color() {
        }

        public static int ic_launcher_background = 0x7f0600fb;
    }

    public static final class string {

        private string() {
        }

        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f1202f5;

        public static int default_web_client_id = 0x7f120334;

        public static int firebase_database_url = 0x7f1203ed;

        public static int gcm_defaultSenderId = 0x7f1203ee;

        public static int google_api_key = 0x7f1203f3;

        public static int google_app_id = 0x7f1203f4;

        public static int google_crash_reporting_api_key = 0x7f1203f5;

        public static int google_storage_bucket = 0x7f1203f6;

        public static int host_selvedex = 0x7f120452;

        public static int host_kakao_link = 0x7f120453;

        public static int host_quasarix_link = 0x7f120454;

        public static int host_signcallback = 0x7f120455;

        public static int kakao_app_key = 0x7f120497;

        public static int quasarix_app_name = 0x7f120697;

        public static int project_id = 0x7f120845;

        public static int scheme_kakao = 0x7f120858;

        public static int scheme_quasarix = 0x7f120859;

        public static int scheme_quasarix_app = 0x7f12085a;

        public static int scheme_quasarix_public_cert = 0x7f12085e;
    }

    public static final class xml {

        private xml() {
        }

        public static int backup_rules = 0x7f150001;

        public static int data_extraction_rules = 0x7f150002;

        public static int file_paths = 0x7f150003;
    }
}
