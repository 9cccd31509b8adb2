/*
 * Builds a request whose body is an APCMMWdnPpymCardRglrChgeSVO kept in svo, alongside the common
 * header inherited from ApiReq. The ApiReq base is built first from the preference store. Then svo
 * is filled from the constructor arguments, and init overwrites two header fields. Callers must
 * pass dlngEvnC, mblUnqC and cardId; the six other values fall back to a decoded default.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0924I02Req(

    preferenceStore: AppPreferenceStore,

    dlngEvnC: String,

    mblUnqC: String,

    bankCode: String = StringDecoder.STLcop(-921935951, 1072290951, ByteArray(0), -703320740, -736644722, false),

    accountNo: String = StringDecoder.STLcop(-921935951, 1072290951, ByteArray(0), -703320740, -736644722, false),

    chargeAmount: String = StringDecoder.STLcop(-921935951, 1072290951, ByteArray(0), -703320740, -736644722, false),

    chargeCycle: String = StringDecoder.STLcop(-921935951, 1072290951, ByteArray(0), -703320740, -736644722, false),

    chargeDay: String = StringDecoder.STLcop(-921935951, 1072290951, ByteArray(0), -703320740, -736644722, false),

    autoChargeYn: String = StringDecoder.STLcop(-921935951, 1072290951, ByteArray(0), -703320740, -736644722, false),

    cardId: String,

    ) : ApiReq(preferenceStore) {

    /**
     * Arguments are passed by position, so their order must match the SVO constructor; swapped
     * String arguments would still compile.
     */
    @SerializedName("")
    var svo: APCMMWdnPpymCardRglrChgeSVO = APCMMWdnPpymCardRglrChgeSVO(
        dlngEvnC,
        mblUnqC,
        bankCode,
        accountNo,
        chargeAmount,
        chargeCycle,
        chargeDay,
        autoChargeYn,
        cardId
    )

    /**
     * Kotlin runs this after the ApiReq constructor and the svo initializer, so these values
     * replace whatever the base class put in common.
     */
    init {
        this.common.dlngEvnDvC = StringDecoder.STLcoj(byteArrayOf(-19), 1111010200, -804813947, 1423611818, false)
        this.common.indvInfIncYn = StringDecoder.STLcoj(byteArrayOf(83), -165359058, 1605635383, 782487162, false)
    }

}
