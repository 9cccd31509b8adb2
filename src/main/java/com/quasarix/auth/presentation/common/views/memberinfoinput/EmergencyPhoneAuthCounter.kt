/*
 * Saves one more than the count it was built with into the view model's dataStoreManager when
 * invoked with a coroutine scope.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import kotlinx.coroutines.CoroutineScope
import unnamed.StringDecoder

/** 인증 요청 횟수(count + 1)를 dataStoreManager 에 저장. */
class EmergencyPhoneAuthCounter(
    private val model: MemberInfoInputViewModel,
    private val count: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The key comes from StringDecoder; a counter built with count 2 stores 3.
        model.dataStoreManager.putValue(
            StringDecoder.decodeString(-1195880767, byteArrayOf(), 204536280, 309202176, false),
            count + 1
        )
    }
}
