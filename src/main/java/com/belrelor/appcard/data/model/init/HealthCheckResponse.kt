/*
 * Health-check reply whose body stays null unless the JSON supplies a body object.
 */
package com.belrelor.appcard.data.model.init

import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

data class HealthCheckResponse(
  @SerializedName("body")
  val body: Body? = null,
) : ApiResp()
