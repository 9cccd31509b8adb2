/*
 * Gson-mapped ApiResp subclass adding a required isSave string.
 */
package com.belrelor.appcard.data.model.terms

import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

data class SAPCMM0303I01Resp(
    @SerializedName("isSave") val isSave: String,
) : ApiResp()
