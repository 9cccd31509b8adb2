package com.quasarix.profile.domain.model

import kotlinx.serialization.Serializable

@Serializable
internal data class LifeMemberInfoModel(
    val default: DefaultMemberInfo = DefaultMemberInfo()
)
