package com.quasarix.monimopay.data.config

// Simple-pay app of an A-to-A registration log; the server codes are not in the tree: code = entry name.
enum class QuasarixPayAToAEvent(@get:JvmName("codeValue") val code: String) {
    KAKAO_PAY("KAKAO_PAY"),
    NAVER_PAY("NAVER_PAY"),
    PAYCO("PAYCO"),
    SMILE_PAY("SMILE_PAY"),
    SSG_PAY("SSG_PAY"),
    L_PAY("L_PAY"),
    TOSS_PAY("TOSS_PAY");

    // some callers read the code in its getter form
    fun getCode(): String = code
}
