package com.quasarix.auth.data.phone.service

/** Paths of the AuthPhone requests; an empty path is one the tree does not name. */
enum class AuthPhoneApis(val url: String) {
    API_PHONE_AUTH_RESULT("/restapi/cmn/ctf/mph/reqMphHsVdCtfNoVdt"),
    API_AUTH_RESULT_FOR_PAY("/restapi/cmn/ctf/mph/reqMnmpyHsCtfProcsIz"),
    API_PHONE_AUTH_RESULT_FOR_JUNIOR("")
}
