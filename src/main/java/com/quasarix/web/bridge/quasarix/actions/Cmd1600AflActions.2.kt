package com.quasarix.web.bridge.quasarix.actions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quasarix.core_libs.aero.FingerPrintCodeType
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.CommandBuilder
import unnamed.PageResult
import unnamed.JsCommand
import unnamed.StringDecoder
import unnamed.WebCallHelper
import unnamed.Logger

private fun callbackFingerPrint(
    model: BaseWebViewModel,
    biObj: BridgeInterface,
    command: JsCommand?,
    result : String? = null,
    code: String? = null,
    handler: CoroutineExceptionHandler
) {
    Logger.d(null, "[FingerPrint] callbackFingerPrint result: $result / code: $code")

    val activity = biObj.activity as LifecycleOwner
    activity.lifecycleScope.launch(handler) {
        if(result != null){
            val resultObj = JSONObject().apply {
                put(StringDecoder.decode(byteArrayOf(), -497841435, 1290914628, 430079063, -134911547, false), code)
                put(StringDecoder.decode(byteArrayOf(), 1736214764, 1581548991, false), result)
            }
            val convertedToObj = CommandBuilder.build(command, resultObj)
            WebCallHelper.send(model, convertedToObj)
        } else{
            val resultObj = JSONObject().apply {
                put(
                    StringDecoder.decode(byteArrayOf(), -497841435, 1290914628, 430079063, -134911547, false),
                    code ?: FingerPrintCodeType.UNKNOWN.code
                )
            }
            val convertedToObj = CommandBuilder.build(command, resultObj)
            throw BridgeFailException(
                PageResult(convertedToObj)
            )
        }
    }
}

/** 약관 동의 결과를 웹으로 전달함 **/
private fun callbackPrvAgree(
    model: BaseWebViewModel,
    biObj: BridgeInterface,
    command: JsCommand?,
    prvAgYn: String,
    handler: CoroutineExceptionHandler
) {
    val activity = biObj.activity
    (activity as LifecycleOwner).lifecycleScope.launch(handler) {
        val dataParamMap = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), -1738719128, 1428828090, -1968272144, 460245225, false), prvAgYn)
        }
        if(prvAgYn.isEmpty() && StringDecoder.decode(byteArrayOf(), -1653429475, -1099899554, false).toInt() > 0){
            val resultJs = CommandBuilder.build(command, dataParamMap)
            throw BridgeFailException(
                PageResult(resultJs)
            )
        }

        val resultJs = CommandBuilder.build(command, dataParamMap)
        WebCallHelper.send(model, resultJs)
    }

}
