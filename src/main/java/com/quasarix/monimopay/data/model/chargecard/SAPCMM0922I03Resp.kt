/*
 * Holds the three identifiers that Gson reads from a SAPCMM0922I03 response. It is a data class
 * extending ApcApiResp, but it overrides equals, hashCode and toString by hand so that they use
 * only these three fields.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 *
 * TransactionID : SAPCMM0922I03
 *
 */
data class SAPCMM0922I03Resp(
  @Expose
  @SerializedName(value = "cstMngtNo")
  var cstMngtNo: String = StringDecoder.decodeSecondBytesShort(-361570804, byteArrayOf(), 1508335231, false),
  @Expose
  @SerializedName(value = "cdnoId")
  var cdnoId: String = StringDecoder.decodeSecondBytesShort(-361570804, byteArrayOf(), 1508335231, false),
  @Expose
  @SerializedName(value = "cardCntrNo")
  var cardCntrNo: String = StringDecoder.decodeSecondBytesShort(-361570804, byteArrayOf(), 1508335231, false),
) : ApcApiResp() {
  /**
   * Compares the fields in declaration order and returns false at the first mismatch. Inherited
   * ApcApiResp state plays no part.
   */
  override fun equals(other: Any?) = when {
    this === other -> true
    other !is SAPCMM0922I03Resp -> false
    cstMngtNo != other.cstMngtNo -> false
    cdnoId != other.cdnoId -> false
    cardCntrNo != other.cardCntrNo -> false
    else -> true
  }

  /**
   * Folds the three hashes with multiplier 31, consistent with equals. For example, hashes 1, 2
   * and 3 give (1*31+2)*31+3 = 1026.
   */
  override fun hashCode() = cstMngtNo.hashCode().let { result ->
    result * 31 + cdnoId.hashCode()
  }.let { result ->
    result * 31 + cardCntrNo.hashCode()
  }

  /**
   * Joins the values with no separator, so the fields "ab", "c", "" and the fields "a", "bc", ""
   * print the same text.
   */
  override fun toString() = "$cstMngtNo$cdnoId$cardCntrNo"
}
