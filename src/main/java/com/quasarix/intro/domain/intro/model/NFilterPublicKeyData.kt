/*
 * Serializable holder of one encrKeyCn string; kotlinx.serialization uses that property name as
 * its key by default.
 */
package com.quasarix.intro.domain.intro.model

import kotlinx.serialization.Serializable

@Serializable
data class NFilterPublicKeyData(val encrKeyCn: String)
