package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

/**
 *
 *TransactionID : SAPCMM0922I04
 */
class SAPCMM0922I04Req(session:AppPreferenceStore,all1: String, all2: String, all3: String, all4: String, all5: String, all6: String, all7: String, all8: String):ApiReq(session) {
  @SerializedName("")
  var svo = APCMMSpacdInfSVO(all1, all2, all3, all4, all5, all6, all7, all8)

  init {
    common.dlngEvnDvC = StringDecoder.decodeMidBytesLong(-1934940471, -276365508, byteArrayOf(-63), -1006492065, 1885990247, false)
    common.indvInfIncYn = StringDecoder.decodeMidBytesShort(1004764043, 1237886161, byteArrayOf(), false)
  }
}
