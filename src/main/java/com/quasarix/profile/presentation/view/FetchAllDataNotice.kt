/*
 * Suspending ProfileViewModel extension whose only step is calling fetchProfileNotice.
 */
package com.quasarix.profile.presentation.view

internal suspend fun ProfileViewModel.fetchAllDataNotice() {
    fetchProfileNotice()
}
