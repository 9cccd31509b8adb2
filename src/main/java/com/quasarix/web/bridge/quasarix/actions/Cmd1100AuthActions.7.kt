package com.quasarix.web.bridge.quasarix.actions

import android.app.Activity
import com.google.gson.Gson
import com.quasarix.common.model.auth.CertAuthData
import com.quasarix.common.model.auth.CertAuthType
import com.quasarix.mover.TargetType
import com.quasarix.util.android.bridgeObserve
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import org.json.JSONArray
import org.json.JSONObject
import unnamed.BridgeFailResult
import unnamed.BridgeLogger
import unnamed.CertAction
import unnamed.LimzHolder
import unnamed.MoveTarget
import unnamed.MoverWebCallSetting
import unnamed.StringDecoder
import unnamed.build

/** 마이데이터 전자서명: 인증서 목록 화면을 띄우고, 결과가 돌아오면 서명 데이터를 웹으로 응답한다 */
fun signDigitalMydata(
    limz: LimzHolder,
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val activity = bridgeInterface.activity
    bridgeInterface.onActivityResult.bridgeObserve(
        activity,
        handler
    ) { result ->
        BridgeLogger.log(message = "1106 bridgeInterface.onActivityResult:${result.resultCode}")
        if (result.resultCode == Activity.RESULT_OK) {
            val signResult = CertAction.myDataSignResult()
            var resultJson = JSONObject()
            resultJson.put(
                StringDecoder.decodeIntsFirst(184105729, 1004257883, 1881030026, -302609158, byteArrayOf(), false),
                JSONArray(Gson().toJson(signResult.signData))
            )
            resultJson.put(
                StringDecoder.decodeBytesFirst(byteArrayOf(), -1165943473, 1639083856, -1615517372, 87856645, false),
                signResult.caOrg
            )

            //사인 문제 있다면 Exception 처리
            if (signResult.signData.isNotEmpty()) {
                MoverWebCallSetting.sendResponse(webViewModel, limz.source.build(resultJson))
            } else {
                throw BridgeFailException(BridgeFailResult(limz.source.build(resultJson)))
            }
        }
    }

    val certAuthData = CertAuthData(
        certAuthType = CertAuthType.CERT_MY_DATA,
        dataStr = limz.source.info().toString()
    )
    activity.jobInfoManager.setCertAuth(certAuthData)
    activity.mover.navigate(
        target = MoveTarget(
            TargetType.CERT_LIST,
            activity,
            activityResultLauncher = bridgeInterface.activityResultLauncher
        )
    )
}
