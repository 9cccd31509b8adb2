/*
 * A Gson request body for a call through ApcApi: the constructor hands the preference store to
 * ApiReq, the init block binds the request to API_APC_THIRD_PARTY_CARD_OTC, and callers then set
 * the @Expose fields before sending it.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM1301S01Req(application: AppPreferenceStore) : ApiReq(application) {
    init {
        // Kotlin runs init blocks and property initializers in declaration order, so the API is
        // set before any field below gets its default.
        setApiInfo(ApcApi.API_APC_THIRD_PARTY_CARD_OTC)
    }

    @Expose
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decodeStrB(byteArrayOf(), 1145552452, 1777823711, false)

    @Expose
    @SerializedName("oacdCdcoDvC")
    var oacdCdcoDvC: String = StringDecoder.decodeStrB(byteArrayOf(), 1145552452, 1777823711, false)

    @Expose
    @SerializedName("oacdCnfmCardId")
    var oacdCnfmCardId: String = StringDecoder.decodeStrB(byteArrayOf(), 1145552452, 1777823711, false)

    @Expose
    @SerializedName("sesInfCn")
    var sesInfCn: String = StringDecoder.decodeStrB(byteArrayOf(), 1145552452, 1777823711, false)

    @Expose
    @SerializedName("")
    var ctfMthC: String = StringDecoder.decodeStrB(byteArrayOf(), 1145552452, 1777823711, false)

    @Expose
    @SerializedName("")
    var otcAkVerDvC: String = StringDecoder.decodeStrB(byteArrayOf(), 1145552452, 1777823711, false)
}
