package com.quasarix.common.model.enums

// Age group of the signed-in member; ageTypeCode is the entry's name.
enum class LoginAgeType(val ageTypeCode: String) {
    UN_SIGN("UN_SIGN"),
    NORMAL("NORMAL"),
    ADULT("ADULT"),
    YOUTH("YOUTH"),
    CHILD("CHILD"),
    JUNIOR("JUNIOR"),
}
