/*
 * Immutable data holder for one banner entry: three string fields and a boolean flag, all with
 * defaults, so it can be built with no arguments.
 */
package com.quasarix.common.domain.model.banner

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Because every property has a default, kotlinx.serialization fills any field missing from the
 * input with that default, so an absent isCheckCard decodes as false.
 */
@Serializable
data class CheckCardBannerResponseSubData(
    val bankCode: String = STLcnt.STLcor(371333472, -374031114, -1799451169, 1555753910, ByteArray(0), false),
    val accountCreateDate: String = STLcnt.STLcor(371333472, -374031114, -1799451169, 1555753910, ByteArray(0), false),
    val isCheckCard: Boolean = false,
    val contentUrl: String = STLcnt.STLcor(371333472, -374031114, -1799451169, 1555753910, ByteArray(0), false),
)
