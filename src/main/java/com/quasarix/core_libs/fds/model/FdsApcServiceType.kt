package com.quasarix.core_libs.fds.model

// FDS (APC) service of a request; code is the entry's name (the real service codes are not in the tree).
enum class FdsApcServiceType(val code: String) {
    MEMBER_JOIN("MEMBER_JOIN"),
    APP_CARD_REG_INIT("APP_CARD_REG_INIT"),
    APP_CARD_REG_ADD("APP_CARD_REG_ADD"),
    OFFLINE_BARCODE_PAY("OFFLINE_BARCODE_PAY"),
    MOBILE_UNDER_500K("MOBILE_UNDER_500K"),
    MOBILE_OVER_500K_CERT("MOBILE_OVER_500K_CERT"),
    MOBILE_OVER_500K_ARS("MOBILE_OVER_500K_ARS"),
    PC_UNDER_500K("PC_UNDER_500K"),
    ;
}
