/*
 * Holds one affiliate profile section for display; by default it is QUASARIX, LOADING and has
 * empty lists.
 */
package com.quasarix.profile.presentation.model

import com.quasarix.profile.domain.model.AffiliatesType

/**
 * Only type is fixed; status and both lists can be reassigned after construction.
 */
data class AffiliatesProfileData(
    val type: AffiliatesType = AffiliatesType.QUASARIX,
    var diffField: List<ProfileFieldType> = mutableListOf(),
    var status: ProfileSectionStatus = ProfileSectionStatus.LOADING,
    var fieldList: List<ProfileFieldData> = mutableListOf(),
)
