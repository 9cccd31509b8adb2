package com.quasarix.monimopay.data.model.traffic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

// The default text values are stored encoded and decoded at construction time
data class SAPCMM0801S20Resp(
    @SerializedName("tcoEnsmYn")
    @Expose
    var tcoEnsmYn: String = StringDecoder.decode(1833480864, 1599164206, -1213286492, ByteArray(0), 44963895, false),

    @SerializedName("cstNm")
    @Expose
    var cstNm: String = StringDecoder.decode(1833480864, 1599164206, -1213286492, ByteArray(0), 44963895, false),

    @SerializedName("")
    @Expose
    var fntBnkC: String = StringDecoder.decode(1833480864, 1599164206, -1213286492, ByteArray(0), 44963895, false),

    @SerializedName("cstGdNm")
    @Expose
    var cstGdNm: String = StringDecoder.decode(1833480864, 1599164206, -1213286492, ByteArray(0), 44963895, false),

    @SerializedName("webMshId")
    @Expose
    var webMshId: String = StringDecoder.decode(1833480864, 1599164206, -1213286492, ByteArray(0), 44963895, false),

    @SerializedName("cstMngtNo")
    @Expose
    var cstMngtNo: String = StringDecoder.decode(1833480864, 1599164206, -1213286492, ByteArray(0), 44963895, false),

    @SerializedName("webMbYn")
    @Expose
    var webMbYn: String = StringDecoder.decode(1833480864, 1599164206, -1213286492, ByteArray(0), 44963895, false),

    @SerializedName("acno")
    @Expose
    var acno: String = StringDecoder.decode(1833480864, 1599164206, -1213286492, ByteArray(0), 44963895, false),

    @SerializedName("")
    @Expose
    var cstDclsfC: String = StringDecoder.decode(1833480864, 1599164206, -1213286492, ByteArray(0), 44963895, false),

    var selBankNm: String = StringDecoder.decode(1833480864, 1599164206, -1213286492, ByteArray(0), 44963895, false),
    var selBankRes: Int = -1

): ApcApiResp()
