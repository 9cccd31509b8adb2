/*
 * Refreshes member data by fetching Quasarix member info, then general member info.
 */
package com.quasarix.profile.presentation.view

internal suspend fun ProfileViewModel.updateEditFieldRefreshContinuation() {
    fetchQuasarixMemberInfo()
    fetchMemberInfo()
}
