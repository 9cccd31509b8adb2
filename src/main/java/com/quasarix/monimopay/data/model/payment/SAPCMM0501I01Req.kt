/*
 * Builds a request that packs settlement inputs into an APCMMSpacdStlmInfSVO held in svo, then
 * sets two fields of the inherited common object. Five values must be supplied, and the other
 * eight fall back to one shared StringDecoder.decodeWord result.
 */
package com.quasarix.monimopay.data.model.payment

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0501I01Req(
    preferenceStore: AppPreferenceStore,
    cstMngtNo: String,
    sesInfCn: String,
    memStlmPsPwdEncCn: String,
    fpmtSpacdLgnId: String,
    adstAmtVlCd: String,
    spacdStlmCNo: String = StringDecoder.decodeWord(-1268776700, byteArrayOf(),-868915576,false),
    chdppYn: String = StringDecoder.decodeWord(-1268776700, byteArrayOf(),-868915576,false),
    chdppAmtVlC: String = StringDecoder.decodeWord(-1268776700, byteArrayOf(),-868915576,false),
    sndpS: String = StringDecoder.decodeWord(-1268776700, byteArrayOf(),-868915576,false),
    sndpPncVlC: String = StringDecoder.decodeWord(-1268776700, byteArrayOf(),-868915576,false),
    sndpeNm: String = StringDecoder.decodeWord(-1268776700, byteArrayOf(),-868915576,false),
    smsSndpCn: String = StringDecoder.decodeWord(-1268776700, byteArrayOf(),-868915576,false),
    provEvtC: String = StringDecoder.decodeWord(-1268776700, byteArrayOf(),-868915576,false)
) : ApiReq(preferenceStore) {
    /**
     * The thirteen arguments go positionally, so their order must match the APCMMSpacdStlmInfSVO
     * constructor. Swapping two strings would still compile.
     */
    @SerializedName("")
    var svo: APCMMSpacdStlmInfSVO = APCMMSpacdStlmInfSVO(cstMngtNo, sesInfCn, memStlmPsPwdEncCn, fpmtSpacdLgnId, adstAmtVlCd, spacdStlmCNo, chdppYn, chdppAmtVlC, sndpS, sndpPncVlC, sndpeNm, smsSndpCn, provEvtC)

    /**
     * This block runs after svo is built because init blocks and property initializers execute in
     * declaration order.
     */
    init {
        common.dlngEvnDvC = StringDecoder.decodeLabel(-217854751,-1369177131,-1268021014, byteArrayOf(116),false)
        common.indvInfIncYn = StringDecoder.decodeString(272532891, byteArrayOf(-116),-745537991,477559065,false)
    }
}
