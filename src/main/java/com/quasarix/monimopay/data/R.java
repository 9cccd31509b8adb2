package com.quasarix.monimopay.data;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int C000 = 2131886081;
        public static int C001 = 2131886082;
        public static int C004 = 2131886083;
        public static int C033 = 2131886084;
        public static int DEFAULT_ERROR = 2131886085;
        public static int EBAPC0001 = 2131886086;
        public static int EBAPC0002 = 2131886087;
        public static int EBAPC0003 = 2131886088;
        public static int EBATC0006 = 2131886089;
        public static int EBATC0009 = 2131886090;
        public static int EBATC0027 = 2131886091;
        public static int EBCOM0063 = 2131886092;
        public static int EBCOM0065 = 2131886093;
        public static int EBCOM0067 = 2131886094;
        public static int EBVB1003 = 2131886095;
        public static int ESAPC0006 = 2131886096;
        public static int ESAPC0078 = 2131886097;
        public static int ESAPC0079 = 2131886098;
        public static int ESAPC0080 = 2131886099;
        public static int ESAPC0081 = 2131886100;
        public static int ESAPC0082 = 2131886101;
        public static int ESAPC0097 = 2131886102;
        public static int ESAPC0098 = 2131886103;
        public static int ESAPC0099 = 2131886104;
        public static int ESAPC0100 = 2131886105;
        public static int ESAPC0150 = 2131886106;
        public static int ESFRW0004 = 2131886107;
        public static int ESFRW0020 = 2131886108;
        public static int EXCEPTION_ERROR = 2131886109;
        public static int ISAPC0008 = 2131886110;
        public static int ISAPC0009 = 2131886111;
        public static int ISAPC0010 = 2131886112;
        public static int ISAPC0021 = 2131886113;
        public static int ISAPC0026 = 2131886114;
        public static int ISAPC0027 = 2131886115;
        public static int ISAPC0030 = 2131886116;
        public static int IsSignUpUser = 2131886117;
        public static int N6C3 = 2131886118;
        public static int NETWORK_ERROR = 2131886119;
        public static int NSFRW0001 = 2131886120;
        public static int TOSS_4040 = 2131886122;
        public static int TOSS_4041 = 2131886123;
        public static int WCAPC0006 = 2131886124;
        public static int WCAPC0020 = 2131886125;
        public static int WCAPC0025 = 2131886126;
        public static int WCAPC0026 = 2131886127;
        public static int WCAPC0034 = 2131886128;
        public static int WCAPC0035 = 2131886129;
        public static int WCAPC0036 = 2131886130;
        public static int WCAPC0039 = 2131886131;
        public static int WSAPC0002 = 2131886132;
        public static int WSAPC0017 = 2131886133;
        public static int WSAPC0022 = 2131886134;
        public static int WSAPC0023 = 2131886135;
        public static int WSAPC0024 = 2131886136;
        public static int WSAPC0025 = 2131886137;
        public static int WSAPC0028 = 2131886138;
        public static int WSAPC0029 = 2131886139;
        public static int WSAPC0030 = 2131886140;
        public static int WSAPC0031 = 2131886141;
        public static int WSAPC0032 = 2131886142;
        public static int WSAPC0037 = 2131886143;
        public static int WSAPC0038 = 2131886144;
        public static int WSAPC0039 = 2131886145;
        public static int WSAPC0040 = 2131886146;
        public static int WSAPC0041 = 2131886147;
        public static int WSAPC0042 = 2131886148;
        public static int WSAPC0043 = 2131886149;
        public static int WSAPC0044 = 2131886150;
        public static int WSAPC0097 = 2131886151;
        public static int WSAPC0099 = 2131886152;
        public static int WSAPC0100 = 2131886153;
        public static int WSAPC0111 = 2131886154;
        public static int WSAPC0112 = 2131886155;
        public static int WSAPC0113 = 2131886156;
        public static int WSAPC0114 = 2131886157;
        public static int WSAPC0115 = 2131886158;
        public static int WSAPC0116 = 2131886159;
        public static int m_pay_card_status_before_receive = 2131887372;
        public static int m_pay_card_status_before_receive_short = 2131887373;
        public static int m_pay_card_status_cancel = 2131887374;
        public static int m_pay_card_status_cancel_msg = 2131887375;
        public static int m_pay_card_status_error_card = 2131887376;
        public static int m_pay_card_status_error_exceed = 2131887377;
        public static int m_pay_card_status_error_exceed_msg = 2131887378;
        public static int m_pay_card_status_error_unknown_msg = 2131887379;
        public static int m_pay_card_status_expire = 2131887380;
        public static int m_pay_card_status_expire_msg = 2131887381;
        public static int m_pay_card_status_expire_short = 2131887382;
        public static int m_pay_card_status_loss = 2131887383;
        public static int m_pay_card_status_loss_msg = 2131887384;
        public static int m_pay_card_status_normal = 2131887385;
        public static int m_pay_card_status_stop_trade = 2131887388;
        public static int m_pay_card_status_stop_trade_msg = 2131887389;
        public static int m_pay_card_status_stop_use = 2131887390;
        public static int m_pay_card_status_stop_use_msg = 2131887391;
    }
}
