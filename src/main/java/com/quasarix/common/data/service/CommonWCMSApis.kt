package com.quasarix.common.data.service

/** Paths of the common WCMS contents (as the other version's WCMS service names them); an empty path is one the tree does not name. */
enum class CommonWCMSApis(val url: String) {
    API_EMAIL_DOMAIN("/wcms/quasarix/common/domain/domain_list.json"),
    API_TERMS_SIGNUP(""),
    API_TERMS_SIGNUP_JUNIOR(""),
    API_TERMS_RE_AGREEMENT(""),
    API_TERMS_CHANNEL(""),
    API_APP_SHUTDOWN("/wcms/quasarix/common/AOS_exit/aosAppExitbnnrList.json"),
    API_OPEN_BANKING("/wcms/quasarix/common/openbanking/fnit_list.json"),
    API_TERMS_SIGNUP_UNDER(""),
    API_TERMS_SIGNUP_ABOVE(""),
    API_OPEN_APP_CARD_BANKER_LIST(""),
    API_SIGNUP_INDUCTION(""),
}
