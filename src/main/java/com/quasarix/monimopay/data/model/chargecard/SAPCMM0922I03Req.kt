/*
 * Builds the SAPCMM0922I03 request by passing the three constructor arguments, in the same order,
 * into an APCMMPpymCardRfndSVO. Init then sets two decoded values in the inherited common header.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

/**
 *
 *TransactionID : SAPCMM0922I03
 *
 */
class SAPCMM0922I03Req(session:AppPreferenceStore,cstMngtNo: String, cdnoId: String, cardCntrNo: String) : ApiReq(session) {
  /**
   * Gson writes this property under the annotation's name rather than the property name svo.
   */
  @SerializedName("")
  var svo = APCMMPpymCardRfndSVO(cstMngtNo, cdnoId, cardCntrNo)

  /**
   * The base ApiReq constructor has already run with the session, so the inherited common header
   * is ready for these assignments.
   */
  init {
    common.dlngEvnDvC = StringDecoder.decodeHeadBytes(byteArrayOf(), 131952548, 657953394, 837911382, false)
    common.indvInfIncYn = StringDecoder.decodeSecondBytesLong(-11537438, byteArrayOf(-10), 1238941683, -1309128934, -1115569972, false)
  }
}
