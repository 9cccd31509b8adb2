/*
 * Builds the request body for transaction SAPCMM0912S02, which carries one customer management
 * number under the JSON key cstMngtNo. The ApiReq base is built from the session first, then init
 * writes two values into the inherited common header and stores the constructor value.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

/**
 *
 *TransactionID : SAPCMM0912S02
 *
 */
class SAPCMM0912S02Req(session:AppPreferenceStore,value: String) : ApiReq(session) {
  /**
   * The initializer only supplies a starting value, because init always overwrites it with the
   * constructor argument, so the caller's value is what gets serialized.
   */
  @SerializedName("cstMngtNo")
  var cstMngtNo: String = StringDecoder.decodeMidBytesLong(847995910, 1864876, byteArrayOf(), 1784875242, 630435080, false)

  init {
    // Each request class writes its own pair of values into the inherited common header here, and
    // both values come from StringDecoder when the request is constructed.
    common.dlngEvnDvC = StringDecoder.decodeTailBytesLong(-1551877632, 601666509, -1328512344, byteArrayOf(24), -1251000908, false)
    common.indvInfIncYn = StringDecoder.decodeMidBytes(-1082557572, 1472511673, byteArrayOf(87), 935135891, false)
    cstMngtNo = value
  }
}
