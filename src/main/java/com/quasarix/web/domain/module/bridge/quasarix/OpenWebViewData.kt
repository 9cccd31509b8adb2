/*
 * Serializable data holder with one required url and eleven optional string fields, decoded and
 * encoded through kotlinx.serialization.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Input without url fails to decode, because url has no default. Each other field that is absent
 * takes the value of the same STLcnt.STLcol call with identical arguments, so all of them share
 * one default. url is a var and can be reassigned after decoding; the other fields are fixed.
 */
@Serializable
data class OpenWebViewData(
    var url: String,
    val mnmAflcmpC: String = STLcnt.STLcol(-2034132161, -451945078, ByteArray(0), -1904555092, false),
    val headerYn: String = STLcnt.STLcol(-2034132161, -451945078, ByteArray(0), -1904555092, false),
    val headerTitle: String = STLcnt.STLcol(-2034132161, -451945078, ByteArray(0), -1904555092, false),
    val movingStepYn: String = STLcnt.STLcol(-2034132161, -451945078, ByteArray(0), -1904555092, false),
    val movingStepMsg: String = STLcnt.STLcol(-2034132161, -451945078, ByteArray(0), -1904555092, false),
    val backYn: String = STLcnt.STLcol(-2034132161, -451945078, ByteArray(0), -1904555092, false),
    val expandYn: String = STLcnt.STLcol(-2034132161, -451945078, ByteArray(0), -1904555092, false),
    val selfClose: String = STLcnt.STLcol(-2034132161, -451945078, ByteArray(0), -1904555092, false),
    val requestFocus: String = STLcnt.STLcol(-2034132161, -451945078, ByteArray(0), -1904555092, false),
    val aflShutdownYn: String = STLcnt.STLcol(-2034132161, -451945078, ByteArray(0), -1904555092, false),
    val aflLoginYn: String = STLcnt.STLcol(-2034132161, -451945078, ByteArray(0), -1904555092, false),
)
