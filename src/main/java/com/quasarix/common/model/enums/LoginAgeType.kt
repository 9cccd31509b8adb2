package com.quasarix.common.model.enums

// Age group of the signed-in member; ageTypeCode is the entry's name.
enum class LoginAgeType(val ageTypeCode: String) {
    NORMAL("NORMAL"),
    YOUTH("YOUTH"),
    CHILD("CHILD"),
}
