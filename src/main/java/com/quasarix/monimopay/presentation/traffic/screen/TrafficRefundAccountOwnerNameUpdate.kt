/*
 * Overwrites caller-owned Compose state for the owner name with the given text, without any
 * validation.
 */
package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.runtime.MutableState

internal suspend fun trafficRefundAccountOwnerNameUpdate(accountOwnerName: MutableState<String>, value: String) {
    accountOwnerName.value = value
}
