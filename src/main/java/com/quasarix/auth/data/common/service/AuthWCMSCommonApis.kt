package com.quasarix.auth.data.common.service

/** Paths of the AuthWCMSCommon requests; an empty path is one the tree does not name. */
enum class AuthWCMSCommonApis(val url: String) {
    API_DRIVER_LICENSE_AREA_CODE(""),
    API_TERMS_SIGNUP(""),
    API_VERIFY_TERMS_CARD(""),
    API_VERIFY_TERMS_PHONE(""),
    API_VERIFY_TERMS_PARENT(""),
    API_VERIFY_TERMS_FINANCIAL(""),
    API_TERMS_QUASARIX_PAY(""),
    API_TERMS_QUASARIX_PAY_FAST(""),
    API_TERMS_QUASARIX_PAY_PRE_TRAFFIC(""),
    API_TERMS_QUASARIX_PAY_POST_TRAFFIC(""),
    API_TERMS_QUASARIX_PAY_A_TO_A(""),
    API_TERMS_QUASARIX_PAY_OPEN_APP_CARD_AGREEMENT(""),
    API_TERMS_SELF_CERTIFY(""),
    API_TERMS_MEDICAL_SCRAPING("")
}
