package com.quasarix.intro.data.intro.service

/** Paths of the intro CDN files. */
enum class IntroCdnApis(val url: String) {
    API_BEFORE_LOGIN_POPUPS("/before_lgn_popups.json"),
}
