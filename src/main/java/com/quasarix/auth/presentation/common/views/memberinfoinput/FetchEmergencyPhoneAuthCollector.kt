/*
 * Emits true through the view model's _runSMSReceiver when invoked; invoke suspends until that
 * emit returns.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import kotlinx.coroutines.CoroutineScope

/** SMS 자동수신 receiver 실행 요청(true)을 전달. */
class FetchEmergencyPhoneAuthCollector(
    private val model: MemberInfoInputViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model._runSMSReceiver.emit(true)
    }
}
