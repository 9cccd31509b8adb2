/*
 * Builds the request body for deleting a third-party card. It is set up like the registration
 * request: the endpoint is bound in init, and Gson sends four fields under their @SerializedName
 * keys.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM1203S01Req(preferenceStore: AppPreferenceStore) : ApiReq(preferenceStore) {

    /**
     * Runs before the field initializers below, so the endpoint is set first.
     */
    init {
        setApiInfo(ApcApi.API_APC_THIRD_PARTY_CARD_DELETE)
    }

    /**
     * Each field starts from the same StringDecoder.decodeLeadingBytesThreeKeys call until the
     * caller assigns it.
     */
    @Expose
    @SerializedName(value = "cstMngtNo")
    var cstMngtNo: String = StringDecoder.decodeLeadingBytesThreeKeys(byteArrayOf(), 933778253, -1163941812, 746358867, false)
    @Expose
    @SerializedName(value = "oacdCdcoDvC")
    var oacdCdcoDvC: String = StringDecoder.decodeLeadingBytesThreeKeys(byteArrayOf(), 933778253, -1163941812, 746358867, false)
    @Expose
    @SerializedName(value = "oacdCnfmCardId")
    var oacdCnfmCardId: String = StringDecoder.decodeLeadingBytesThreeKeys(byteArrayOf(), 933778253, -1163941812, 746358867, false)
    @Expose
    @SerializedName(value = "")
    var oacdCtfDvC: String = StringDecoder.decodeLeadingBytesThreeKeys(byteArrayOf(), 933778253, -1163941812, 746358867, false)
}
