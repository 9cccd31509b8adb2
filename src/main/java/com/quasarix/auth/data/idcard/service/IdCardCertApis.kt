package com.quasarix.auth.data.idcard.service

/** Paths of the IdCardCert requests; an empty path is one the tree does not name. */
enum class IdCardCertApis(val url: String) {
    API_SKIP_ID_CARD_CERT(""),
    API_VERIFY_ID_CARD_CERT("")
}
