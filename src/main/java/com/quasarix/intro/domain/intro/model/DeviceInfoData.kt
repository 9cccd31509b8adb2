/*
 * Holds three optional string fields for kotlinx serialization, each defaulting to null when
 * absent from the input.
 */
package com.quasarix.intro.domain.intro.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceInfoData(
    val dvcNewYn: String? = null,
    val mnmCstMngtNo: String? = null,
    val sappReIstYn: String? = null
) {
    /**
     * Null fields appear as the text null.
     */
    override fun toString(): String =
        "DeviceInfoData(dvcNewYn=" + dvcNewYn + "" + mnmCstMngtNo + "" + sappReIstYn + ")"
}
