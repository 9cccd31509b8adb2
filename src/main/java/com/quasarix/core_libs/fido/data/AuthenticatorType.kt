package com.quasarix.core_libs.fido.data

// loginAuthCode: the server's login auth-type code; no source in the tree shows the real values.
enum class AuthenticatorType(val loginAuthCode: String) {
    TYPE_FINGERPRINT("1"),
    TYPE_PASSCODE("2"),
    TYPE_AUTO("3"),
    TYPE_APP_CARD("4"),
    ;

    // The login type stored in the account info; its codes are not in the tree: the entry name stands as type.
    val type: String get() = name
}
