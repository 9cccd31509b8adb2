package com.quasarix.auth.data.common.model.request

import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.model.AflcmpMbYnData
import com.quasarix.auth.domain.model.RegistTermData
import com.quasarix.auth.domain.model.TransMethodTermData
import kotlinx.serialization.Serializable
import unnamed.STLcnt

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
