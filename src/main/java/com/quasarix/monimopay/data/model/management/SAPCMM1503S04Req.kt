/*
 * Request model for the APC common-attributes call, built on ApiReq with the caller's preference
 * store and carrying one Gson-serialized field.
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM1503S04Req(preferenceStore: AppPreferenceStore) : ApiReq(preferenceStore) {

    init {
        // Runs during construction, so every instance already targets this endpoint before callers
        // assign the field.
        setApiInfo(ApcApi.API_APC_COMMON_ATTRIBUTES)
    }

    @SerializedName("")
    var oacdTskMclsfC: String = StringDecoder.decode2Keys(-283229792, -1720840946, byteArrayOf(), false)

}
