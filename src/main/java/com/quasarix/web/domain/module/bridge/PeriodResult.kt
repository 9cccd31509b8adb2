/*
 * An immutable pair of strings, type and value, that both kotlinx.serialization and java.io
 * serialization can handle.
 */
package com.quasarix.web.domain.module.bridge

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Both defaults come from the same STLcnt.STLcol call with identical arguments.
 */
@Serializable
data class PeriodResult(
    val type: String = STLcnt.STLcol(-1909585265, 1239717557, ByteArray(0), 1621012817, false),
    val value: String = STLcnt.STLcol(-1909585265, 1239717557, ByteArray(0), 1621012817, false),
) : java.io.Serializable
