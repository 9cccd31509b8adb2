/*
 * Response that adds rspC to ApiResp; it stays empty unless the JSON supplies it.
 */
package com.belrelor.appcard.data.model.pc

import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

data class SAPCMM0115I01Resp(
    @SerializedName("rspC")
    var rspC: String = ""
) : ApiResp()
