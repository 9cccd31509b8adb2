/*
 * Immutable snapshot of the ARS authentication screen state, including entered number, button
 * enablement, an optional popup and the telephony call state.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.ars.data

import android.telephony.TelephonyManager
import net.ib.android.smcard.refac.ui.msu.common.PopupData

/**
 * id takes System.nanoTime() only when no id is given, so copy() keeps it while each new instance
 * gets its own.
 */
data class ARSAuthData(
    val id: Long = System.nanoTime(),
    val authState: ARSAuthState = ARSAuthState.INIT,
    val authNumber: String = "",
    val confirmButtonEnabled: Boolean = false,
    val retryButtonEnabled: Boolean = false,
    val popupData: PopupData? = null,
    val callState: Int = TelephonyManager.CALL_STATE_IDLE
)
