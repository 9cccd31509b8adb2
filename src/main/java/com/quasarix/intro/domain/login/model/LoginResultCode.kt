package com.quasarix.intro.domain.login.model

// Result code of the login request (mnmLgnProcsRsDvC). The server's codes are not in the tree: the entry name
// stands as code.
enum class LoginResultCode {
    SUCCESS;

    val code: String get() = name
}
