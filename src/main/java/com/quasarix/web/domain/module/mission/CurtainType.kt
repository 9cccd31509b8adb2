package com.quasarix.web.domain.module.mission

enum class CurtainType {
    JELLY,
    SPECIALJELLY;

    // the lottie asset names are nowhere in the tree: left empty
    fun getJellyLottie(isAdult: Boolean): String = ""
}
