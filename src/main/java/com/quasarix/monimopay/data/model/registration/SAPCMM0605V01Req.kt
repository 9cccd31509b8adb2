/*
 * Builds a card authentication request. Init first selects ApcApi.API_AUTH_CARD, then packs the
 * card, password and version inputs into one APCMGSpacdSVO serialized under "APCMGSpacdSVO". The
 * preference store goes on to ApiReq.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0605V01Req(
    preferenceStore: AppPreferenceStore,
    dlngDvC: String,
    cdno: String,
    aprsCvcNo: String,
    cardVlYm: String,
    pswd: String,
    cdnoId: String,
    mpno: String,
    dvcDrmNo: String,
    mblSappVerNm: String
): ApiReq(preferenceStore) {

    companion object {
        /**
         * Both constants are decoded once, when the companion object first loads.
         */
        val DLNGDVC_NN4N = StringDecoder.decodeDoubleKeyedBytes(1191733293, 970406989, byteArrayOf(-98), 1840787713,
            762072607, false)
        val DLNGDVC_YN4N = StringDecoder.decodeKeyedBytes(376773163, byteArrayOf(), 1013743125, -730450694, false)
    }

    @SerializedName("APCMGSpacdSVO")
    val svo: APCMGSpacdSVO

    init {
        setApiInfo(ApcApi.API_AUTH_CARD)

        svo = APCMGSpacdSVO(
            mblSappVerNm = mblSappVerNm,
            dlngDvC = dlngDvC,
            cdno = cdno,
            aprsCvcNo = aprsCvcNo,
            cardVlYm = cardVlYm,
            pswd = pswd,
            cdnoId = cdnoId,
            mpno = mpno
        )
        // The constructor call above takes no device number, so it is written into the nested
        // mbInfMngt once svo exists.
        this.svo.mbInfMngt.mblDvcDrmNo = dvcDrmNo
    }
}
