package com.quasarix.monimopay.data.model.etc

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

/**
 * All fields default to an empty string, so a key missing from the JSON gives "" rather than null.
 * payAmount is kept as text.
 */
data class SAPCMM0502I01Resp(
  @SerializedName("serviceNo")
  var serviceNo: String = "",
  @SerializedName("submallBussNo")
  var submallBussNo: String = "",
  @SerializedName("smartNip")
  var smartNip: String = "",
  @SerializedName("cstMngtNo")
  var cstMngtNo: String = "",
  @SerializedName("storeBussNo")
  var storeBussNo: String = "",
  @SerializedName("smartDATA")
  var smartDATA: String = "",
  @SerializedName("cdnoId")
  var cdnoId: String = "",
  @SerializedName("spacdRmtCtr")
  var spacdRmtCtr: String = "",
  @SerializedName("storeNo")
  var storeNo: String = "",
  @SerializedName("payAmount")
  var payAmount: String = "",
  
) : ApcApiResp() {

}
