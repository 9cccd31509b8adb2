package com.quasarix.web.bridge.quasarix.actions

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.auth.CertAuthData
import com.quasarix.common.model.auth.CertAuthType
import com.quasarix.common.model.auth.CertVerifyWebData
import com.quasarix.mover.TargetType
import com.quasarix.util.android.bridgeObserve
import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.domain.module.bridge.quasarix.SignDigitalData
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import unnamed.ActionHandler
import unnamed.AffiliateTypeProblem
import unnamed.CallDispatcher
import unnamed.JsCommand
import unnamed.Logger
import unnamed.MoveTarget
import unnamed.ResultCancelled
import unnamed.STLcnt
import unnamed.resolveContext

private fun authPinCodeForSignDigitalResult(
    hasCertText: Boolean,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler,
    data: SignDigitalData,
    jsCommand: JsCommand,
    activity: BridgeActivity,
    result: ActivityResult
) {
    Logger.d(message = "bridgeInterface.onActivityResult:${result.resultCode}")
    if (result.resultCode == Activity.RESULT_OK) {
        if (hasCertText) {
            requestValidateQuasarixSign(model, bi, handler, data, jsCommand)
        } else {
            val privateXXXCommand = activity.privateXSignManager.sign(data.elsgOtxtCn)
            activity.lifecycleScope.launch(handler) {
                authPinCodeForSignDigitalAction(privateXXXCommand, jsCommand, model).invoke()
            }
        }
    } else {
        throw BridgeFailException(ResultCancelled(jsCommand.resolveContext()))
    }
}

fun authPublicCert(
    jsCommand: ActionHandler,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val act = bi.activity

    val affiliateType: String = jsCommand.model.input().optString(
        STLcnt.STLcoh(-676266666, byteArrayOf(), -1286479156, false),
        STLcnt.STLcoo(-598527937, ByteArray(0), -1260313254, -1150126985, -968641860, false)
    )
    val aft = AflType.convertAflType(affiliateType)
    // An affiliate type that cannot be converted is only accepted for one fixed value
    if (aft == null && affiliateType != STLcnt.STLcom(1109531561, 608295981, 1087901216, byteArrayOf(), false)) {
        throw BridgeFailException(AffiliateTypeProblem(jsCommand.model.resolveContext()))
    }

    val hasCertText = CallDispatcher.dispatch(
        jsCommand.model.input(), CallDispatcher.BOOLEAN_CALL, arrayOf<Any?>()
    ) as Boolean

    val certData = if (hasCertText) {

        val certText: String = jsCommand.model.input().optString(
            STLcnt.STLcoj(byteArrayOf(), -51633644, 1070599615, -605932152, false),
            STLcnt.STLcoo(-598527937, ByteArray(0), -1260313254, -1150126985, -968641860, false)
        )

        val certTextB64: String = jsCommand.model.input().optString(
            STLcnt.STLcoh(1932041825, byteArrayOf(), 1843675942, false),
            STLcnt.STLcoo(-598527937, ByteArray(0), -1260313254, -1150126985, -968641860, false)
        )
        CertVerifyWebData(
            base64SignData = certText,
            signatureOfUserData = certTextB64
        )
    } else {
        val base64SignData: String = jsCommand.model.input().optString(
            STLcnt.STLcoj(byteArrayOf(), -51633644, 1070599615, -605932152, false),
            STLcnt.STLcoo(-598527937, ByteArray(0), -1260313254, -1150126985, -968641860, false)
        )
        val base64SignedData: String = CallDispatcher.dispatch(
            jsCommand.model.input(), CallDispatcher.OPT_STRING, arrayOf<Any?>()
        ) as String
        val signText: String = jsCommand.model.input().optString(
            STLcnt.STLcok(166820989, byteArrayOf(), 1635465935, -541868770, false),
            STLcnt.STLcoo(-598527937, ByteArray(0), -1260313254, -1150126985, -968641860, false)
        )
        val encTextEncoding: String = CallDispatcher.dispatch(
            jsCommand.model.input(), CallDispatcher.OPT_STRING, arrayOf<Any?>()
        ) as String
        val encry_low: String = jsCommand.model.input().optString(
            STLcnt.STLcoh(-1790953144, byteArrayOf(), 322530245, false),
            STLcnt.STLcoo(-598527937, ByteArray(0), -1260313254, -1150126985, -968641860, false)
        )
        val rsch_svr_sgn_dt: String = CallDispatcher.dispatch(
            jsCommand.model.input(), CallDispatcher.OPT_STRING, arrayOf<Any?>()
        ) as String
        val ecds_hash_cn: String = jsCommand.model.input().optString(
            STLcnt.STLcoo(932251871, byteArrayOf(), -874837556, 1716013926, -2138616035, false),
            STLcnt.STLcoo(-598527937, ByteArray(0), -1260313254, -1150126985, -968641860, false)
        )
        val srnn_cn_hex_string_ptcr_pcd_hash: String = jsCommand.model.input().optString(
            STLcnt.STLcog(byteArrayOf(), 984151425, 951991700, false),
            STLcnt.STLcoo(-598527937, ByteArray(0), -1260313254, -1150126985, -968641860, false)
        )
        CertVerifyWebData(
            base64SignData = base64SignData,
            base64SignedData = base64SignedData,
            signText = signText,
            encTextEncoding = encTextEncoding,
            encry_low = encry_low,
            rsch_svr_sgn_dt = rsch_svr_sgn_dt,
            ecds_hash_cn = ecds_hash_cn,
            srnn_cn_hex_string_ptcr_pcd_hash = srnn_cn_hex_string_ptcr_pcd_hash
        )
    }

    val jobInfo = act.jobInfoManager
    jobInfo.setCertAuth(
        CertAuthData(
            type = CertAuthType.CERT_CARD_WEB,
            certId = jsCommand.model.input().toString(),
            pubC = certData,
            affiliateType = affiliateType
        )
    )


    bi.onActivityResult.bridgeObserve(act, handler) {
        authPublicCertResult(aft, model, jsCommand, it)
    }
    act.mover.navigate(
        MoveTarget(
            TargetType.CERT_LIST,
            act,
            action = bi.activityResultLauncher
        )
    )
}
