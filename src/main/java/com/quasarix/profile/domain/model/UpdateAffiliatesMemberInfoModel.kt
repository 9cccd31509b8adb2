/*
 * Groups affiliates, member info and an update time string for serialization.
 */
package com.quasarix.profile.domain.model

import kotlinx.serialization.Serializable

/**
 * Decoding tolerates a missing affiliates list, which then defaults to empty.
 */
@Serializable
data class UpdateAffiliatesMemberInfoModel(
    val updateAffiliatesList: List<AffiliatesType> = emptyList(),
    val updateMemberInfoModel: UpdateMemberInfoModel,
    val updateDateTime: String
)
