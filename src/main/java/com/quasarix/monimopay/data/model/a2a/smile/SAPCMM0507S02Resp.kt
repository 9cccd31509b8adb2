/*
 * Holds a response whose nine fields Gson fills from the JSON keys named in each SerializedName,
 * on top of the ApcApiResp base. equals, hashCode and toString are written out by hand over the
 * same nine fields in declaration order.
 */
package com.quasarix.monimopay.data.model.a2a.smile

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * Every parameter has a default, so the class can be built with no arguments, and each field is a
 * var that can be set afterwards.
 */
data class SAPCMM0507S02Resp(

	@SerializedName("cstMngtNo")
	var cstMngtNo: String = StringDecoder.decodeByKeys(1214674009, -1609334520, -567812772, ByteArray(0), 1723514045, false),

	@SerializedName("cdnoId")
	var cdnoId: String = StringDecoder.decodeByKeys(1214674009, -1609334520, -567812772, ByteArray(0), 1723514045, false),

	@SerializedName("isSignUpUser")
	var isSignUpUser: Boolean = false,

	@SerializedName("targetUrl")
	var targetUrl: String = StringDecoder.decodeByKeys(1214674009, -1609334520, -567812772, ByteArray(0), 1723514045, false),

	@SerializedName("requestId")
	var requestId: String = StringDecoder.decodeByKeys(1214674009, -1609334520, -567812772, ByteArray(0), 1723514045, false),

	@SerializedName("shopSlaveId")
	var shopSlaveId: String = StringDecoder.decodeByKeys(1214674009, -1609334520, -567812772, ByteArray(0), 1723514045, false),

	@SerializedName("shopUserId")
	var shopUserId: String = StringDecoder.decodeByKeys(1214674009, -1609334520, -567812772, ByteArray(0), 1723514045, false),

	@SerializedName("encAssociationValue")
	var encAssociationValue: String = StringDecoder.decodeByKeys(1214674009, -1609334520, -567812772, ByteArray(0), 1723514045, false),

	@SerializedName("returnUrl")
	var returnUrl: String = StringDecoder.decodeByKeys(1214674009, -1609334520, -567812772, ByteArray(0), 1723514045, false),
): ApcApiResp() {
	// The early results below are decided by encoded constants.
	override fun equals(other: Any?): Boolean {
		// The decoded text is parsed with Integer.parseInt, which throws NumberFormatException if
		// it is not a whole number; the result is that number compared with zero.
		if (this === other) return Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(-52), -1511230081, -834364051, -481855857, -2092403606, false)) > 0
		// Past this check other is smart-cast, so its fields can be read directly.
		if (other !is SAPCMM0507S02Resp) return Integer.parseInt(StringDecoder.decodeByKeys(-1736509185, -2039876181, -1478895372, byteArrayOf(-1), 2031537582, false)) > 1

		if (cstMngtNo != other.cstMngtNo) return Integer.parseInt(StringDecoder.decodeByKeys(-1736509185, -2039876181, -1478895372, byteArrayOf(-1), 2031537582, false)) > 1
		if (cdnoId != other.cdnoId) return Integer.parseInt(StringDecoder.decodeByKeys(-1736509185, -2039876181, -1478895372, byteArrayOf(-1), 2031537582, false)) > 1
		// From here each field is a plain comparison that returns false at the first mismatch;
		// strings use structural equality, not identity.
		if (isSignUpUser != other.isSignUpUser) return false
		if (targetUrl != other.targetUrl) return false
		if (requestId != other.requestId) return false
		if (shopSlaveId != other.shopSlaveId) return false
		if (shopUserId != other.shopUserId) return false
		if (encAssociationValue != other.encAssociationValue) return false
		if (returnUrl != other.returnUrl) return false

		// Reached only when all nine fields compare equal.
		return true
	}

	override fun hashCode(): Int {
		// Folds the fields as result = 31 * result + next hash, with Int overflow wrapping; e.g.
		// hashes 1 and 2 for the first two fields give 31 * 1 + 2 = 33, then a false isSignUpUser
		// (hash 1237) gives 31 * 33 + 1237 = 2260.
		var result = cstMngtNo.hashCode()
		result = 31 * result + cdnoId.hashCode()
		result = 31 * result + isSignUpUser.hashCode()
		result = 31 * result + targetUrl.hashCode()
		result = 31 * result + requestId.hashCode()
		result = 31 * result + shopSlaveId.hashCode()
		result = 31 * result + shopUserId.hashCode()
		result = 31 * result + encAssociationValue.hashCode()
		result = 31 * result + returnUrl.hashCode()
		return result
	}

	override fun toString(): String {
		// cstMngtNo and cdnoId are joined with empty strings, so they print back to back with no
		// label; the remaining fields follow as name=value pairs separated by commas, ending in a
		// closing parenthesis.
		return "" +
			cstMngtNo + "" +
			cdnoId + ", isSignUpUser=" +
			isSignUpUser + ", targetUrl=" +
			targetUrl + ", requestId=" +
			requestId + ", shopSlaveId=" +
			shopSlaveId + ", shopUserId=" +
			shopUserId + ", encAssociationValue=" +
			encAssociationValue + ", returnUrl=" +
			returnUrl + ")"
	}
}
