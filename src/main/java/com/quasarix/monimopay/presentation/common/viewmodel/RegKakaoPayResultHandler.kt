/*
 * Holds a registration response together with a callback, and each invocation from a coroutine
 * hands that stored response to the callback.
 */
package com.quasarix.monimopay.presentation.common.viewmodel

import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503I01Resp
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the registration response to the result callback.
 */
private class RegKakaoPayResultHandler(private val onResult: (SAPCMM0503I01Resp) -> Unit, private val result: SAPCMM0503I01Resp) {
    /**
     * Every call delivers the same stored response, so invoking twice runs the callback twice.
     */
    suspend operator fun invoke(scope: CoroutineScope) { onResult(result) }
}
