/*
 * Writes value into isTrafficRegi; it is marked suspend but never suspends.
 */
package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.MutableState

internal suspend fun updateTrafficRegistered(
    isTrafficRegi: MutableState<Boolean>,
    value: Boolean
) {
    isTrafficRegi.value = value
}
