package com.quasarix.profile.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateAffiliatesResultModel(
    val resultList: List<UpdateAffiliatesResult> = emptyList(),
)
