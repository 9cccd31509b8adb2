/*
 * Builds a request for one customer number: ApiReq setup runs first, then svo wraps cstMngtNo,
 * then init fills two common fields.
 */
package com.quasarix.monimopay.data.model.pc

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0105S01Req(
    preferenceStore: AppPreferenceStore,
    cstMngtNo: String
) : ApiReq(preferenceStore){
    @SerializedName("")
    var svo = APCMMPncSpacdRgPncInqrISVO(cstMngtNo)

    /**
     * Runs after svo is assigned and sets both common values from decoded strings.
     */
    init {
        common.dlngEvnDvC = StringDecoder.decodeThirdBytes(-613967040, -1297923990, byteArrayOf(45), 1700460170, false)
        common.indvInfIncYn = StringDecoder.decodeThirdBytesFourKeys(-2001085001, -1345107346, byteArrayOf(76), 596270785, -1025542082, false)
    }
}
