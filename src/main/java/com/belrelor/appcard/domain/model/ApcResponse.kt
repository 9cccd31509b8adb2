/*
 * An untyped result wrapper. By default it describes an unsuccessful call with no data, no popup
 * and no failure.
 */
package com.belrelor.appcard.domain.model

import com.belrelor.appcard.data.repository.base.ApcFailure

data class ApcResponse(
    val success: Boolean = false,
    val data: Any? = null,
    val showPopup: Boolean = false,
    val apcFailure: ApcFailure? = null
)
