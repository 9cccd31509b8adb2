/*
 * Builds the request body for the ApcApi.REQ_APC_CERT_ANSIMCLICK_VERIFY call. The constructor
 * arguments and the preference store's encoded token are wrapped in a nested object, which Gson
 * writes under the key "APCMMPcrtInfSVO".
 */
package com.quasarix.monimopay.data.model.auth

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0603V02Req(
    preferenceStore: AppPreferenceStore,
    spacdMbId: String,      // SPACD회원ID
    signCn: String,         // 사인값
    vidMsg: String
) : ApiReq(preferenceStore) {

    /**
     * Gson writes each field under its own name. All four defaults come from the same
     * StringDecoder call.
     */
    data class APCMMPcrtInfSVO(
        @SerializedName("cstMngtNo")
        var cstMngtNo: String = StringDecoder.STLcoo(-1437023152, byteArrayOf(), -1816963979, -868698038, -1423323303, false),
        @SerializedName("spacdMbId")
        var spacdMbId: String = StringDecoder.STLcoo(-1437023152, byteArrayOf(), -1816963979, -868698038, -1423323303, false),
        @SerializedName("signCn")
        var signCn: String = StringDecoder.STLcoo(-1437023152, byteArrayOf(), -1816963979, -868698038, -1423323303, false),
        @SerializedName("vidMsg")
        var vidMsg: String = StringDecoder.STLcoo(-1437023152, byteArrayOf(), -1816963979, -868698038, -1423323303, false)
    ) {
        /**
         * Joins the four field values, with only signCn labelled.
         */
        override fun toString(): String =
            "$cstMngtNo$spacdMbId, signCn=$signCn$vidMsg)"
    }

    /**
     * Kotlin runs this block before svo is set, because it is declared first.
     */
    init {
        setApiInfo(
            ApcApi.REQ_APC_CERT_ANSIMCLICK_VERIFY,
            StringDecoder.STLcop(-405078493, -1181571872, byteArrayOf(), -1279696108, -234348058, false)
        )
    }

    @SerializedName("APCMMPcrtInfSVO")
    var svo: APCMMPcrtInfSVO = APCMMPcrtInfSVO(preferenceStore.getEncodedToken(), spacdMbId, signCn, vidMsg)
}
