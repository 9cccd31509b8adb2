/*
 * Holds a verification outcome: a required success flag, a session string, and counters that
 * default to zero, with maxErrorCount defaulting to 5.
 */
package com.quasarix.common.model.apc

import unnamed.StringDecoder

data class VerifiedResultData(
    val isSuccess: Boolean,
    val sesInfCn: String = StringDecoder.decryptString(-1277953735, -1348724679, ByteArray(0), -1022387771, 282823, false),
    val errorCount: Int = 0,
    val maxErrorCount: Int = 5,
    val failCount: Int = 0
)
