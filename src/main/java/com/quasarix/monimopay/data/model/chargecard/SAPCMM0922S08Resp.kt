package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

// String defaults are produced by the string decoder at construction time.
data class SAPCMM0922S08Resp(
    @SerializedName("ppymCardRfnBnkList") @Expose
    var ppymCardRfnBnkList: List<PpymCardRfnBnkList> = ArrayList(),
    @SerializedName("cstMngtNo") @Expose
    var cstMngtNo: String = StringDecoder.decodeString(-1508075873, 1641387952, -810237248, ByteArray(0), false),
    @SerializedName("") @Expose
    var acRfndAplcPsbHhYn: String = StringDecoder.decodeString(-1508075873, 1641387952, -810237248, ByteArray(0), false),
    @SerializedName("") @Expose
    var acRfndAplcImpHhMsg: String = StringDecoder.decodeString(-1508075873, 1641387952, -810237248, ByteArray(0), false),
    @SerializedName("cdnoId") @Expose
    var cdnoId: String = StringDecoder.decodeString(-1508075873, 1641387952, -810237248, ByteArray(0), false),
    @SerializedName("ppymCardRfnCardList") @Expose
    var ppymCardRfnCardList: List<PpymCardRfnCardList> = ArrayList(),
    @SerializedName("ppymCardRfndAm") @Expose
    var ppymCardRfndAm: PpymCardRfndAm = PpymCardRfndAm(),
) : ApcApiResp()
