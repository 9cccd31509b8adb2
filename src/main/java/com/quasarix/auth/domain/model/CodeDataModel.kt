/*
 * Holds an immutable label and code pair; both strings default to the result of the same
 * STLcnt.STLcok call.
 */
package com.quasarix.auth.domain.model

import unnamed.STLcnt

data class CodeDataModel(
    val label: String = STLcnt.STLcok(-102624851, ByteArray(0), -503583501, -313173686, false),
    val code: String = STLcnt.STLcok(-102624851, ByteArray(0), -503583501, -313173686, false)
)
