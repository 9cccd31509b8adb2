/*
 * Models the reply to a self-certification availability check as a Gson-mapped subclass of
 * ApcApiResp, with 22 mutable properties: 21 strings and one Int counter. Each property carries
 * @Expose and a @SerializedName key, so Gson reads and writes it by that key. Every constructor
 * parameter has a default, so Kotlin also generates a no-argument constructor, and Gson can start
 * from those defaults. Keys missing from the JSON then leave their defaults in place. The
 * hand-written equals, hashCode and toString replace the ones the data class would generate, and
 * all three walk the properties in the same declaration order.
 */
package com.quasarix.monimopay.data.model.selfcertify.checkavailable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/* Response of the self-certification availability check */
data class SAPCMM0701S01Resp (
    @Expose
    @SerializedName("cdsiBlcYn")
    var cdsiBlcYn : String = StringDecoder.decode(1630741556, ByteArray(0), 1499153551, -840420986, false),
    @Expose
    @SerializedName("spacdMbId")
    var spacdMbId : String = StringDecoder.decode(1630741556, ByteArray(0), 1499153551, -840420986, false),
    @Expose
    @SerializedName("msgC")
    var msgC : String = StringDecoder.decode(1630741556, ByteArray(0), 1499153551, -840420986, false),
    @Expose
    @SerializedName("")
    var spacdLgnTskDvC : String = StringDecoder.decode(1630741556, ByteArray(0), 1499153551, -840420986, false),
    @Expose
    @SerializedName("")
    var metaTskDvC : String = StringDecoder.decode(1630741556, ByteArray(0), 1499153551, -840420986, false),
    @Expose
    @SerializedName("")
    var rspC : String = StringDecoder.decode(1630741556, ByteArray(0), 1499153551, -840420986, false),
    @Expose
    @SerializedName("")
    var cdsiFncPdCNm : String = StringDecoder.decode(1630741556, ByteArray(0), 1499153551, -840420986, false),
    @Expose
    @SerializedName("")
    var spacdStlmCNo : String = StringDecoder.decode(1630741556, ByteArray(0), 1499153551, -840420986, false),
    @Expose
    @SerializedName("spacdPswdSeYn")
    var spacdPswdSeYn : String = StringDecoder.decode(1630741556, ByteArray(0), 1499153551, -840420986, false),
    @Expose
    @SerializedName("")
    var cnntChnlDvC : String = StringDecoder.decode(1630741556, ByteArray(0), 1499153551, -840420986, false),
    @Expose
    @SerializedName("sesInfCn")
    var sesInfCn : String = StringDecoder.decode(1630741556, ByteArray(0), 1499153551, -840420986, false),
    @Expose
    @SerializedName("msgKrnCn")
    var msgKrnCn : String = StringDecoder.decode(1630741556, ByteArray(0), 1499153551, -840420986, false),
    @Expose
    @SerializedName("")
    var cdsiMsgC : String = StringDecoder.decode(1630741556, ByteArray(0), 1499153551, -840420986, false),
    @Expose
    @SerializedName("")
    var spacdPswdAcuErrTms : Int = 0,
    @Expose
    @SerializedName("dlngNo")
    var dlngNo : String = StringDecoder.decode(1630741556, ByteArray(0), 1499153551, -840420986, false),
    @Expose
    @SerializedName("")
    var ctfMthC : String = StringDecoder.decode(1630741556, ByteArray(0), 1499153551, -840420986, false),
    @Expose
    @SerializedName("cstMngtNo")
    var cstMngtNo : String = StringDecoder.decode(1630741556, ByteArray(0), 1499153551, -840420986, false),
    @Expose
    @SerializedName("srnId")
    var srnId : String = StringDecoder.decode(1630741556, ByteArray(0), 1499153551, -840420986, false),
    @Expose
    @SerializedName("cardPrtgNm")
    var cardPrtgNm : String = StringDecoder.decode(1630741556, ByteArray(0), 1499153551, -840420986, false),
    @Expose
    @SerializedName("")
    var bgdAlncPdC : String = StringDecoder.decode(1630741556, ByteArray(0), 1499153551, -840420986, false),
    @Expose
    @SerializedName("cdnoId")
    var cdnoId : String = StringDecoder.decode(1630741556, ByteArray(0), 1499153551, -840420986, false),
    @Expose
    @SerializedName("cdnom")
    var cdnom : String = StringDecoder.decode(1630741556, ByteArray(0), 1499153551, -840420986, false)
) : ApcApiResp() {
    // Two instances are equal only when all 22 properties declared in this class match. The check
    // short-circuits on the first property that differs, and it compares nothing held by
    // ApcApiResp.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Once this line passes, other is smart-cast to SAPCMM0701S01Resp, so the next line can
        // read its properties without a cast.
        if (other == null || other !is SAPCMM0701S01Resp) return false
        // String properties compare by content through ==. The Int error counter compares by
        // value, so 3 matches only 3.
        return cdsiBlcYn == other.cdsiBlcYn && spacdMbId == other.spacdMbId && msgC == other.msgC && spacdLgnTskDvC == other.spacdLgnTskDvC && metaTskDvC == other.metaTskDvC && rspC == other.rspC && cdsiFncPdCNm == other.cdsiFncPdCNm && spacdStlmCNo == other.spacdStlmCNo && spacdPswdSeYn == other.spacdPswdSeYn && cnntChnlDvC == other.cnntChnlDvC && sesInfCn == other.sesInfCn && msgKrnCn == other.msgKrnCn && cdsiMsgC == other.cdsiMsgC && spacdPswdAcuErrTms == other.spacdPswdAcuErrTms && dlngNo == other.dlngNo && ctfMthC == other.ctfMthC && cstMngtNo == other.cstMngtNo && srnId == other.srnId && cardPrtgNm == other.cardPrtgNm && bgdAlncPdC == other.bgdAlncPdC && cdnoId == other.cdnoId && cdnom == other.cdnom
    }

    // Folds each property's hash into one Int in declaration order, multiplying the running value
    // by 31 before each addition. For example, if the first two hashes were 1 and 2, the result
    // after the second step would be 1*31+2=33. Equal objects therefore always hash alike. Because
    // every property is a var, changing one after the object is stored as a HashMap key or in a
    // HashSet changes its hash and strands the entry.
    override fun hashCode(): Int {
        var result = cdsiBlcYn.hashCode()
        result = result * 31 + spacdMbId.hashCode()
        result = result * 31 + msgC.hashCode()
        result = result * 31 + spacdLgnTskDvC.hashCode()
        result = result * 31 + metaTskDvC.hashCode()
        result = result * 31 + rspC.hashCode()
        result = result * 31 + cdsiFncPdCNm.hashCode()
        result = result * 31 + spacdStlmCNo.hashCode()
        result = result * 31 + spacdPswdSeYn.hashCode()
        result = result * 31 + cnntChnlDvC.hashCode()
        result = result * 31 + sesInfCn.hashCode()
        result = result * 31 + msgKrnCn.hashCode()
        result = result * 31 + cdsiMsgC.hashCode()
        // An Int's hashCode is its own value, so an error count of 5 adds exactly 5 at this step.
        result = result * 31 + spacdPswdAcuErrTms.hashCode()
        result = result * 31 + dlngNo.hashCode()
        result = result * 31 + ctfMthC.hashCode()
        result = result * 31 + cstMngtNo.hashCode()
        result = result * 31 + srnId.hashCode()
        result = result * 31 + cardPrtgNm.hashCode()
        result = result * 31 + bgdAlncPdC.hashCode()
        result = result * 31 + cdnoId.hashCode()
        result = result * 31 + cdnom.hashCode()
        // Int arithmetic wraps on overflow, so after many steps result can be any Int, including a
        // negative one.
        return result
    }

    // Builds the text by concatenating every property in declaration order with nothing between
    // them. Values such as "A" and "BC" print the same as "AB" and "C", so the output cannot be
    // split back into fields.
    override fun toString(): String {
        return ""+cdsiBlcYn+""+spacdMbId+""+msgC+""+spacdLgnTskDvC+""+metaTskDvC+""+rspC+""+cdsiFncPdCNm+""+spacdStlmCNo+""+spacdPswdSeYn+""+cnntChnlDvC+""+sesInfCn+""+msgKrnCn+""+cdsiMsgC+""+spacdPswdAcuErrTms+""+dlngNo+""+ctfMthC+""+cstMngtNo+""+srnId+""+cardPrtgNm+""+bgdAlncPdC+""+cdnoId+""+cdnom+""
    }
}
