/*
 * Builds the SAPCMM0922I04 request by passing all eight constructor arguments, in the same order,
 * into an APCMMSpacdInfSVO. Init then sets two decoded values in the inherited common header.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

/**
 *
 *TransactionID : SAPCMM0922I04
 */
class SAPCMM0922I04Req(session:AppPreferenceStore,cstMngtNo: String, tskDv: String, rfdam: String, bnkC: String, acno: String, achldrNm: String, cdnoId: String, ppymCdnoId: String):ApiReq(session) {
  /**
   * Every parameter is a String, so swapping two arguments at the call site still compiles but
   * sends the values under the wrong fields.
   */
  @SerializedName("")
  var svo = APCMMSpacdInfSVO(cstMngtNo, tskDv, rfdam, bnkC, acno, achldrNm, cdnoId, ppymCdnoId)

  /**
   * Runs after the base ApiReq constructor, so the inherited common header exists before these two
   * assignments.
   */
  init {
    common.dlngEvnDvC = StringDecoder.decodeMidBytesLong(-1934940471, -276365508, byteArrayOf(-63), -1006492065, 1885990247, false)
    common.indvInfIncYn = StringDecoder.decodeMidBytesShort(1004764043, 1237886161, byteArrayOf(), false)
  }
}
