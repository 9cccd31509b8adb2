/*
 * Pairs a face certification response code with a message; by default the code is ERROR.
 */
package com.quasarix.auth.domain.face.model

import unnamed.StringDecoder

data class VerifyFaceCertResultModel(
    val code: FaceCertResponseCode = FaceCertResponseCode.ERROR,
    val message: String = StringDecoder.decodeBytesFirst(byteArrayOf(), 159791669, 910294069, -1306196147, false),
)
