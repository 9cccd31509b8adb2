package com.quasarix.core_libs.cert.data

import unnamed.StringDecoder

data class MydataSignResult(
    val signData: List<MydataSignData> = ArrayList(),
    // default value is an encoded string constant
    var caOrg: String = StringDecoder.STLcom(1842471364, 409906016, 454024207, byteArrayOf(), false),
)
