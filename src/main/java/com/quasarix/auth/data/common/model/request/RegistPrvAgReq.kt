/*
 * Request body carrying two lists, each serialized under its own property name as the JSON key by
 * both Gson and kotlinx.serialization.
 */
package com.quasarix.auth.data.common.model.request

import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.model.MrktPrvData
import com.quasarix.common.model.terms.PrvData
import kotlinx.serialization.Serializable

/**
 * Neither list has a default, so callers must pass both, using an empty list when there is nothing
 * to send.
 */
@Serializable
data class RegistPrvAgReq(
    @SerializedName("prvAgList")
    val prvAgList: List<PrvData>,
    @SerializedName("mrktPrvAgList")
    val mrktPrvAgList: List<MrktPrvData>
)
