package com.quasarix.intro.data.intro.service

/** Paths of the intro WCMS files; an empty path is one the tree does not name. */
enum class IntroWCMSApis(val url: String) {
    API_OUT_LINK_WHITE_LIST(""),
    API_SELVEDEX_LINK(""),
    API_SPLASH_IMAGE_INFO("/wcms/quasarix/app/account/splash/splash.json"),
}
