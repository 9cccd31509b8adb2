package com.quasarix.auth.data.idcard.service

/** Paths of the IdCardCertWcms requests; an empty path is one the tree does not name. */
enum class IdCardCertWcmsApis(val url: String) {
    API_ID_CARD_CERT_TERMS("")
}
