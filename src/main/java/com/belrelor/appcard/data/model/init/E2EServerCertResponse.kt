/*
 * Carries the svrCert string of an ApiResp reply, left empty when the key is absent.
 */
package com.belrelor.appcard.data.model.init

import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

data class E2EServerCertResponse(
  @SerializedName("svrCert")
  val svrCert: String = ""
) : ApiResp()
