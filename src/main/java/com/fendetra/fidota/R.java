package com.fendetra.fidota;

public final class R {

    public static final class attr {
        public static int CORRECT_COLOR = 2130968576;
        public static int DOT_COLOR = 2130968577;
        public static int DOT_FILL = 2130968578;
        public static int DOT_SIZE = 2130968579;
        public static int DOT_WIDTH = 2130968580;
        public static int LINE_WIDTH = 2130968581;
        public static int LOCK_COLOR = 2130968582;
        public static int WRONG_COLOR = 2130968585;

        private attr() {
        }
    }


    public static final class string {
        public static int message_authentication_failed = 2131887760;
        public static int message_authentication_failed_limit_out = 2131887761;
        public static int message_other_fingerprint_is_registered = 2131887763;
        public static int message_registered_fingerprint_is_nothing = 2131887764;
        public static int message_unsupport_device = 2131887765;
        public static int msg_auth_failed = 2131887820;
        public static int msg_none_enrolled = 2131887890;
        public static int msg_unavailable_biometric = 2131887892;
        public static int msg_unavailable_hw = 2131887893;

        private string() {
        }
    }


    public static final class styleable {
        public static int[] MaterialLockView = {2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968585};
        public static int MaterialLockView_CORRECT_COLOR = 0;
        public static int MaterialLockView_DOT_COLOR = 1;
        public static int MaterialLockView_DOT_FILL = 2;
        public static int MaterialLockView_DOT_SIZE = 3;
        public static int MaterialLockView_DOT_WIDTH = 4;
        public static int MaterialLockView_LINE_WIDTH = 5;
        public static int MaterialLockView_LOCK_COLOR = 6;
        public static int MaterialLockView_WRONG_COLOR = 7;

        private styleable() {
        }
    }

    private R() {
    }
}
