package com.quasarix.core_libs.cert.data

import unnamed.StringDecoder

// default values are an encoded string constant
data class SignReqInfo(
    val orgCode: String = StringDecoder.STLcoj(byteArrayOf(), -558069604, -545413873, 1097975339, false),
    val ucpidNonce: String = StringDecoder.STLcoj(byteArrayOf(), -558069604, -545413873, 1097975339, false),
    val consentInfo: String = StringDecoder.STLcoj(byteArrayOf(), -558069604, -545413873, 1097975339, false)
)
