/*
 * Builds the request body for the third-party card payment completion call, passing the
 * AppPreferenceStore straight to ApiReq. The init block binds the endpoint, and callers then fill
 * the six mutable fields. Each field carries Expose and SerializedName so Gson can emit it under
 * the key shown.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

/**
 * 제 3자 카드 결제 완료 요청
 */
class SAPCMM1504S01Req(preferenceStore: AppPreferenceStore) : ApiReq(preferenceStore) {
    /**
     * Runs after ApiReq's constructor, so every instance has its endpoint set before any field is
     * assigned.
     */
    init { setApiInfo(ApcApi.API_APC_THIRD_PARTY_CARD_PAY_COMPLETE) }

    /**
     * All six fields start from the same StringDecoder call with identical arguments.
     */
    @SerializedName("oacdCdcoDvC")
    @Expose var oacdCdcoDvC: String = StringDecoder.STLcoq(903294201, 1443145560, 208045011, ByteArray(0), 567893777, false)
    @SerializedName("cstMngtNo")
    @Expose var cstMngtNo: String = StringDecoder.STLcoq(903294201, 1443145560, 208045011, ByteArray(0), 567893777, false)
    @SerializedName("oacdCnfmCardId")
    @Expose var oacdCnfmCardId: String = StringDecoder.STLcoq(903294201, 1443145560, 208045011, ByteArray(0), 567893777, false)
    @SerializedName("otcNo")
    @Expose var otcNo: String = StringDecoder.STLcoq(903294201, 1443145560, 208045011, ByteArray(0), 567893777, false)
    @SerializedName("otcIsAkDtm")
    @Expose var otcIsAkDtm: String = StringDecoder.STLcoq(903294201, 1443145560, 208045011, ByteArray(0), 567893777, false)
    @SerializedName("oacdDlngIdno")
    @Expose var oacdDlngIdno: String = StringDecoder.STLcoq(903294201, 1443145560, 208045011, ByteArray(0), 567893777, false)
}
