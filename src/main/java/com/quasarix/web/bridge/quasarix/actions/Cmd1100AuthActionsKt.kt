package com.quasarix.web.bridge.quasarix.actions

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.terms.TermServiceData
import com.quasarix.mover.TargetType
import com.quasarix.util.android.bridgeObserve
import com.quasarix.util.android.toYNBoolean
import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AuthSession
import unnamed.Logger
import unnamed.MoveTarget2
import unnamed.PageResult
import unnamed.ResponseBuilder
import unnamed.StringDecoder
import unnamed.WebCallHelper

fun AuthSession.authJunior(
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    exceptionHandler: CoroutineExceptionHandler
) {
    val bridgeActivity: BridgeActivity = bridgeInterface.activity
    bridgeActivity.lifecycleScope.launch(exceptionHandler) {
        bridgeActivity.jobInfoManager.setJobKind(JobKind.JOB_JS_BRIDGE)
        bridgeActivity.jobInfoManager.setAuthFrom(AuthFrom.JUNIOR)
        bridgeActivity.jobInfoManager.setAuthRequestType(AuthRequestType.PHONE)

        val data = TermServiceData(
            needPrvAgree = !this@authJunior.requestData.isSavedPrvAgree.toYNBoolean()
        )

        bridgeInterface.activity.mover.navigate(
            MoveTarget2(
                TargetType.MEMBER_INFO_INPUT,
                bridgeInterface.activity,
                bundleOf(
                    StringDecoder.STLcon(byteArrayOf(), 1477661785, -1425443522, 1209124226, 587419054, false) to data
                ),
                activityResultLauncher = bridgeInterface.activityResultLauncher
            )
        )
        bridgeInterface.onActivityResult.bridgeObserve(
            lifecycleOwner = bridgeInterface.activity,
            exceptionHandler
        ) {
            Logger.log(msg = "bridgeInterface.onActivityResult:${it.resultCode}")
            // An empty serial is replaced by a marker value that is reported as a failure below.
            val authSerial = bridgeActivity.jobInfoManager.getAuthInfo().authSerial.ifEmpty {
                StringDecoder.STLcoi(2116101206, 1608057200, byteArrayOf(), false)
            }
            Logger.log(msg = "authSerial:$authSerial")
            val obj = JSONObject()
            obj.put(StringDecoder.STLcok(2022880418, byteArrayOf(), 9611196, -289865637, false), authSerial)
            bridgeActivity.jobInfoManager.reset()
            if (authSerial == StringDecoder.STLcoi(2116101206, 1608057200, byteArrayOf(), false)) {
                throw BridgeFailException(response = PageResult(ResponseBuilder.build(this@authJunior.callback, obj)))
            }

            WebCallHelper.send(webViewModel, ResponseBuilder.build(this@authJunior.callback, obj))
        }
    }
}
