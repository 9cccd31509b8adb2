/*
 * Builds a second Gson-annotated ApiReq body, bound to ApcApi.REQ_APC_PAYMENT_AUTH_RESULT when it
 * is constructed. It carries all seven fields of SAPCMM1601S01Req plus two more. Each field is
 * seeded through StringDecoder.decodeValue with six arguments, not decode with four, and callers
 * can reassign every field afterwards.
 */
package com.quasarix.monimopay.data.model.payment

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM1602S01Req(preferenceStore: AppPreferenceStore) : ApiReq(preferenceStore){

	/**
	 * Because this block precedes the property declarations, it executes after the superclass is
	 * built but before any field below receives its decoded default.
	 */
	init {
		setApiInfo(ApcApi.REQ_APC_PAYMENT_AUTH_RESULT)
	}

	@SerializedName("oacdCdcoDvC")
	var oacdCdcoDvC: String = StringDecoder.decodeValue(
		-1393329869,
		-915121028,
		1419179758,
		byteArrayOf(),
		-370165408,
		false
	)

	@SerializedName("cstMngtNo")
	var cstMngtNo: String = StringDecoder.decodeValue(
		-1393329869,
		-915121028,
		1419179758,
		byteArrayOf(),
		-370165408,
		false
	)

	/**
	 * dlngNo and cdnoId are the only fields here with no counterpart in SAPCMM1601S01Req; all nine
	 * fields share one identical decodeValue argument list.
	 */
	@SerializedName("dlngNo")
	var dlngNo: String = StringDecoder.decodeValue(
		-1393329869,
		-915121028,
		1419179758,
		byteArrayOf(),
		-370165408,
		false
	)

	@SerializedName("cdnoId")
	var cdnoId: String = StringDecoder.decodeValue(
		-1393329869,
		-915121028,
		1419179758,
		byteArrayOf(),
		-370165408,
		false
	)

	@SerializedName("stlmTpc")
	var stlmTpc: String = StringDecoder.decodeValue(
		-1393329869,
		-915121028,
		1419179758,
		byteArrayOf(),
		-370165408,
		false
	)

	@SerializedName("")
	var stlmC: String = StringDecoder.decodeValue(
		-1393329869,
		-915121028,
		1419179758,
		byteArrayOf(),
		-370165408,
		false
	)

	@SerializedName("")
	var kbcdOnlStlmCSn: String = StringDecoder.decodeValue(
		-1393329869,
		-915121028,
		1419179758,
		byteArrayOf(),
		-370165408,
		false
	)

	@SerializedName("")
	var kbcdOnlStlmCtfDrmNo: String = StringDecoder.decodeValue(
		-1393329869,
		-915121028,
		1419179758,
		byteArrayOf(),
		-370165408,
		false
	)

	@SerializedName("")
	var kbcdOnlStlmCtfAkSn: String = StringDecoder.decodeValue(
		-1393329869,
		-915121028,
		1419179758,
		byteArrayOf(),
		-370165408,
		false
	)

}
