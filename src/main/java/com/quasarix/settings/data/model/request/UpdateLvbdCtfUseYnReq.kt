/*
 * Request body carrying one string field, annotated for both Gson and kotlinx.serialization.
 */
package com.quasarix.settings.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateLvbdCtfUseYnReq(
    @SerializedName("")
    val lvbdCtfMesUseYn: String
) {
    override fun toString(): String {
        return "" + lvbdCtfMesUseYn + ""
    }

    /**
     * Empty companion, where the kotlinx.serialization plugin places the generated serializer()
     * function.
     */
    companion object
}
