/*
 * Holds a serializable log request: logMsg is required, and logTskDvC falls back to the value from
 * STLcnt.STLcoj.
 */
package com.quasarix.common.domain.model.log

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * When decoding, kotlinx.serialization fills a missing logTskDvC from its default, but a missing
 * logMsg fails.
 */
@Serializable
data class RegistOrtLogReqData(
    val logTskDvC: String = STLcnt.STLcoj(byteArrayOf(), -887845311, 1382149372, -1082433019, false),
    val logMsg: String,
)
