package com.quasarix.monimopay.data.api

/** Open app-card endpoints served through WCMS; url is relative to the client's base URL. */
enum class OpenApcApi(val url: String) {
    API_OPEN_APP_CARD_CARD_LIST("openAppCardCardList")
}
