/*
 * Carries three gift receiver string fields for Gson, each mapped to the JSON key in its
 * SerializedName annotation. All three share the same StringDecoder.decode default.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and fields
 * missing from the JSON keep these defaults.
 */
data class PresentReceiver(
  @SerializedName("giftRltdFnm")
  @Expose
  var giftRltdFnm: String = StringDecoder.decode(-1324721410, 2032130651, -722465276, byteArrayOf(), false),

  @SerializedName("giftRltdMpno")
  @Expose
  var giftRltdMpno: String = StringDecoder.decode(-1324721410, 2032130651, -722465276, byteArrayOf(), false),

  @SerializedName("giftRltdMpnoe")
  @Expose
  var giftRltdMpnoe: String = StringDecoder.decode(-1324721410, 2032130651, -722465276, byteArrayOf(), false)
) {
  override fun toString(): String =
    "PresentReceiver(giftRltdFnm=$giftRltdFnm, giftRltdMpno=$giftRltdMpno$giftRltdMpnoe)"
}
