/*
 * Builds a request carrying ten string values, packed into one APCMGMblInfClctSVO payload, and
 * hands ApcApi.API_APC_SEND_FDS to setApiInfo from the ApiReq base when the request is
 * constructed.
 */
package com.quasarix.monimopay.data.model.etc

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.STLcnt

/**
 * Each of info1 to info10 defaults to the same STLcnt.STLcoh result, so callers pass only the
 * values they have; store goes straight to ApiReq.
 */
class SAPCMM0502I01Req constructor(
    store: AppPreferenceStore,
    info1: String = STLcnt.STLcoh(70749614, ByteArray(0), -1380367718, false),
    info2: String = STLcnt.STLcoh(70749614, ByteArray(0), -1380367718, false),
    info3: String = STLcnt.STLcoh(70749614, ByteArray(0), -1380367718, false),
    info4: String = STLcnt.STLcoh(70749614, ByteArray(0), -1380367718, false),
    info5: String = STLcnt.STLcoh(70749614, ByteArray(0), -1380367718, false),
    info6: String = STLcnt.STLcoh(70749614, ByteArray(0), -1380367718, false),
    info7: String = STLcnt.STLcoh(70749614, ByteArray(0), -1380367718, false),
    info8: String = STLcnt.STLcoh(70749614, ByteArray(0), -1380367718, false),
    info9: String = STLcnt.STLcoh(70749614, ByteArray(0), -1380367718, false),
    info10: String = STLcnt.STLcoh(70749614, ByteArray(0), -1380367718, false)
) : ApiReq(store) {

    @SerializedName("")
    val svo: APCMGMblInfClctSVO

    init {
        setApiInfo(ApcApi.API_APC_SEND_FDS)
        // Values are passed by position, so their order must match the APCMGMblInfClctSVO
        // constructor parameters.
        svo = APCMGMblInfClctSVO(
            info1, info2, info3, info4, info5,
            info6, info7, info8, info9, info10
        )
    }

}
