/*
 * Serializable holder for one optional, mutable date-time string that defaults to null.
 */
package com.quasarix.profile.domain.model

import kotlinx.serialization.Serializable

/**
 * The null default lets decoding succeed when updateDateTime is absent.
 */
@Serializable
data class UpdateMemberInfoResultModel(
    var updateDateTime: String? = null
)
