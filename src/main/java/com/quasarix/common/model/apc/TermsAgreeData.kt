/*
 * Carries one terms-agreement entry whose string properties Gson fills from the JSON keys named in
 * @SerializedName.
 */
package com.quasarix.common.model.apc

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

data class TermsAgreeData(
    @SerializedName("spacdPrvId") val spacdPrvId: String = StringDecoder.decodeString(ByteArray(0), 902747764, -480042244, 711989131, false),
    @SerializedName("spacdPrvAgYn") val spacdPrvAgYn: String = StringDecoder.decodeString(ByteArray(0), 902747764, -480042244, 711989131, false),
    @SerializedName("spacdPrvTpc") val spacdPrvTpc: String = StringDecoder.decodeString(ByteArray(0), 902747764, -480042244, 711989131, false),
    @SerializedName("") val spacdPrvMndtAgYn: String = StringDecoder.decodeString(ByteArray(0), 902747764, -480042244, 711989131, false),
    @Transient var isChecked: Boolean = false
)
