/*
 * Builds the request for the payment authentication confirm call. The preference store goes to the
 * ApiReq base class. The init block calls setApiInfo with ApcApi.API_APC_PAYMENT_AUTH_CONFIRM, and
 * the ten string arguments are packed into one SAPCMM0514T01SVO held as svo.
 */
package com.quasarix.monimopay.data.model.payment

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

/**
 * 결제 인증 확인 요청 (API_APC_PAYMENT_AUTH_CONFIRM)
 */
class SAPCMM0514T01Req(
    preferenceStore: AppPreferenceStore,
    inmrchMgmtNo: String,
    inmrchFntsOprtngId: String,
    inmctMgmtNo: String,
    inprdtCd: String,
    csmrPrdtNo: String,
    innotiTalkKey: String,
    insetlExctnOgrmtr: String,
    inpmtBgtrNm: String,
    innraMgmtNo: String,
    inponeNo: String
) : ApiReq(preferenceStore) {

    /**
     * Kotlin runs init blocks and property initializers in source order, so setApiInfo runs before
     * svo is built.
     */
    init {
        setApiInfo(ApcApi.API_APC_PAYMENT_AUTH_CONFIRM)
    }

    /**
     * The ten values are passed by position in constructor order, so reordering parameters in
     * either class silently swaps fields.
     */
    @SerializedName("")
    val svo = SAPCMM0514T01SVO(
        inmrchMgmtNo,
        inmrchFntsOprtngId,
        inmctMgmtNo,
        inprdtCd,
        csmrPrdtNo,
        innotiTalkKey,
        insetlExctnOgrmtr,
        inpmtBgtrNm,
        innraMgmtNo,
        inponeNo
    )
}
