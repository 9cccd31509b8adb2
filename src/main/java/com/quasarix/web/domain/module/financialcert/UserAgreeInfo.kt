package com.quasarix.web.domain.module.financialcert

import kotlinx.serialization.Serializable

@Serializable
data class UserAgreeInfo (
    val realName: Boolean = true,
    val gender: Boolean = true,
    val nationalInfo: Boolean = true,
    val birthDate: Boolean = true,
    val ci: Boolean = true,
)
