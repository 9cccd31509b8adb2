/*
 * Builds the request body for one charge-card API call. The constructor first hands the session to
 * ApiReq, then copies ten values into a nested data object that Gson writes out through the svo
 * property. Last, the init block sets two values on the inherited common object.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

/**
 * Of the ten field parameters, only bnkC, acno, achldrNm and cdnoId have defaults, each a string
 * from StringDecoder. The other six must be passed by every caller.
 */
class SAPCMM0922I05Req(session: AppPreferenceStore, cstMngtNo: String, ppymCdnoId: String, tskDv: String, rfdam: String, bnkC: String = StringDecoder.decode(-534479039, 1500615509, ByteArray(0), -687781166, 1225497449, false), acno: String = StringDecoder.decode(-534479039, 1500615509, ByteArray(0), -687781166, 1225497449, false), achldrNm: String = StringDecoder.decode(-534479039, 1500615509, ByteArray(0), -687781166, 1225497449, false), cdnoId: String = StringDecoder.decode(-534479039, 1500615509, ByteArray(0), -687781166, 1225497449, false), chgeDt: String, chgeT: String) :
	ApiReq(session) {

	/**
	 * Arguments are passed by position in the same order as the nested class declares its
	 * properties, so reordering either list would silently swap values between JSON fields.
	 */
	@SerializedName(value = "") var svo: APCMMSpacdInfSVO =
		APCMMSpacdInfSVO(cstMngtNo, ppymCdnoId, tskDv, rfdam, bnkC, acno, achldrNm, cdnoId, chgeDt, chgeT)
	/**
	 * Because every property has a default, Kotlin also generates a no-argument constructor for
	 * this class.
	 */
	data class APCMMSpacdInfSVO(
		@SerializedName(value = "cstMngtNo")
		var cstMngtNo: String = StringDecoder.decode(ByteArray(0), 50953755, 792392468, false),
		@SerializedName(value = "ppymCdnoId")
		var ppymCdnoId: String = StringDecoder.decode(ByteArray(0), 50953755, 792392468, false),
		@SerializedName(value = "tskDv")
		var tskDv: String = StringDecoder.decode(ByteArray(0), 50953755, 792392468, false),
		@SerializedName(value = "rfdam")
		var rfdam: String = StringDecoder.decode(ByteArray(0), 50953755, 792392468, false),
		@SerializedName(value = "")
		var bnkC: String = StringDecoder.decode(ByteArray(0), 50953755, 792392468, false),
		@SerializedName(value = "acno")
		var acno: String = StringDecoder.decode(ByteArray(0), 50953755, 792392468, false),
		@SerializedName(value = "achldrNm")
		var achldrNm: String = StringDecoder.decode(ByteArray(0), 50953755, 792392468, false),
		@SerializedName(value = "cdnoId")
		var cdnoId: String = StringDecoder.decode(ByteArray(0), 50953755, 792392468, false),
		@SerializedName(value = "chgeDt")
		var chgeDt: String = StringDecoder.decode(ByteArray(0), 50953755, 792392468, false),
		@SerializedName(value = "chgeT")
		var chgeT: String = StringDecoder.decode(ByteArray(0), 50953755, 792392468, false)
	) {
		// Checks identity and type first, then compares all ten properties in declaration order
		// and returns false at the first mismatch.
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is APCMMSpacdInfSVO) return false

			if (cstMngtNo != other.cstMngtNo) return false
			if (ppymCdnoId != other.ppymCdnoId) return false
			if (tskDv != other.tskDv) return false
			if (rfdam != other.rfdam) return false
			if (bnkC != other.bnkC) return false
			if (acno != other.acno) return false
			if (achldrNm != other.achldrNm) return false
			if (cdnoId != other.cdnoId) return false
			if (chgeDt != other.chgeDt) return false
			if (chgeT != other.chgeT) return false

			return true
		}

		// Folds the ten property hashes with multiplier 31, wrapping on Int overflow. For example,
		// hashes 1 then 2 give 31 * 1 + 2 = 33, so objects that are equal under equals get equal
		// hashes.
		override fun hashCode(): Int {
			var result = cstMngtNo.hashCode()
			result = 31 * result + ppymCdnoId.hashCode()
			result = 31 * result + tskDv.hashCode()
			result = 31 * result + rfdam.hashCode()
			result = 31 * result + bnkC.hashCode()
			result = 31 * result + acno.hashCode()
			result = 31 * result + achldrNm.hashCode()
			result = 31 * result + cdnoId.hashCode()
			result = 31 * result + chgeDt.hashCode()
			result = 31 * result + chgeT.hashCode()
			return result
		}

		override fun toString(): String {
			return "$cstMngtNo$ppymCdnoId$tskDv$rfdam$bnkC$acno, achldrNm=$achldrNm$cdnoId, chgeDt=$chgeDt, chgeT=$chgeT)"
		}
	}

	/**
	 * Runs after the superclass constructor and after svo is initialised, because Kotlin runs
	 * initialisers in declaration order.
	 */
	init {
		common.dlngEvnDvC = StringDecoder.decode(-1660086307, -2138613083, -1158594429, byteArrayOf(), false)
		common.indvInfIncYn = StringDecoder.decode(-1937906364, -653459736, 158220384, byteArrayOf(), 1789068189, false)
	}
}
