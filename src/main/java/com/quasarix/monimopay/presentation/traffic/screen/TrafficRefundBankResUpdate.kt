/*
 * Stores the given integer in caller-owned Compose integer state, replacing its previous value.
 */
package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.runtime.MutableIntState

internal suspend fun trafficRefundBankResUpdate(bankRes: MutableIntState, value: Int) {
    bankRes.value = value
}
