/*
 * Records a success result for the Kakao Pay event by passing both enum codes to logManager.
 */
package com.quasarix.monimopay.presentation.common

import com.quasarix.monimopay.data.config.QuasarixPayAToAEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult

internal fun QuasarixAToAProcessActivity.logKakaoPaySuccess() {
    logManager.log(
        QuasarixPayAToAEvent.KAKAO_PAY.code,
        QuasarixPayLogResult.SUCCESS.code
    )
}
