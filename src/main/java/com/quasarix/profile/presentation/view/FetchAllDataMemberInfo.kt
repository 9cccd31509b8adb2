/*
 * Suspending ProfileViewModel extension that calls two member-info fetches in sequence.
 */
package com.quasarix.profile.presentation.view

internal suspend fun ProfileViewModel.fetchAllDataMemberInfo() {
    fetchQuasarixMemberInfo()
    // Runs only after fetchQuasarixMemberInfo has returned.
    fetchMemberInfo()
}
