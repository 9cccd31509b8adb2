/*
 * Holds one medical qualification record: four string fields, each defaulting to a
 * StringDecoder.decode result, plus a list of MedicalQualificationSubData entries. The companion
 * holds string constants, also produced by StringDecoder.decode, which are computed once when the
 * class is initialized.
 */
package com.quasarix.affiliate.domain.model

import unnamed.StringDecoder

/**
 * As a data class, equals, hashCode and copy cover all five constructor properties, while toString
 * is overridden below. An omitted list defaults to a new empty mutable list per instance.
 */
data class MedicalQualificationData(
    val isNo: String = StringDecoder.decode(1592711468, 1153756887, byteArrayOf(), false),
    val fnm: String = StringDecoder.decode(1592711468, 1153756887, byteArrayOf(), false),
    val rrnoe: String = StringDecoder.decode(1592711468, 1153756887, byteArrayOf(), false),
    val rspC: String = StringDecoder.decode(1592711468, 1153756887, byteArrayOf(), false),
    val mediQualificationSubData: List<MedicalQualificationSubData> = mutableListOf()
) {
    // Only isNo and the list carry a label; the other fields are joined without separators
    override fun toString(): String =
        "MedicalQualificationData(isNo=" + isNo + "" + fnm + "" + rrnoe + "" + rspC +
            ", mediQualificationSubData=" + mediQualificationSubData + ")"

    companion object {
        @JvmField
        val MEDICAL_QUALIFICATION_DATA_RESULT: String =
            StringDecoder.decode(514911061, 528960611, -1316378777, byteArrayOf(), false)
        @JvmField
        val MEDICAL_QUALIFICATION_DATA_LISTS: String =
            StringDecoder.decode(byteArrayOf(), 1333456546, 137547946, false)

        @JvmField
        val RES_ISSUE_NO: String = StringDecoder.decode(-959851554, byteArrayOf(), 1801186883, false)
        @JvmField
        val RES_USER_NO: String = StringDecoder.decode(1946520423, byteArrayOf(), 1306547373, false)
        @JvmField
        val RES_USER_IDENTIY_NO: String =
            StringDecoder.decode(1111758518, -128030452, byteArrayOf(), 29728492, false)
    }
}
