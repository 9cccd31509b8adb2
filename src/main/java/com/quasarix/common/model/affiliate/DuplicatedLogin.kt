/*
 * Carries a duplicate-login result: resId, an optional message with a computed default, and an
 * AflType.
 */
package com.quasarix.common.model.affiliate

import unnamed.STLcnt

data class DuplicatedLogin (
    val resId: Int,
    val message: String? = STLcnt.STLcop(1253247457, 839047840, ByteArray(0), 1955106677, -348531235, false),
    val aflType: AflType
)
