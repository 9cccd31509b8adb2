/*
 * Request body that carries customer and device identifiers, device details, two lists of consent
 * terms and an email value for a device-change call.
 */
package com.quasarix.auth.data.common.model.request

import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.model.RegistTermData
import com.quasarix.auth.domain.model.TransMethodTermData
import kotlinx.serialization.Serializable

@Serializable
data class ChangeDeviceMbjReq(
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String?,
    @SerializedName("mblDvcDrmNo")
    val mblDvcDrmNo: String?,
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("")
    val mblOsDvC: String?,
    @SerializedName("mblDvcNm")
    val mblDvcNm: String?,
    @SerializedName("mncoNm")
    val mncoNm: String?,
    @SerializedName("prvAgList")
    val prvAgList: List<RegistTermData> = listOf(),
    @SerializedName("mrktPrvAgList")
    val mrktPrvAgList: List<TransMethodTermData> = listOf(),
    @SerializedName("emadr")
    val emadr: String?,
)
