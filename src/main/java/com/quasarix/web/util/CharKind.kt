package com.quasarix.web.util

// Sort order of character kinds: Korean, English, number, other
enum class CharKind(val code: Int) {
    KoreaType(0),
    EnglishType(1),
    NumberType(2),
    OtherType(3),
}
