package com.quasarix.web.domain.module.mission

enum class CurtainType {
    JELLY,
    SPECIALJELLY,
}
