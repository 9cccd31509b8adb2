package com.belrelor.appcard.data.model.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

//SAPCMM0207S02
data class SAPCMM0207S02Resp(

	/** 승인번호 */
	@Expose
	@SerializedName("aprno")
	val aprno							: String	= "",
	/** 승인금액 */
	@Expose
	@SerializedName("aprAm")
	val aprAm							: String	= "",
	/** 승인일자 */
	@Expose
	@SerializedName("aprDt")
	val aprDt							: String	= "",
	/** 승인시간 */
	@Expose
	@SerializedName("aprHh")
	val aprHh							: String	= "",
	/** 가맹점명 */
	@Expose
	@SerializedName("mrcNm")
	val mrcNm							: String	= "",
	/** 응답코드 */
	@Expose
	@SerializedName("rspC")
	val rspC							: String	= ""

) : ApiResp()
