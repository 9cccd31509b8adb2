/*
 * Carries two string results and an optional ApcFailure, which defaults to null.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.cardnumber.data

import com.belrelor.appcard.data.repository.base.ApcFailure

data class AuthCardNumberReturnData(
    val cstMngtNo: String,
    val sesInfCn: String,
    val apcFailure: ApcFailure? = null
)
