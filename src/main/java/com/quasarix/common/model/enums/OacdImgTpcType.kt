package com.quasarix.common.model.enums

// Image orientation type of an app card (W: wide, shown rotated).
enum class OacdImgTpcType {
    NONE,
    W,
}
