/*
 * Holds one serializable string property whose default value is produced by StringDecoder when an
 * instance is created.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * The decoder call runs again for each instance built without that argument.
 */
@Serializable
data class AuthJuniorData(
    val isSavedPrvAgree: String =
        StringDecoder.decodeString(
            -1609824388, byteArrayOf(-22), -395111566,
            -729943409, -426903668, false
        ),
)
