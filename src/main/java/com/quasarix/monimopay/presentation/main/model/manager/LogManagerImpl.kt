/*
 * Implements SignDigitalAflSubmitter by turning submit and logEvent calls into business log
 * requests sent through CommonRepository. Both paths end in sendLog.
 */
package com.quasarix.monimopay.presentation.main.model.manager

import com.quasarix.common.model.log.RegistBizIctrLogReq
import javax.inject.Inject
import unnamed.CommonRepository
import unnamed.SignDigitalAflSubmitter
import unnamed.Logger

class LogManagerImpl @Inject constructor(
    private val commonRepository: CommonRepository
): SignDigitalAflSubmitter {
    companion object {
        @JvmField
        val TAG = LogManagerImpl::class.simpleName
    }

    override fun submit(amountText: String, amountName: String, bundles: String) = sendLog(amountText, amountName, bundles)

    /**
     * A null message goes through submit with only the event and result, and a non-null message
     * becomes the log content.
     */
    override fun logEvent(event: String, result: String, message: String?) =
        if (message == null) submit(event, result) else sendLog(event, result, message)

    /**
     * Logs the values, then maps code, resultCode and content onto the request's three fields in
     * the same order.
     */
    fun sendLog(code: String, resultCode: String, content: String) {
        Logger.d(TAG, "sendLog code: $code, resultCode: $resultCode, content: $content")
        commonRepository.registerBizLog(RegistBizIctrLogReq(
            bizIctrLogTskDvC = code,
            bizIctrLogRsC = resultCode,
            bizIctrLogCn = content
        ))
    }

}
