/*
 * Checks that the affiliate list in a bridge request is valid for the stored member id. An empty
 * list fails at once and is thrown to the caller before any coroutine starts. Otherwise the work
 * runs on the activity's lifecycle scope: the list becomes AflType values, the affiliate manager
 * checks them, and the result is either reported as success or thrown as a failure that reaches
 * the passed exception handler.
 */
package com.quasarix.web.bridge.quasarix.actions

import androidx.lifecycle.lifecycleScope
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import unnamed.AflRequest
import unnamed.ErrorCodes
import unnamed.PageResult
import unnamed.SimpleFailReason
import unnamed.StringDecoder
import unnamed.WebCallHelper

fun AflRequest.refreshAflMemberState(
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    exceptionHandler: CoroutineExceptionHandler,
) {
    val body = refreshData
    if (body.mnmAflcmpCList.isEmpty()) {
        throw BridgeFailException(
            bridgeError = SimpleFailReason(ErrorCodes.codeFor(source))
        )
    }

    bridgeInterface.activity.lifecycleScope.launch(exceptionHandler) {
        val aflTypes = AflType.convertAflTypes(body.mnmAflcmpCList)
        val mid = webViewModel.getPreferenceValue(
            StringDecoder.decodeMultiKey(-48027738, -2032914401, 1728525963, 1322470147, byteArrayOf(), false),
            StringDecoder.decode(-1129482826, 2100209495, byteArrayOf(), false)
        )
        val isValid = bridgeInterface.affiliateManager.checkAflTypes(mid, aflTypes)
        // The affiliate session is cleared after the check returns, whichever way it came out.
        bridgeInterface.affiliateManager.clearSession()
        if (isValid) {
            WebCallHelper.report(webViewModel, ErrorCodes.codeFor(source))
        } else {
            // 유효하지 않는 상태 확인 결과 전달.
            throw BridgeFailException(PageResult(ErrorCodes.codeFor(source)))
        }
    }
}
