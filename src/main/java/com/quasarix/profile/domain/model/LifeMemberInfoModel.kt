/*
 * Serializable wrapper that holds a single DefaultMemberInfo, built with defaults when omitted.
 */
package com.quasarix.profile.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LifeMemberInfoModel(
    val default: DefaultMemberInfo = DefaultMemberInfo()
)
