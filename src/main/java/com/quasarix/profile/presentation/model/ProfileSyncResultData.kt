/*
 * Holds one profile sync outcome: the affiliate types that succeeded and the failure details, both
 * empty by default.
 */
package com.quasarix.profile.presentation.model

import com.quasarix.profile.domain.model.AffiliatesType

data class ProfileSyncResultData(
    val succeed: List<AffiliatesType> = listOf(),
    val failure: List<ProfileSyncFailureData> = listOf()
)
