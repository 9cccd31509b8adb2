/*
 * Carries the SAPCMM0104S05 reply as Gson maps it: each JSON key named in @SerializedName fills
 * its property, alongside whatever ApiResp adds. Because the class has a no-argument constructor,
 * Gson runs the initializers first, so a key absent from the JSON leaves an empty string or an
 * empty list instead of null. All scalar fields are strings, so callers parse any numbers or flags
 * themselves. Serializable lets the response pass through Java serialization, which needs the list
 * elements to be serializable as well.
 */
package com.belrelor.appcard.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp
import java.io.Serializable
import java.util.ArrayList

/**
 * SAPCMM0104S05 응답
 */
class SAPCMM0104S05Resp : ApiResp(), Serializable {

    @Expose
    @SerializedName("cstRsdtRgNo")
    var cstRsdtRgNo: String = ""
    @Expose
    @SerializedName("acChgePsbHhYn")
    var acChgePsbHhYn: String = ""
    @Expose
    @SerializedName("ppymCardMinChgeUnit")
    var ppymCardMinChgeUnit: String = ""
    /**
     * Typed as a read-only List; Gson swaps in its own list built from the JSON array.
     */
    @Expose
    @SerializedName("ppymCardChgeBnkList")
    var ppymCardChgeBnkList:List<PpymCardChgeBnkList> = ArrayList()
    @Expose
    @SerializedName("cvym")
    var cvym: String = ""
    @Expose
    @SerializedName("rglrChgeDt")
    var rglrChgeDt: String = ""
    @Expose
    @SerializedName("chgePsbResAm")
    var chgePsbResAm: String = ""
    @Expose
    @SerializedName("rsgAplcYn")
    var rsgAplcYn: String = ""
    @Expose
    @SerializedName("acChgeImpHhMsg")
    var acChgeImpHhMsg: String = ""
    @Expose
    @SerializedName("rglrGiftChgeDtYn")
    var rglrGiftChgeDtYn: String = ""
    @Expose
    @SerializedName("rglrChgeYn")
    var rglrChgeYn: String = ""
    @Expose
    @SerializedName("ppymCardMinChgeAm")
    var ppymCardMinChgeAm: String = ""
    @Expose
    @SerializedName("rfndPsbRato")
    var rfndPsbRato: String = ""
    @Expose
    @SerializedName("rglrGiftChgePsbResAm")
    var rglrGiftChgePsbResAm: String = ""
    @Expose
    @SerializedName("rglrGiftChgeDt")
    var rglrGiftChgeDt: String = ""
    @Expose
    @SerializedName("frnm")
    var frnm: String = ""
    @Expose
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = ""
    @Expose
    @SerializedName("chgeBlam")
    var chgeBlam: String = ""
    @Expose
    @SerializedName("rfndAplcPsbYn")
    var rfndAplcPsbYn: String = ""
    @Expose
    @SerializedName("rglrChgeAm")
    var rglrChgeAm: String = ""
    @Expose
    @SerializedName("cdnoId")
    var cdnoId: String = ""
}
