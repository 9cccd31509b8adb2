/*
 * Suspending ProfileViewModel extension whose only step is calling fetchAffiliatesMemberInfo.
 */
package com.quasarix.profile.presentation.view

internal suspend fun ProfileViewModel.fetchAllDataAffiliates() {
    fetchAffiliatesMemberInfo()
}
