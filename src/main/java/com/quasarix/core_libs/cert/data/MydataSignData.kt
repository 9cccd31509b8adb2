package com.quasarix.core_libs.cert.data

import unnamed.StringDecoder

// Default values are stored as encoded strings and decoded at runtime.
data class MydataSignData(
    val orgCode: String = StringDecoder.decode(ByteArray(0), -26455565, -1745046454, -1987674064, -1888530541, false),
    val ucpidSignData: String = StringDecoder.decode(ByteArray(0), -26455565, -1745046454, -1987674064, -1888530541, false),
    val consentSignData: String = StringDecoder.decode(ByteArray(0), -26455565, -1745046454, -1987674064, -1888530541, false)
)
