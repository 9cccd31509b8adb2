/*
 * Holds the four string fields of a registration API response, which Gson maps from the JSON keys
 * named in each @SerializedName, and extends ApcApiResp.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.STLcnt

/**
 * Every property defaults to the result of the same STLcnt.STLcor call with identical arguments,
 * so any field left out of a constructor call gets that shared value.
 */
data class SAPCMM1101S01Resp (
    @SerializedName("cardAuthenticationSession")
    val cardAuthenticationSession: String = STLcnt.STLcor(1940621937, -1058760187, -983993990, 846718082, ByteArray(0), false),

    @SerializedName("oacdCnfmCardId")
    val oacdCnfmCardId: String = STLcnt.STLcor(1940621937, -1058760187, -983993990, 846718082, ByteArray(0), false),

    @SerializedName("oacdSesCrtDtm")
    val oacdSesCrtDtm: String = STLcnt.STLcor(1940621937, -1058760187, -983993990, 846718082, ByteArray(0), false),

    @SerializedName("oacdCdcoMbId")
    val oacdCdcoMbId: String = STLcnt.STLcor(1940621937, -1058760187, -983993990, 846718082, ByteArray(0), false)
) : ApcApiResp()
