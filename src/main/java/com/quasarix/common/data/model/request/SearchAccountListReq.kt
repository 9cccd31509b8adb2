/*
 * Serializable request body holding one ordering string, defaulted from STLcnt.STLcok.
 */
package com.quasarix.common.data.model.request

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Defaults are skipped when encoding unless encodeDefaults is on.
 */
@Serializable
data class SearchAccountListReq(val orderByC: String = STLcnt.STLcok(390888952, byteArrayOf(), 280084188, -1036163782, false)
)
