/*
 * Holds one SAPCMM0104S05 response body as a Gson-mapped object extending ApcApiResp. Gson fills
 * each annotated field from the JSON key named in its SerializedName, and a key missing from the
 * body leaves that field at the default set at construction. Every value except the list is kept
 * as a String, so any parsing or arithmetic is left to callers.
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import java.io.Serializable
import unnamed.StringDecoder

// Field defaults are encoded string constants, decoded at runtime.
class SAPCMM0104S05Resp : ApcApiResp(), Serializable {
    /**
     * Expose only matters when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation, and every field here carries it, so none is dropped in
     * that mode.
     */
    @Expose
    @SerializedName("cstRsdtRgNo")
    var cstRsdtRgNo: String = StringDecoder.decode(ByteArray(0), -845424393, -22541361, false)
    @Expose
    @SerializedName("acChgePsbHhYn")
    var acChgePsbHhYn: String = StringDecoder.decode(ByteArray(0), -845424393, -22541361, false)
    @Expose
    @SerializedName("ppymCardMinChgeUnit")
    var ppymCardMinChgeUnit: String = StringDecoder.decode(ByteArray(0), -845424393, -22541361, false)
    /**
     * Starts as an empty ArrayList so callers can iterate it without a null check when the key is
     * absent. An explicit JSON null still overwrites it with null, as Gson does for any field.
     */
    @Expose
    @SerializedName("ppymCardChgeBnkList")
    var ppymCardChgeBnkList: List<PpymCardChgeBnkList> = ArrayList()
    @Expose
    @SerializedName("cvym")
    var cvym: String = StringDecoder.decode(ByteArray(0), -845424393, -22541361, false)
    @Expose
    @SerializedName("rglrChgeDt")
    var rglrChgeDt: String = StringDecoder.decode(ByteArray(0), -845424393, -22541361, false)
    @Expose
    @SerializedName("chgePsbResAm")
    var chgePsbResAm: String = StringDecoder.decode(ByteArray(0), -845424393, -22541361, false)
    @Expose
    @SerializedName("rsgAplcYn")
    var rsgAplcYn: String = StringDecoder.decode(ByteArray(0), -845424393, -22541361, false)
    @Expose
    @SerializedName("acChgeImpHhMsg")
    var acChgeImpHhMsg: String = StringDecoder.decode(ByteArray(0), -845424393, -22541361, false)
    @Expose
    @SerializedName("rglrGiftChgeDtYn")
    var rglrGiftChgeDtYn: String = StringDecoder.decode(ByteArray(0), -845424393, -22541361, false)
    @Expose
    @SerializedName("rglrChgeYn")
    var rglrChgeYn: String = StringDecoder.decode(ByteArray(0), -845424393, -22541361, false)
    @Expose
    @SerializedName("ppymCardMinChgeAm")
    var ppymCardMinChgeAm: String = StringDecoder.decode(ByteArray(0), -845424393, -22541361, false)
    @Expose
    @SerializedName("rfndPsbRato")
    var rfndPsbRato: String = StringDecoder.decode(ByteArray(0), -845424393, -22541361, false)
    @Expose
    @SerializedName("rglrGiftChgePsbResAm")
    var rglrGiftChgePsbResAm: String = StringDecoder.decode(ByteArray(0), -845424393, -22541361, false)
    @Expose
    @SerializedName("rglrGiftChgeDt")
    var rglrGiftChgeDt: String = StringDecoder.decode(ByteArray(0), -845424393, -22541361, false)
    @Expose
    @SerializedName("frnm")
    var frnm: String = StringDecoder.decode(ByteArray(0), -845424393, -22541361, false)
    @Expose
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decode(ByteArray(0), -845424393, -22541361, false)
    @Expose
    @SerializedName("chgeBlam")
    var chgeBlam: String = StringDecoder.decode(ByteArray(0), -845424393, -22541361, false)
    @Expose
    @SerializedName("numChgeBlam")
    var numChgeBlam: String = StringDecoder.decode(ByteArray(0), -845424393, -22541361, false)
    @Expose
    @SerializedName("rfndAplcPsbYn")
    var rfndAplcPsbYn: String = StringDecoder.decode(ByteArray(0), -845424393, -22541361, false)
    @Expose
    @SerializedName("rglrChgeAm")
    var rglrChgeAm: String = StringDecoder.decode(ByteArray(0), -845424393, -22541361, false)
    /**
     * Gson's String adapter also accepts a JSON number or boolean under a String field's key and
     * stores its text, so 1000 is read as "1000" and true as "true".
     */
    @Expose
    @SerializedName("cdnoId")
    var cdnoId: String = StringDecoder.decode(ByteArray(0), -845424393, -22541361, false)
}
