package com.quasarix.monimopay.data.model.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

/**
 * SAPCMM0204S01
 */
data class SAPCMM0204S01Resp(

	val CHT_MCODE_WELCOME				: String	= "welcomegift",		// 환영금 쿠폰 매체코드
	val CHT_MCODE_CARDREG				: String	= "cardregister",		// 카드등록 쿠폰 매체코드
	val CHT_MCODE_LOSTCARD				: String    = "lostcard",			// 카드분실 쿠폰 매체코드
	val CHT_MCODE_APCADD				: String    = "appcardadd",			// 앱카드 추가발급 쿠폰 매체코드
	val CHT_MCODE_LOCALTAX				: String    = "localtax",			// 지방세납부할인 쿠폰 매체코드

	/** 고객관리번호 */
	@Expose
	@SerializedName("cstMngtNo")
	var cstMngtNo						: String	= "",
	/** 지방세납부할인 쿠폰 보유여부 */
	@Expose
	@SerializedName("loctxNpdBlspHvYn")
	var loctxNpdBlspHvYn				: String	= "",
	/** 등록가능카드존재여부 */
	@Expose
	@SerializedName("rgPsbCardExstYn")
	var rgPsbCardExstYn					: String	= "",
	/** 수신차단카드존재여부 */
	@Expose
	@SerializedName("rcvgBlCardExstYn")
	var rcvgBlCardExstYn				: String	= "",
	/** 로스트카드유무 */
	@Expose
	@SerializedName("lsSpacdExstYn")
	var lsSpacdExstYn					: String	= "",
	/** 환영쿠폰준비여부 */
	@Expose
	@SerializedName("wlcmCponOjpsYn")
	var wlcmCponOjpsYn					: String	= ""

) : ApcApiResp()
