/*
 * Wraps five caller-supplied strings in an APCMMCdsiCardPswdMngtSVO and sets two fields of the
 * inherited common header during construction.
 */
package com.quasarix.monimopay.data.model.selfcertify.checkpw

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0702V01Req(
    preferenceStore: AppPreferenceStore,
    procsDv: String,
    pswde: String,
    cstMngtNo: String,
    spacdStlmCNo: String,
    dlngNo: String,
) : ApiReq(preferenceStore) {

    @SerializedName("")
    var svo: APCMMCdsiCardPswdMngtSVO

    init {
        // Arguments are positional and all are String, so they must match the data class parameter
        // order or values land in the wrong fields silently.
        svo = APCMMCdsiCardPswdMngtSVO(procsDv, pswde, cstMngtNo, spacdStlmCNo, dlngNo)

        // Runs after the ApiReq constructor, so these header values replace any assigned there.
        common.dlngEvnDvC = StringDecoder.decodeWithLeadingSeed(1031443296, byteArrayOf(89), -1804389435, -709042442, -1207155027, false)
        common.indvInfIncYn = StringDecoder.decodeBytesWithTwoSeeds(byteArrayOf(), 1292400383, -1848276416, false)
    }
}
