package com.quasarix.affiliate.domain.model

// Login state of a member at an affiliate
enum class AffiliateLoginStsEnum {
    NONE,
    AFFILIATE_LOGIN_NONE,
    AFFILIATE_LOGIN_SUCCESS,
    ENUM_AFFILIATE_LOGIN_SUCCESS,
    ENUM_AFFILIATE_LOGIN_FAIL,
    ENUM_AFFILIATE_EXPIRE_SESSION,
    ENUM_AFFILIATE_LOGOUT,
}
