package com.quasarix.monimopay.data.api

/** Toss endpoints; url is relative to the client's base URL. */
enum class TossApi(val url: String) {
    API_TOSS_CARD_REGIST("tossCardRegist")
}
