package com.quasarix.monimopay.data.model.a2a.simplepay

// Registration state of a simple-pay app; stateMKndCs = the smplStlmKndC codes in that state (the server codes are not in the tree).
enum class QuasarixAToARegState(val stateMKndCs: List<String> = emptyList()) {
    ENUM_REG_ING,
    ENUM_REG_COMP,
    ENUM_REG_ADD_AUTH,
    ENUM_REG_ADD_AUTH_NOT_INSTALL,
    ENUM_REG_ADD_OWD,
    ENUM_REG_ERROR,
    ENUM_REG_ERROR_KAKAO,
    ENUM_REG_ERROR_SMILE,
    ENUM_REG_ERROR_TOS,
    UNKNOWN_A2AREG_STATE;

    var errorCode: String = ""
    var errorMsg: String = ""
}
