/*
 * The generic twin of ApcResponse, so callers read data as T without casting.
 */
package com.belrelor.appcard.domain.model

import com.belrelor.appcard.data.repository.base.ApcFailure

data class ApcResponseType<T>(
    val success: Boolean = false,
    val data: T? = null,
    val showPopup: Boolean = false,
    val apcFailure: ApcFailure? = null
)
