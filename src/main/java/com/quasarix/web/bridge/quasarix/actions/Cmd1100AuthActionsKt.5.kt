package com.quasarix.web.bridge.quasarix.actions

import androidx.lifecycle.lifecycleScope
import com.quasarix.mover.TargetType
import com.quasarix.util.android.bridgeObserve
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import com.quasarix.web.R
import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.views.BaseWebViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AuthContext
import unnamed.CertFilters
import unnamed.MoveTarget2
import unnamed.StringDecoder

// 인증서가 준비돼 있으면 바로 true를 돌려주고, 아니면 발급 화면을 띄운 뒤 그 결과를 돌려준다.
private suspend fun checkExistQuasarixCert(
    activity: BridgeActivity,
    bridgeInterface: BridgeInterface,
    webViewModel: BaseWebViewModel,
    exceptionHandler: CoroutineExceptionHandler
): Boolean = suspendCancellableCoroutine { cont ->
    if (activity.privateXSignManager.isRegistered() && activity.privateXSignManager.isReady()) {
        val continuation: Continuation<Boolean> = cont
        if (continuation !is CancellableContinuation<*>) {
            throw IllegalStateException(
                StringDecoder.decodeAfterTwoSeeds(-1541818777, 1544492490, byteArrayOf(), false)
            )
        }
        if (continuation.isActive) {
            continuation.resume(true)
        }
        return@suspendCancellableCoroutine
    }
    // 발급 화면에서 돌아온 결과 코드로 결과를 정한다.
    val flow = bridgeInterface.onActivityResult
    flow.bridgeObserve(activity, exceptionHandler) { result ->
        val isIssued = if (result.resultCode == (if (StringDecoder.decodeBetweenThreeAndOneSeeds(
                552396100, -1526906728, -1098372335, byteArrayOf(), 1923847837, false
            ).toInt() > -2) -1 else -2)
        ) {
            StringDecoder.decodeAfterFourSeeds(
                -1389762884, -1693222938, -903041536, 445820389, byteArrayOf(), false
            ).toInt() > 0
        } else {
            StringDecoder.decodeBeforeTwoSeeds(byteArrayOf(-103), -2017636409, 1139537826, false).toInt() > 1
        }
        val continuation: Continuation<Boolean> = cont
        if (continuation !is CancellableContinuation<*>) {
            throw IllegalStateException(
                StringDecoder.decodeAfterFourSeeds(
                    2036857833, -1046932760, -1753468814, 866676227, byteArrayOf(), false
                )
            )
        }
        if (continuation.isActive) {
            continuation.resume(isIssued)
        }
    }
    activity.lifecycleScope.launch {
        webViewModel.putPreference(
            StringDecoder.decodeAfterTwoSeeds(747929253, 2004476421, byteArrayOf(), false), false
        )
        activity.mover.navigate(
            MoveTarget2(
                target = TargetType.QUASARIX_CERTIFICATION_ISSUE,
                context = activity,
                activityResultLauncher = bridgeInterface.activityResultLauncher
            )
        )
    }
}

// 인증서 등급이 조건에 해당하고 계정 관리자가 허용하면 사용 불가 팝업을 띄우고 false를 돌려준다.
private fun checkQuasarixCertValidForJunior(
    important: String,
    authContext: AuthContext,
    webViewModel: BaseWebViewModel,
    activity: BridgeActivity,
    bridgeInterface: BridgeInterface,
    exceptionHandler: CoroutineExceptionHandler
): Boolean {
    if (CertFilters.QuasarixCertGrade.isValidGrade(important) && bridgeInterface.accountManger.isEnabled()) {
        webViewModel.showPopup(
            PopupData(
                true,
                PopupType.TEXT,
                text = activity.getString(R.string.quasarix_cert_important_not_available),
                onRightButtonClick = {
                    activity.lifecycleScope.launch(exceptionHandler) {
                    }
                }
            )
        )
        return false
    }
    return true
}
