/*
 * Builds a request: ApiReq takes the preference store, and the other arguments are wrapped into
 * one APCMMSpacdSVO, serialized under a single key.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0515I01Req(
  preferences: AppPreferenceStore,
  dataId: String,
  dataName: String,
  spacd: Spacd,
  spacdList: List<Spacd>,
  otherList: List<Spacd>
) : ApiReq(preferences) {

  @SerializedName("APCMMSpacdSVO")
  var svo: APCMMSpacdSVO = APCMMSpacdSVO(
    dataId,
    dataName,
    spacd,
    spacdList,
    otherList
  )

  /**
   * Runs after the ApiReq constructor and after the svo initializer, because Kotlin runs property
   * initializers and init blocks in declaration order. It then sets two fields on the inherited
   * common object.
   */
  init {
    common.apply {
      dlngEvnDvC = StringDecoder.decode(551247773, byteArrayOf(), -1353572116, 1065005695, false)
      indvInfIncYn = StringDecoder.decode(-873111967, byteArrayOf(-108), -1067498574, 1176991170, -1473678446, false)
    }
  }
}
