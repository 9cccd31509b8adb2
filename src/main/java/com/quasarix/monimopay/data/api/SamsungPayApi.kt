package com.quasarix.monimopay.data.api

/** Samsung Pay endpoints; url is relative to the client's base URL. */
enum class SamsungPayApi(val url: String) {
    API_SPAY_AVAIL_DEVICE("spayAvailDevice")
}
