/*
 * Domain result of an auto-login deletion, holding only a success flag.
 */
package com.quasarix.autologin.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DeleteAutoLoginData(
    val success: Boolean
)
