/*
 * Re-enables starting an edit by setting isStartEditAvailable after a one-second suspension.
 */
package com.quasarix.profile.presentation.view

import kotlinx.coroutines.delay

internal suspend fun ProfileViewModel.enableStartEdit() {
    delay(1000L)
    isStartEditAvailable = true
}
