/*
 * Response model extending ApcApiResp, whose one field procsDvC is filled by Gson from the
 * matching key and otherwise keeps a StringDecoder.decode default. toString returns only that
 * field's value.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

data class SAPCMM0515I01Resp(
  @SerializedName("procsDvC")
  @Expose
  var procsDvC: String = StringDecoder.decode(1137478203, byteArrayOf(), -1891702210, -2080060478, 37955654, false)
) : ApcApiResp() {
  override fun toString(): String = procsDvC
}
