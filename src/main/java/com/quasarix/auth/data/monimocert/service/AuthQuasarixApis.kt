package com.quasarix.auth.data.monimocert.service

/** Paths of the AuthQuasarix requests; an empty path is one the tree does not name. */
enum class AuthQuasarixApis(val url: String) {
    API_ISSUE_QUASARIX_CERT("/restapi/magicxsign/prcsMnmCertsIs"),
    API_FIRST_ISSUE_QUASARIX_CERT(""),
    API_UPGRADE_QUASARIX_CERT("/restapi/magicxsign/prcsMnmCertsGdUw"),
    API_VALIDATE_QUASARIX_SIGN("/restapi/magicxsign/chkElsgCn"),
    API_QUASARIX_AUTH_HISTORY_COUNT("/restapi/magicxsign/selElsgIzCt")
}
