package com.quasarix.common.model.enums

// Purpose of a phone authentication; code is the entry's name.
enum class PhoneAuthCode(val code: String) {
    SIGN_UP("SIGN_UP"),
    REGISTER("REGISTER"),
    CHANGE_PW("CHANGE_PW"),
    CHANGE_PW_WO_LOGIN("CHANGE_PW_WO_LOGIN"),
    ;

 }
