/*
 * Request body that carries basic app and device details, annotated for both Gson and
 * kotlinx.serialization.
 */
package com.quasarix.intro.data.intro.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field except timeStamp must be supplied; timeStamp falls back to 1 when it is left out.
 */
@Serializable
data class AppBasicInfoReq(
		@SerializedName("timeStamp") val timeStamp: Long = 1,
		@SerializedName("") val apstDvC: String,
		@SerializedName("") val mblOsDvC: String,
		@SerializedName("mblSappVerNm") val mblSappVerNm: String,
		@SerializedName("mblDvcDrmNo") val mblDvcDrmNo: String,
		@SerializedName("uuid") val uuid: String
)
