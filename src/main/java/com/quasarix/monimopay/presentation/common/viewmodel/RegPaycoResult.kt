/*
 * Captures a SAPCMM0506S01Resp and returns a suspend block that hands it to the callback when
 * launched.
 */
package com.quasarix.monimopay.presentation.common.viewmodel

import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Resp
import kotlinx.coroutines.CoroutineScope

fun regPaycoResult(
    onResult: (SAPCMM0506S01Resp) -> Unit,
    result: SAPCMM0506S01Resp
): suspend CoroutineScope.() -> Unit = {
    onResult(result)
}
