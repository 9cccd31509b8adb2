/*
 * Holds the data for a digital signing request and builds a TokenValidationData from some of its
 * fields. Five string fields share the same default, taken from an STLcnt.STLcol call.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import com.quasarix.core_libs.fido.data.TokenValidationData
import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Fields that have defaults may be left out of the serialized input.
 */
@Serializable
data class SignDigitalData(
    val mnmCertsGdDvC: String,
    val elsgOtxtCn: String,
    val mnmAflcmpC: String = STLcnt.STLcol(-1972734385, 686651333, byteArrayOf(), 693613555, false),
    val mnmCstSvDvC: String = STLcnt.STLcol(-1972734385, 686651333, byteArrayOf(), 693613555, false),
    val mnmCstSvDtlPgmNm: String = STLcnt.STLcol(-1972734385, 686651333, byteArrayOf(), 693613555, false),
    val srnId: String = STLcnt.STLcol(-1972734385, 686651333, byteArrayOf(), 693613555, false),
    val mnmSrnId: String = STLcnt.STLcol(-1972734385, 686651333, byteArrayOf(), 693613555, false),
    val pinValidationSerial: String? = null,
) {
    fun convertTokenValidationData(): TokenValidationData {
        // Passes four fields by position, so their order must match TokenValidationData's
        // constructor.
        return TokenValidationData(
            mnmAflcmpC,
            mnmCstSvDvC,
            mnmCstSvDtlPgmNm,
            srnId,
        )
    }
}
