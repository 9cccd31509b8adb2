/*
 * Holds the reply to the Naver Pay card-list call: the ApcApiResp fields plus a list of svo
 * entries and cstMngtNo.
 */
package com.quasarix.monimopay.data.model.a2a.naver

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.STLcnt

class SAPCMM0505S01Resp(
    svo: ArrayList<APCMMNavpyRgPsbSpacdSub01SVO> = ArrayList(),
    cstMngtNo: String = STLcnt.STLcog(ByteArray(0), 625510876, 1156849439, false)
) : ApcApiResp() {
    @SerializedName("")
    @Expose
    var svo: ArrayList<APCMMNavpyRgPsbSpacdSub01SVO> = svo

    @SerializedName("cstMngtNo")
    @Expose
    var cstMngtNo: String = cstMngtNo
}
