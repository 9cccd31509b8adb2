/*
 * Builds the request body for the third-party card registration call. The constructor hands
 * preferenceStore to ApiReq, init binds the endpoint, and the caller then sets the session,
 * customer and card fields. Gson writes each field under its @SerializedName key; the @Expose
 * marks matter only when Gson is set to skip unmarked fields.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM1201S01Req(preferenceStore: AppPreferenceStore) : ApiReq(preferenceStore) {

    /**
     * Kotlin runs this block before the property initializers below because it is declared first,
     * so setApiInfo runs before any field gets its default.
     */
    init {
        setApiInfo(ApcApi.API_APC_REG_THIRD_PARTY_CARD)
    }

    /**
     * All eight fields start from the same StringDecoder.decodeLeadingBytes call and keep that
     * value unless the caller assigns them.
     */
    @Expose
    @SerializedName(value = "sesInfCn")
    var sesInfCn: String = StringDecoder.decodeLeadingBytes(byteArrayOf(), -221230247, -1250410543, false)
    @Expose
    @SerializedName(value = "cstMngtNo")
    var cstMngtNo: String = StringDecoder.decodeLeadingBytes(byteArrayOf(), -221230247, -1250410543, false)
    @Expose
    @SerializedName(value = "")
    var oacdCtfDvC: String = StringDecoder.decodeLeadingBytes(byteArrayOf(), -221230247, -1250410543, false)
    @Expose
    @SerializedName(value = "oacdSesCrtDtm")
    var oacdSesCrtDtm: String = StringDecoder.decodeLeadingBytes(byteArrayOf(), -221230247, -1250410543, false)
    @Expose
    @SerializedName(value = "oacdCdcoDvC")
    var oacdCdcoDvC: String = StringDecoder.decodeLeadingBytes(byteArrayOf(), -221230247, -1250410543, false)
    @Expose
    @SerializedName(value = "oacdCdcoMbId")
    var oacdCdcoMbId: String = StringDecoder.decodeLeadingBytes(byteArrayOf(), -221230247, -1250410543, false)
    /**
     * The delete request in SAPCMM1203S01Req uses this key and the cstMngtNo and oacdCdcoDvC keys
     * too, so values sent here can be reused there.
     */
    @Expose
    @SerializedName(value = "oacdCnfmCardId")
    var oacdCnfmCardId: String = StringDecoder.decodeLeadingBytes(byteArrayOf(), -221230247, -1250410543, false)
    @Expose
    @SerializedName(value = "cardAuthenticationSession")
    var cardAuthenticationSession: String = StringDecoder.decodeLeadingBytes(byteArrayOf(), -221230247, -1250410543, false)
}
