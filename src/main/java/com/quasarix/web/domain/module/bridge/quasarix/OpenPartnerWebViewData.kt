/*
 * Describes the data used to open a web view as a kotlinx.serialization data class: type and url
 * are required, while the header title, step message and three flag strings are optional and fall
 * back to their defaults when decoded input omits them.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * headerTitle and movingStepMsg compute their defaults with the same STLcnt.STLcor arguments, and
 * backScriptYn, selfClose and bridgeYn all use the same STLcnt.STLcog arguments.
 */
@Serializable
data class OpenPartnerWebViewData(
    val type: String,
    val url: String,
    val headerTitle: String = STLcnt.STLcor(
        1053457888,
        1113940508,
        -967598485,
        -598783868,
        byteArrayOf(),
        false
    ),
    val movingStepMsg: String = STLcnt.STLcor(
        1053457888,
        1113940508,
        -967598485,
        -598783868,
        byteArrayOf(),
        false
    ),
    val backScriptYn: String = STLcnt.STLcog(
        byteArrayOf(),
        123629546,
        -2044483142,
        false
    ),
    val selfClose: String = STLcnt.STLcog(
        byteArrayOf(),
        123629546,
        -2044483142,
        false
    ),
    val bridgeYn: String = STLcnt.STLcog(
        byteArrayOf(),
        123629546,
        -2044483142,
        false
    ),
)
