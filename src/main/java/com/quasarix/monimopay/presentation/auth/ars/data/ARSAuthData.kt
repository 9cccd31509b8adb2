/*
 * Holds one immutable snapshot of the ARS authentication screen state (auth step, entered number,
 * button enablement, optional popup and call state), with equality and hashing over every
 * property.
 */
package com.quasarix.monimopay.presentation.auth.ars.data

import com.quasarix.util.compose.component.PopupData

import unnamed.STLcnt

/**
 * The id default comes from System.nanoTime(), so two instances built separately with identical
 * other fields normally compare unequal, while copy() keeps the existing id.
 */
data class ARSAuthData(
    val id: Long = System.nanoTime(),
    val authState: ARSAuthState = ARSAuthState.INIT,
    val authNumber: String = STLcnt.STLcoo(84311203, ByteArray(0), -1099191799, -635100963, -269565242, false),
    val confirmButtonEnabled: Boolean = false,
    val retryButtonEnabled: Boolean = false,
    val popupData: PopupData? = null,
    val callState: Int = 0,
) {
    /**
     * Compares all seven properties, id included, the same ones combined in hashCode.
     */
    override fun equals(other: Any?): Boolean = if (this === other) true
    else if (other !is ARSAuthData) false
    else ((id == other.id)
            && (authState == other.authState)
            && (authNumber.equals(other.authNumber))
            && (confirmButtonEnabled == other.confirmButtonEnabled)
            && (retryButtonEnabled == other.retryButtonEnabled)
            && (popupData == other.popupData)
            && (callState == other.callState))

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (authState.hashCode())
        result = 31 * result + authNumber.hashCode()
        result = 31 * result + confirmButtonEnabled.hashCode()
        result = 31 * result + retryButtonEnabled.hashCode()
        // A null popupData contributes 0, so the hash stays defined when no popup is shown.
        result = 31 * result + (popupData?.hashCode() ?: 0)
        result = 31 * result + callState.hashCode()
        return result
    }
}
