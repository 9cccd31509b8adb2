/*
 * Serializable holder of one URL; when the field is missing, the result of STLcnt.STLcoq becomes
 * its value.
 */
package com.quasarix.common.domain.model.signup

import kotlinx.serialization.Serializable
import unnamed.STLcnt

@Serializable
data class SignUpContentResponseData(
    val wcmsUrl: String = STLcnt.STLcoq(-1831714371, -251913482, -944646859, ByteArray(0), -747423362, false)
)
