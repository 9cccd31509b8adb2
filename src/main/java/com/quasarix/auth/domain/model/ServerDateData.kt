/*
 * Holds the server's current date as a string, serializable through kotlinx.serialization.
 */
package com.quasarix.auth.domain.model

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * An omitted currentServerDate takes its default from an STLcnt.STLcop call.
 */
@Serializable
data class ServerDateData(
    val currentServerDate: String = STLcnt.STLcop(1171386349, 765196198, ByteArray(0), 552960187, 143083914, false),
)
