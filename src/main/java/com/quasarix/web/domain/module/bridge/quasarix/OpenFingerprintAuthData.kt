/*
 * Carries ten string fields for fingerprint authentication: site, service, user details, finger
 * index and a versioned server public key.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable

/**
 * Renaming a property changes its serialized key.
 */
@Serializable
data class OpenFingerprintAuthData(
    val siteID: String,
    val authCode: String,
    val serviceID: String,
    val userType: String,
    val userName: String,
    val gender: String,
    val age: String,
    val fingerIndex: String,
    val serverPublicKeyVer: String,
    val serverPublicKey: String
)
