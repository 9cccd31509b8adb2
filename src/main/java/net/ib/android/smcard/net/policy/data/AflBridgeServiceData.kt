/*
 * Gson maps one bridge service entry from JSON keys named like its properties.
 */
package net.ib.android.smcard.net.policy.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key leaves a string null and isDirect false.
 */
data class AflBridgeServiceData(
    @SerializedName("svCode")
    val svCode: String? = null,
    @SerializedName("target")
    val target: String? = null,
    @SerializedName("targetSub")
    val targetSub: String? = null,
    @SerializedName("isDirect")
    val isDirect: Boolean = false,
    @SerializedName("svPath")
    val svPath: String? = null
)
