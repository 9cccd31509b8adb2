/*
 * Serializable payload with a required url and three optional strings, all defaulting to the
 * result of the same STLcnt.STLcom call.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * The generated serializer fills any field missing from the input with its default, so only url
 * must be present.
 */
@Serializable
data class OpenMissionPopupData(
    val url: String,
    val title: String = STLcnt.STLcom(1767938499, -528865007, 2051634140, ByteArray(0), false),
    val curtainType: String = STLcnt.STLcom(1767938499, -528865007, 2051634140, ByteArray(0), false),
    val buttonTitle: String = STLcnt.STLcom(1767938499, -528865007, 2051634140, ByteArray(0), false)
)
