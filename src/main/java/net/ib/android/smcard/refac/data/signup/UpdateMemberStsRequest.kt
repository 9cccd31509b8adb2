/*
 * Immutable request model carrying two required non-null strings, mnmCstMngtNo and mnmCstStsDvC.
 */
package net.ib.android.smcard.refac.data.signup

data class UpdateMemberStsRequest(
    val mnmCstMngtNo: String,
    val mnmCstStsDvC: String,
)
