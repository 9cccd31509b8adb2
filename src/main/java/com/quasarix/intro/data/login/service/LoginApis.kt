package com.quasarix.intro.data.login.service

/** Paths of the login requests (as the other version's login and sign-up services name them). */
enum class LoginApis(val url: String) {
    API_LOGIN("/restapi/mem/login/prcsMnmSappLgn"),
    API_VALIDATE_PASSWORD_CERTIFICATION("/restapi/cmn/ctf/fido/chkFidoCtfPinSe"),
}
