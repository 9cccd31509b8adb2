/*
 * Mobile-info collection body whose constructor arguments all default to the empty string, so
 * callers pass only the values they have.
 */
package com.belrelor.appcard.data.model.etc

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 모바일 정보 수집 (FDS) 전송 요청
 */
class SAPCMM0502I01Req(
    baseRequest: ConfigValue,
    scrnId: String = "",
    nfcOpYn: String = "",
    natip: String = "",
    cdnoId: String = "",
    cstMngtNo: String = "",
    allinPayAmt: String = "",
    actrumStorId: String = "",
    submallBusnRegNo: String = "",
    storBusnRegNo: String = "",
    spacdRmtCtrYn: String = ""
) : ApiReq(baseRequest) {

    init {
        setApiInfo(ApcApi.API_APC_SEND_FDS)
    }

    @Expose
    @SerializedName("APCMGMblInfClctSVO")
    val svo = APCMGMblInfClctSVO(
        serviceNo = scrnId,
        smartDATA = nfcOpYn,
        smartNip = natip,
        cdnoId = cdnoId,
        cstMngtNo = cstMngtNo,
        payAmount = allinPayAmt,
        storeNo = actrumStorId,
        submallBussNo = submallBusnRegNo,
        storeBussNo = storBusnRegNo,
        spacdRmtCtr = spacdRmtCtrYn
    )

}
