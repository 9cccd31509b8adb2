package com.quasarix.common.model.storage

// Values of the request headers kept between calls: screen id, tokens, individual-info flag.
data class HeaderInfoData(
    val xSrnId: String = "",
    var authKey: String = "",
    var refreshAuthKey: String = "",
    val xIncIndv: Boolean = false,
) {
    // Trace id of one request: the device id followed by the time of the call.
    fun getXTraceID(deviceId: String): String = "$deviceId${System.currentTimeMillis()}"
}
