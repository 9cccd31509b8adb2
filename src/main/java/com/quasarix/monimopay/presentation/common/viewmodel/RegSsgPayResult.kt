/*
 * Captures a SAPCMM0509S01Resp and returns a suspend block that hands it to the callback when
 * launched.
 */
package com.quasarix.monimopay.presentation.common.viewmodel

import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0509S01Resp
import kotlinx.coroutines.CoroutineScope

fun regSsgPayResult(
    onResult: (SAPCMM0509S01Resp) -> Unit,
    result: SAPCMM0509S01Resp
): suspend CoroutineScope.() -> Unit = {
    onResult(result)
}
