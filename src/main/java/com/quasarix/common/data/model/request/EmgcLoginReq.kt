/*
 * Models a login request with two string fields that kotlinx.serialization and Gson both serialize
 * under their own property names.
 */
package com.quasarix.common.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * When a field is not passed, its default comes from an identical STLcnt.STLcoi call.
 */
@Serializable
data class EmgcLoginReq (
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo : String = STLcnt.STLcoi(-308185028, -1531493428, byteArrayOf(), false), // 고객번호


    @SerializedName("mnmCtfSn")
    val mnmCtfSn: String = STLcnt.STLcoi(-308185028, -1531493428, byteArrayOf(), false),
)
