/*
 * Builds the request for a simple card certification call. Phone, card, expiry, security and
 * password values go into one nested svo object, and two common fields are set at construction.
 */
package com.quasarix.monimopay.data.model.selfcertify.sendverify

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

/**
 * No argument has a default, so every value must be supplied.
 */
class SAPCMM0701N01Req(
    appPreferenceStore: AppPreferenceStore,
    mblFno: String,
    cardNo: String,
    expirDt: String,
    securNoValue: String,
    maskCardNoValue: String,
    pblPrvtryDsC: String,
    hndfrsRgstYn: String,
    pblPrvtryDsUniqNo: String,
    personalPW: String
) : ApiReq(appPreferenceStore) {
    @SerializedName("")
    var svo = APCMMCdsiSmplCtfSVO(mblFno, cardNo, expirDt, securNoValue, maskCardNoValue, pblPrvtryDsC, hndfrsRgstYn, pblPrvtryDsUniqNo, personalPW)
        set(value) {
            field = value
        }

    init {
        // Both common fields get the result of the same StringDecoder call with identical
        // arguments.
        common.dlngEvnDvC = StringDecoder.STLcoh(1620382569, byteArrayOf(), -2142151335, false)
        common.indvInfIncYn = StringDecoder.STLcoh(1620382569, byteArrayOf(), -2142151335, false)
    }
}
