/*
 * Carries one certificate string as a serializable value object.
 */
package com.quasarix.auth.domain.model

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization uses the property name mnmCerts as the encoded field key.
 */
@Serializable
data class UpgradeQuasarixCertData(val mnmCerts: String)
