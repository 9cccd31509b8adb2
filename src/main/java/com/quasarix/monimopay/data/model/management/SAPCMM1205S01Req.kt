/*
 * Request body that takes an AppPreferenceStore through ApiReq, binds itself to
 * ApcApi.API_APC_THIRD_PARTY_CARD_STATUS, and carries three mutable fields the caller fills before
 * sending.
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM1205S01Req(
    preferenceStore: AppPreferenceStore
) : ApiReq(preferenceStore) {

    /**
     * Kotlin runs this block after the ApiReq constructor and before the property initializers
     * below, because initializers run in declaration order.
     */
    init {
        setApiInfo(ApcApi.API_APC_THIRD_PARTY_CARD_STATUS)
    }

    /**
     * Each field keeps the same StringDecoder default unless the caller assigns it.
     */
    @SerializedName("cstMngtNo")  //客戶ID
    var cstMngtNo: String = StringDecoder.decodeLiteral(-792915075, -66454867, 599801065, ByteArray(0), 266950773, false)

    @SerializedName("oacdCdcoDvC")  //卡別
    var oacdCdcoDvC: String = StringDecoder.decodeLiteral(-792915075, -66454867, 599801065, ByteArray(0), 266950773, false)

    @SerializedName("oacdCnfmCardId")  //卡號
    var oacdCnfmCardId: String = StringDecoder.decodeLiteral(-792915075, -66454867, 599801065, ByteArray(0), 266950773, false)
}
