/*
 * Holds six string values for an FDS send request; when afDta is omitted, StringDecoder computes
 * its default at each construction.
 */
package com.quasarix.common.domain.model.fds

import unnamed.StringDecoder

data class SendFdsRequestData(
    val dsbAm: String,
    val stlmMthC: String,
    val fdsIdno: String,
    val fdsDta: String,
    val svId: String,
    val afDta: String = StringDecoder.decodeString(ByteArray(0), 212647095, -487398236, -439334534, 1475931206, false)
)
