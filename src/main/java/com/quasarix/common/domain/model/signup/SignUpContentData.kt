/*
 * Models sign-up content read through Gson: the JSON keys title, desc, lottieUrl and link fill
 * four string fields, and the class is Serializable.
 */
package com.quasarix.common.domain.model.signup

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.STLcnt

/**
 * Every field defaults to the same STLcnt.STLcoh call with fixed arguments; the JSON key desc
 * fills message, not a field named desc.
 */
data class SignUpContentData(
    @SerializedName("title")
    val title: String = STLcnt.STLcoh(2076854656, ByteArray(0), -1408864783, false),
    @SerializedName("desc")
    val message: String = STLcnt.STLcoh(2076854656, ByteArray(0), -1408864783, false),
    @SerializedName("lottieUrl")
    val lottieUrl: String = STLcnt.STLcoh(2076854656, ByteArray(0), -1408864783, false),
    @SerializedName("link")
    val link: String = STLcnt.STLcoh(2076854656, ByteArray(0), -1408864783, false)
) : Serializable
