/*
 * Serializable pair of channel and contract membership flags for one affiliate.
 */
package com.quasarix.profile.domain.model

import kotlinx.serialization.Serializable

/**
 * Decoding without an affiliate yields LIFE; both flags must be present.
 */
@Serializable
data class AffiliatesMemberWhether(
    val affiliate: AffiliatesType = AffiliatesType.LIFE,
    val isChannelMember: Boolean,
    val isContractMember: Boolean,
)
