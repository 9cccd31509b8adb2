/*
 * Holds eight string fields of a charge-card record that Gson reads from and writes to JSON under
 * the keys in each @SerializedName annotation. Every field defaults to the result of one identical
 * StringDecoder.decode call, so a freshly built instance has the same value in all eight.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * As a data class, equals, hashCode, copy and componentN cover all eight constructor properties,
 * and since each is var, instances can change after Gson fills them.
 */
data class APCMMSpacdInfSVO(
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decode(1556461371, -194778948, ByteArray(0), 1068449878, 1551990428, false),
    @SerializedName("tskDv")
    var tskDv: String = StringDecoder.decode(1556461371, -194778948, ByteArray(0), 1068449878, 1551990428, false),
    @SerializedName("rfdam")
    var rfdam: String = StringDecoder.decode(1556461371, -194778948, ByteArray(0), 1068449878, 1551990428, false),
    @SerializedName("")
    var bnkC: String = StringDecoder.decode(1556461371, -194778948, ByteArray(0), 1068449878, 1551990428, false),
    @SerializedName("acno")
    var acno: String = StringDecoder.decode(1556461371, -194778948, ByteArray(0), 1068449878, 1551990428, false),
    @SerializedName("achldrNm")
    var achldrNm: String = StringDecoder.decode(1556461371, -194778948, ByteArray(0), 1068449878, 1551990428, false),
    @SerializedName("cdnoId")
    var cdnoId: String = StringDecoder.decode(1556461371, -194778948, ByteArray(0), 1068449878, 1551990428, false),
    @SerializedName("ppymCdnoId")
    var ppymCdnoId: String = StringDecoder.decode(1556461371, -194778948, ByteArray(0), 1068449878, 1551990428, false)
) {
    override fun toString(): String {
        // Appends the field values directly, adding a label only before achldrNm and a closing
        // parenthesis at the end, in place of the generated data-class format.
        return "$cstMngtNo$tskDv$rfdam$bnkC" +
                "$acno" +
                ", achldrNm=$achldrNm$cdnoId$ppymCdnoId)"
    }
}
