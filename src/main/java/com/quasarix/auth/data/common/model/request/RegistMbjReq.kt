/*
 * Defines a serializable registration request and a mapper that builds it from RegistMbjReqData.
 * The mapper first packs the domain object and a decoded tag into an argument array and passes
 * them to CallDispatcher2. It then copies the domain fields into a new RegistMbjReq. Any field it
 * does not pass keeps its constructor default.
 */
package com.quasarix.auth.data.common.model.request

import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.model.AflcmpMbYnData
import com.quasarix.auth.domain.model.RegistTermData
import com.quasarix.auth.domain.model.TransMethodTermData
import kotlinx.serialization.Serializable
import unnamed.STLcnt
import com.quasarix.auth.domain.model.RegistMbjReqData
import unnamed.CallDispatcher2
import unnamed.StringDecoder

/**
 * Every string property defaults to the same STLcnt.STLcon call with identical arguments, and
 * every list defaults to empty, so the class can be built with no arguments. The SerializedName
 * values set the keys used by Gson.
 */
@Serializable
data class RegistMbjReq(
    @SerializedName(value = "emadr")
    val emadr: String = STLcnt.STLcon(ByteArray(0), -1416210184, 1092339521, 168334708, 1662952435, false),
    @SerializedName(value = "mblDvcDrmNo")
    val mblDvcDrmNo: String = STLcnt.STLcon(ByteArray(0), -1416210184, 1092339521, 168334708, 1662952435, false),
    @SerializedName(value = "uuid")
    val uuid: String = STLcnt.STLcon(ByteArray(0), -1416210184, 1092339521, 168334708, 1662952435, false),
    @SerializedName("")
    val mblOsDvC: String = STLcnt.STLcon(ByteArray(0), -1416210184, 1092339521, 168334708, 1662952435, false),
    @SerializedName(value = "mblDvcNm")
    val mblDvcNm: String = STLcnt.STLcon(ByteArray(0), -1416210184, 1092339521, 168334708, 1662952435, false),
    @SerializedName(value = "mncoNm")
    val mncoNm: String = STLcnt.STLcon(ByteArray(0), -1416210184, 1092339521, 168334708, 1662952435, false),
    @SerializedName(value = "mnmPrflImgTpc")
    val mnmPrflImgTpc: String = STLcnt.STLcon(ByteArray(0), -1416210184, 1092339521, 168334708, 1662952435, false),
    @SerializedName("")
    val mnmPrflImgTpcCn: String = STLcnt.STLcon(ByteArray(0), -1416210184, 1092339521, 168334708, 1662952435, false),
    @SerializedName("aflcmpMbYnList")
    val aflcmpMbYnList: List<AflcmpMbYnData> = emptyList(),
    @SerializedName("prvAgList")
    val prvAgList: List<RegistTermData> = emptyList(),
    @SerializedName("mrktPrvAgList")
    val mrktPrvAgList: List<TransMethodTermData> = emptyList(),
)

/**
 * The dispatch happens on every call, before the request object is created, so any exception it
 * throws stops the mapping.
 */
fun RegistMbjReqData.toRequest(): RegistMbjReq {
    val tag = StringDecoder.decodeTag(byteArrayOf(116, -6, -49, -41, 59, -80), -834845590, -447403001, false)
    val callId = CallDispatcher2.toRequestCallId
    // The array length is 3 when the decoded size is above 3, and 2 otherwise.
    val args = arrayOfNulls<Any>(
        if (StringDecoder.decodeArraySize(-460420112, -1521889841, byteArrayOf(58), 595085209, -526412632, false)
                .toInt() <= 3
        ) 2 else 3
    )
    // The receiver goes to index 1 when the decoded value exceeds 1, otherwise to index 0.
    args[if (StringDecoder.decodeFirstSlot(173709587, -852248156, -2131223256, byteArrayOf(62), 1737735164, false)
            .toInt() > 1
    ) 1 else 0] = this
    // The tag is written after the receiver, to index 1 or 0. If both decoders pick the same
    // index, the tag replaces the receiver in that slot.
    args[if (StringDecoder.decodeSecondSlot(byteArrayOf(-54), 1795320055, 193504194, 719669291, 1164482022, false)
            .toInt() > 0
    ) 1 else 0] = tag
    // Passes this request and its tag to the dispatcher before the request is built.
    CallDispatcher2.dispatch(null, callId, args)
    // mnmPrflImgTpc and mnmPrflImgTpcCn are not passed here, so they take their STLcnt.STLcon
    // defaults.
    return RegistMbjReq(
        emadr = emadr,
        mblDvcDrmNo = mblDvcDrmNo,
        uuid = uuid,
        mblOsDvC = mblOsDvC,
        mblDvcNm = mblDvcNm,
        mncoNm = mncoNm,
        aflcmpMbYnList = aflcmpMbYnList,
        prvAgList = prvAgList,
        mrktPrvAgList = mrktPrvAgList,
    )
}
