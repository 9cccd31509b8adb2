/*
 * Groups six non-null, read-only string fields into one value whose equality, hashing and copy are
 * generated by the data class.
 */
package net.ib.android.smcard.refac.data.common

data class ValidQuasarixSignDataRequest(
    val mnmAflcmpC: String,
    val mnmCstMngtNo: String,
    val mnmCstSvDtlPgmNm: String,
    val mnmCstSvDvC: String,
    val signedData: String,
    val srnId: String
)
