package com.quasarix.monimopay.presentation.main.model.manager

import com.quasarix.common.model.log.RegistBizIctrLogReq
import javax.inject.Inject
import unnamed.CommonRepository
import unnamed.LogManager
import unnamed.Logger

class LogManagerImpl @Inject constructor(
    private val commonRepository: CommonRepository
): LogManager {
    companion object {
        @JvmField
        val TAG = LogManagerImpl::class.simpleName
    }

    override fun sendLog(code: String, resultCode: String, content: String) {
        Logger.d(TAG, "sendLog code: $code, resultCode: $resultCode, content: $content")
        commonRepository.registerBizLog(RegistBizIctrLogReq(
            applicationId = code,
            resultCode = resultCode,
            contents = content
        ))
    }

}
