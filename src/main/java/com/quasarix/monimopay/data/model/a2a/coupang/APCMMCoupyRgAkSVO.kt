/*
 * Holds five string fields that Gson writes to and reads from JSON under the keys in each
 * @SerializedName. @Expose keeps every field in play when Gson is built to skip unannotated
 * fields. All five fields default to the same StringDecoder.STLcon call, so a field missing from
 * the JSON keeps that value.
 */
package com.quasarix.monimopay.data.model.a2a.coupang

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * As a data class with var properties, equals and hashCode follow the current field values, so
 * changing a field after storing an instance in a hash-based collection breaks lookups.
 */
data class APCMMCoupyRgAkSVO(

	/**간편결제번호*/
	@Expose
	@SerializedName("cstMngtNo"     ) var cstMngtNo : String = StringDecoder.STLcon(ByteArray(0), -1201926947, 1282714461, -2072082818, -700013282, false),

	/**[필수] 제휴사ID*/
	@Expose
	@SerializedName("cdnoId"        ) var cdnoId    : String = StringDecoder.STLcon(ByteArray(0), -1201926947, 1282714461, -2072082818, -700013282, false),

	/**[필수] 세션정보*/
	@Expose
	@SerializedName("sesInfCn"      ) var sesInfCn  : String = StringDecoder.STLcon(ByteArray(0), -1201926947, 1282714461, -2072082818, -700013282, false),

	/**[필수] 거래고유번호*/
	@Expose
	@SerializedName("tranNo"        ) var tranNo    : String = StringDecoder.STLcon(ByteArray(0), -1201926947, 1282714461, -2072082818, -700013282, false),

	/**[필수] 특정앱을 호출할 URL*/
	@Expose
	@SerializedName("coupyUrl"      ) var coupyUrl  : String = StringDecoder.STLcon(ByteArray(0), -1201926947, 1282714461, -2072082818, -700013282, false)
)
