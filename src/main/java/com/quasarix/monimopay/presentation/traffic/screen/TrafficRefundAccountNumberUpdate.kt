/*
 * Overwrites the caller-owned Compose state holding the account number with the given text.
 */
package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.runtime.MutableState

internal suspend fun trafficRefundAccountNumberUpdate(accountNumber: MutableState<String>, value: String) {
    accountNumber.value = value
}
