/*
 * Maps one metadata record for an item through Gson into mutable properties. Every property has a
 * default, so an absent JSON key leaves 0 or an empty string.
 */
package com.belrelor.appcard.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PpymCardChgeBnkList {
    // 항목보험일련번호
    @Expose
    @SerializedName("itcInsSeqn")
    var itcInsSeqn = 0

    // 항목보험DRM_ID(-)
    @Expose
    @SerializedName("itcDrmId")
    var itcDrmId = ""

    // 시스템최종변경일시
    @Expose
    @SerializedName("sysLtChTs")
    var sysLtChTs = ""

    // 항목보험명()
    @Expose
    @SerializedName("itcInsNm")
    var itcInsNm = ""

    // 항목보험영문명()
    @Expose
    @SerializedName("itcEnm")
    var itcEnm = ""

    // 상위항목보험명()
    @Expose
    @SerializedName("hgrItcInsNm")
    var hgrItcInsNm = ""

    // 시스템근무C()
    @Expose
    @SerializedName("sysBurC")
    var sysBurC = ""

    // 항목보험내용()
    @Expose
    @SerializedName("itcInsCnstntCn")
    var itcInsCnstntCn = ""

    // 항목보험명설명()
    @Expose
    @SerializedName("itcInsFrmlNm")
    var itcInsFrmlNm = ""

    // 항목보험ID()
    @Expose
    @SerializedName("itcIns")
    var itcIns = ""

    // 시스템최초등록일시()
    @Expose
    @SerializedName("sysFstRgTs")
    var sysFstRgTs = ""

    // 시스템최초등록USID()
    @Expose
    @SerializedName("sysFstRgUsid")
    var sysFstRgUsid = ""

    // 시스템최종변경USID()
    @Expose
    @SerializedName("sysLtChUsid")
    var sysLtChUsid = ""

    // 유효시작일자()
    @Expose
    @SerializedName("vlStrtdt")
    var vlStrtdt = ""

    // 항목분류유형ID()
    @Expose
    @SerializedName("itcClsfTpId")
    var itcClsfTpId = ""

    // 항목보험영문약명()
    @Expose
    @SerializedName("itcInsEnglAbbrNm")
    var itcInsEnglAbbrNm = ""

    // 항목보험약명()
    @Expose
    @SerializedName("itcKnm")
    var itcKnm = ""

    // 유효종료일자()
    @Expose
    @SerializedName("vlEnddt")
    var vlEnddt = ""

    // 메타전송일자()
    @Expose
    @SerializedName("metaTrsDt")
    var metaTrsDt = ""

    // 항목보험영문풀어쓰기명()
    @Expose
    @SerializedName("itcInsEnglFrmlNm")
    var itcInsEnglFrmlNm = ""

    // EAI처리상태()
    @Expose
    @SerializedName("eaiProcsStc")
    var eaiProcsStc = ""

    // 상위항목보험()
    @Expose
    @SerializedName("hgrItcIns")
    var hgrItcIns = ""

    // 메타생성일시()
    @Expose
    @SerializedName("metaCrtTs")
    var metaCrtTs = ""
}
