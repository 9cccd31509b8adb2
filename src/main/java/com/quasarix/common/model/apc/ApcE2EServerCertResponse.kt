/*
 * Server certificate response: svrCert maps the JSON key svrCert and sits beside the fields
 * inherited from ApcApiResp.
 */
package com.quasarix.common.model.apc

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

data class ApcE2EServerCertResponse(
    @SerializedName("svrCert")
    val svrCert: String = StringDecoder.decodeString9(
        -1700411666,
        byteArrayOf(),
        567978709,
        474909098,
        -1631967078,
        false
    ) //서버 인증서
) : ApcApiResp()
