/*
 * Builds the API_AUTH_CARD ApiReq, whose svo packs the card and device values into an
 * APCMGSpacdSVO that Gson serializes under that key.
 */
package com.belrelor.appcard.data.model.registration

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 카드 인증 요청
 */
class SAPCMM0605V01Req(
    configValue: ConfigValue,
    dlngDvC: String,
    cdno: String,
    aprsCvcNo: String,
    cardVlYm: String,
    pswd: String,
    cdnoId: String,
    mpno: String,
    mblDvcDrmNo: String,
    mblSappVerNm: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_AUTH_CARD)
    }

    /**
     * The SVO receives mblSappVerNm first, then the other arguments in constructor order without
     * mblDvcDrmNo, which the also block writes into mbInfMngt.
     */
    @Expose
    @SerializedName("APCMGSpacdSVO")
    val svo = APCMGSpacdSVO(mblSappVerNm, dlngDvC, cdno, aprsCvcNo, cardVlYm, pswd, cdnoId, mpno).also {
        it.mbInfMngt.mblDvcDrmNo = mblDvcDrmNo
    }

}
