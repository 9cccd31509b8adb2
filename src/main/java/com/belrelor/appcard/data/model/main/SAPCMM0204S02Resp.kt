package com.belrelor.appcard.data.model.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

/**
 * SAPCMM0204S02
 */
data class SAPCMM0204S02Resp(

	@Expose
	@SerializedName("snctznYn")
	val snctznYn						: String	= "",
	/** 주민번호        */
	@Expose
	@SerializedName("rrno")
	val rrno							: String	= ""

) : ApiResp()
