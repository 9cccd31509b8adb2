package com.quasarix.token.data.service

/** Paths of the token requests; an empty path is one the tree does not name. */
enum class TokenApis(val url: String) {
    API_PROCESS_TKN_RIS(""),
    API_LOGOUT(""),
}
