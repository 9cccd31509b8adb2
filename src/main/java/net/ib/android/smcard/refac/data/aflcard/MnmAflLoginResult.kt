/*
 * Holds a login response that Gson fills from JSON, with a nested card message among its fields.
 */
package net.ib.android.smcard.refac.data.aflcard

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers may omit ssoSesCtfKeyCn and encst, which then default to an empty string.
 */
data class MnmAflLoginResult(
	@SerializedName("")
	val rspC: String,

	@SerializedName("")
	val ssoSesCtfKeyCn : String = "",

	@SerializedName("message")
	val message: MnmAflCardMessage,

	@SerializedName("")
	val rspCCn: String,

	@SerializedName("encst")
	val encst:   String = ""
)
