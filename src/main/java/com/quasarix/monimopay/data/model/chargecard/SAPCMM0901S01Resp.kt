/*
 * Response model in which Gson maps the response JSON's aprIzDtl object into aprIzDtl, which
 * starts as a new AprIzDtl.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

data class SAPCMM0901S01Resp (
    @SerializedName("aprIzDtl")
    @Expose
    var aprIzDtl: AprIzDtl = AprIzDtl()): ApcApiResp()
