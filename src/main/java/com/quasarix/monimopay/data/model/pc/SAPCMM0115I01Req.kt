/*
 * Request model that packs three string arguments into one SVO body and passes the preference
 * store to ApiReq; its init then sets two fields on the inherited common object from StringDecoder
 * calls.
 */
package com.quasarix.monimopay.data.model.pc

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0115I01Req(
        appPreferenceStore: AppPreferenceStore,
        uTwadsSapALcT: String,
        pncOpnRqsPncLcT: String,
        pnc19FKPncSpacdRgPncRlsAk: String
) : ApiReq(appPreferenceStore) {

    /**
     * Arguments go in positionally, so their order must match the SVO constructor.
     */
    @SerializedName("")
    var svo: APCCTPncSpacdRgPncRlsAkISVO = APCCTPncSpacdRgPncRlsAkISVO(
            uTwadsSapALcT,
            pncOpnRqsPncLcT,
            pnc19FKPncSpacdRgPncRlsAk)

    init {
        common.dlngEvnDvC = StringDecoder.decodeAfterFourKeys(1087958793, -195472992, 410625236, 280448771, byteArrayOf(), false)
        common.indvInfIncYn = StringDecoder.decodeAfterThreeKeys(106706776, 1451241553, -394840432, byteArrayOf(), -1783745705, false)
    }
}
