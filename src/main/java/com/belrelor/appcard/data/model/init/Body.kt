/*
 * Holds the health-check body as string flags and message fields that Gson reads into
 * HealthCheckResponse.
 */
package com.belrelor.appcard.data.model.init

import com.google.gson.annotations.SerializedName

data class Body(
  @SerializedName("ipInsideYn")
  val ipInsideYn: String = "",
  @SerializedName("useYn")
  val useYn: String = "",
  @SerializedName("msgCn")
  val msgCn: String = "",
  @SerializedName("msgC")
  val msgC: String = "",
  @SerializedName("msgTpc")
  val msgTpc: String = "",
  @SerializedName("isPrd")
  val isPrd: String = "",
  @SerializedName("bfFidoLiveYn")
  var isFidoAlive: String = "",
  @SerializedName("moPayLiveYn")
  var isQuasarixPayAlive: String = ""
)
