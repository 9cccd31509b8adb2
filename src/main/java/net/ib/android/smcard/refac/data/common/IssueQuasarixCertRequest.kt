/*
 * Groups four string values into one immutable request object with value-based equality.
 */
package net.ib.android.smcard.refac.data.common

data class IssueQuasarixCertRequest(
    val cstNm: String,
    val mnmCertsIdno: String,
    val mnmCertsSignAkCn: String,
    val mnmCstMngtNo: String
)
