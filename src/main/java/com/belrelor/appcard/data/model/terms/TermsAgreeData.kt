/*
 * Gson-mapped entry whose four string fields default to empty.
 */
package com.belrelor.appcard.data.model.terms

import com.google.gson.annotations.SerializedName

data class TermsAgreeData(
    @SerializedName("spacdPrvId") val spacdPrvId: String = "",
    @SerializedName("spacdPrvAgYn") val spacdPrvAgYn: String = "",
    @SerializedName("spacdPrvTpc") val spacdPrvTpc: String = "",
    @SerializedName("spacdPrvMndtAgYn") val spacdPrvMndtAgYn: String = "",
    @Transient var isChecked: Boolean = false,
)
