/*
 * Gson-mapped health check reply that extends ApcApiResp; body stays null when the JSON has no
 * "body" field.
 */
package com.quasarix.monimopay.data.model.init

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

data class HealthCheckResponse(
    @SerializedName("body")
    val body: Body? = null
) : ApcApiResp()
