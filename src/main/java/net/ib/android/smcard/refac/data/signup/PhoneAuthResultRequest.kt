/*
 * Groups two string values into one immutable request object, with data-class equality and copy.
 */
package net.ib.android.smcard.refac.data.signup

data class PhoneAuthResultRequest(
    val dlngSn: String,
    val smsCtfNo: String
)
