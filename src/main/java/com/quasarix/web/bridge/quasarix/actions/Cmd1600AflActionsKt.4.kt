package com.quasarix.web.bridge.quasarix.actions

import androidx.lifecycle.LifecycleCoroutineScope
import com.quasarix.mover.TargetType
import com.quasarix.util.android.bridgeObserve
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import unnamed.CallDispatcher
import unnamed.CallDispatcher3
import unnamed.MedicalScrapingCommand
import unnamed.MoveTarget2
import unnamed.PairCallDispatcher
import unnamed.QrScanner
import unnamed.Ready
import unnamed.ResponseFactory
import unnamed.StringDecoder
import unnamed.WebCallHelper

fun openQrScan(command: Ready, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    // Argument slots and array sizes are computed from decoded values, as the dispatcher expects them.
    val commandString = StringDecoder.decode(-546611951, -785994347, 1622022078, byteArrayOf(), false)
    val commandCheck = arrayOfNulls<Any>(if (StringDecoder.decode(873865729, -1366895440, byteArrayOf(), 1319412640, -700188216, false).toInt() > 1) 2 else 1)
    commandCheck[if (StringDecoder.decode(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false).toInt() > 1) 1 else 0] = command
    commandCheck[if (StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false).toInt() > 0) 1 else 0] = commandString
    CallDispatcher.dispatch(null, CallDispatcher.checkParameterCall, commandCheck)
    val modelString = StringDecoder.decode(-1781367544, byteArrayOf(), -1225437889, 324046461, 238697968, false)
    val modelCheck = arrayOfNulls<Any>(if (StringDecoder.decode(873865729, -1366895440, byteArrayOf(), 1319412640, -700188216, false).toInt() > 1) 2 else 1)
    modelCheck[if (StringDecoder.decode(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false).toInt() > 1) 1 else 0] = model
    modelCheck[if (StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false).toInt() > 0) 1 else 0] = modelString
    CallDispatcher.dispatch(null, CallDispatcher.checkParameterCall, modelCheck)
    val bridgeString = StringDecoder.decode(-1733359520, 581033918, byteArrayOf(), false)
    val bridgeCheck = arrayOfNulls<Any>(if (StringDecoder.decode(873865729, -1366895440, byteArrayOf(), 1319412640, -700188216, false).toInt() <= 3) 2 else 3)
    bridgeCheck[if (StringDecoder.decode(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false).toInt() > 1) 1 else 0] = bi
    bridgeCheck[if (StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false).toInt() > 0) 1 else 0] = bridgeString
    CallDispatcher.dispatch(null, CallDispatcher.checkParameterCall, bridgeCheck)
    val handlerString = StringDecoder.decode(1263362276, 409864094, 783508776, 1104973542, byteArrayOf(), false)
    val handlerCheck = arrayOfNulls<Any>(if (StringDecoder.decode(873865729, -1366895440, byteArrayOf(), 1319412640, -700188216, false).toInt() > 1) 2 else 1)
    handlerCheck[0] = handler
    handlerCheck[1] = handlerString
    CallDispatcher.dispatch(null, CallDispatcher.checkParameterCall, handlerCheck)

    val activity = bi.activity
    val scope = CallDispatcher.dispatch(null, CallDispatcher.lifecycleScopeCall, arrayOf<Any?>(activity)) as LifecycleCoroutineScope?
    val scanBlock: suspend CoroutineScope.() -> Unit = {
        val scanned = QrScanner.scan(activity)
        val isEmptyScan = if ((CallDispatcher.dispatch(scanned, CallDispatcher.lengthCall,
                arrayOfNulls<Any>(if (StringDecoder.decode(-1511957375, -1873941888, 164127053, byteArrayOf(100), -473871557, false).toInt() > 1) 1 else 0)) as Int) == 0) {
            StringDecoder.decode(1571460956, byteArrayOf(), 1633762545, 378413136, 444624091, false).toInt() > 0
        } else {
            StringDecoder.decode(-1511957375, -1873941888, 164127053, byteArrayOf(100), -473871557, false).toInt() > 1
        }
        val response = if (isEmptyScan) {
            val firstText = StringDecoder.decode(1571460956, byteArrayOf(), 1633762545, 378413136, 444624091, false)
            val secondText = StringDecoder.decode(byteArrayOf(), 2074130692, -709419678, -1589811483, false)
            val pairArgs = arrayOfNulls<Any>(if (StringDecoder.decode(1891035534, -508299104, byteArrayOf(106), -1447511481, false).toInt() > 3) 3 else 2)
            pairArgs[0] = firstText
            pairArgs[1] = secondText
            CallDispatcher.dispatch(null, CallDispatcher.pairOfCall, pairArgs)
        } else if (CallDispatcher.dispatch(null, CallDispatcher.conditionCall, arrayOf<Any?>()) as Boolean) {
            CallDispatcher.dispatch(null, CallDispatcher.pairOfCall, arrayOf<Any?>(
                StringDecoder.decode(1891035534, -508299104, byteArrayOf(106), -1447511481, false),
                StringDecoder.decode(byteArrayOf(), 2074130692, -709419678, -1589811483, false)))
        } else {
            CallDispatcher.dispatch(null, CallDispatcher.pairOfCall, arrayOf<Any?>(
                StringDecoder.decode(-1511957375, -1873941888, 164127053, byteArrayOf(100), -473871557, false),
                scanned))
        }
        val secondPutArgs = arrayOfNulls<Any>(2)
        val firstPutArgs = arrayOfNulls<Any>(2)
        val pair = response as Pair<*, *>?
        val first = PairCallDispatcher.dispatch(pair, PairCallDispatcher.firstCall, arrayOfNulls<Any>(0)) as String?
        val second = PairCallDispatcher.dispatch(pair, PairCallDispatcher.secondCall, arrayOfNulls<Any>(0)) as String?
        val data = JSONObject()
        firstPutArgs[0] = StringDecoder.decode(byteArrayOf(), 240196987, 1866738717, false)
        firstPutArgs[1] = first
        CallDispatcher3.dispatch(data, CallDispatcher3.putCall, firstPutArgs)
        secondPutArgs[0] = StringDecoder.decode(1278386403, byteArrayOf(), -798742811, false)
        secondPutArgs[1] = second
        CallDispatcher3.dispatch(data, CallDispatcher3.putCall, secondPutArgs)
        WebCallHelper.send(
            model,
            ResponseFactory.withData(
                command.data,
                data
            )
        )
    }
    CallDispatcher.dispatch(null, CallDispatcher.launchCall, arrayOf<Any?>(scope, handler, null, scanBlock, 2, null))
}

fun scrapingMedical(command: MedicalScrapingCommand, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    val commandString = StringDecoder.decode(-546611951, -785994347, 1622022078, byteArrayOf(), false)
    val commandCheck = arrayOfNulls<Any>(if (StringDecoder.decode(873865729, -1366895440, byteArrayOf(), 1319412640, -700188216, false).toInt() > 1) 2 else 1)
    commandCheck[if (StringDecoder.decode(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false).toInt() > 1) 1 else 0] = command
    commandCheck[if (StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false).toInt() > 0) 1 else 0] = commandString
    CallDispatcher.dispatch(null, CallDispatcher.checkParameterCall, commandCheck)
    val modelString = StringDecoder.decode(-1781367544, byteArrayOf(), -1225437889, 324046461, 238697968, false)
    val modelCheck = arrayOfNulls<Any>(if (StringDecoder.decode(873865729, -1366895440, byteArrayOf(), 1319412640, -700188216, false).toInt() > 3) 3 else 2)
    modelCheck[if (StringDecoder.decode(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false).toInt() > 1) 1 else 0] = model
    modelCheck[if (StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false).toInt() > 0) 1 else 0] = modelString
    CallDispatcher.dispatch(null, CallDispatcher.checkParameterCall, modelCheck)
    val bridgeString = StringDecoder.decode(-1733359520, 581033918, byteArrayOf(), false)
    val bridgeCheck = arrayOfNulls<Any>(if (StringDecoder.decode(873865729, -1366895440, byteArrayOf(), 1319412640, -700188216, false).toInt() <= 3) 2 else 3)
    bridgeCheck[if (StringDecoder.decode(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false).toInt() > 1) 1 else 0] = bi
    bridgeCheck[if (StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false).toInt() > 0) 1 else 0] = bridgeString
    CallDispatcher.dispatch(null, CallDispatcher.checkParameterCall, bridgeCheck)
    val handlerString = StringDecoder.decode(1263362276, 409864094, 783508776, 1104973542, byteArrayOf(), false)
    val handlerCheck = arrayOfNulls<Any>(if (StringDecoder.decode(873865729, -1366895440, byteArrayOf(), 1319412640, -700188216, false).toInt() > 1) 2 else 1)
    handlerCheck[0] = handler
    handlerCheck[1] = handlerString
    CallDispatcher.dispatch(null, CallDispatcher.checkParameterCall, handlerCheck)

    val activity = bi.activity
    bridgeObserve(bi.onActivityResult, activity, handler) { result ->
        val modelText = StringDecoder.decode(569371083, 422430049, 760154345, byteArrayOf(), false)
        val modelArgs = arrayOfNulls<Any>(if (StringDecoder.decode(873865729, -1366895440, byteArrayOf(), 1319412640, -700188216, false).toInt() > 1) 2 else 1)
        modelArgs[if (StringDecoder.decode(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false).toInt() > 1) 1 else 0] = model
        modelArgs[if (StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false).toInt() > 0) 1 else 0] = modelText
        CallDispatcher.dispatch(null, CallDispatcher.checkParameterCall, modelArgs)
        val commandText = StringDecoder.decode(-946746342, -677871045, byteArrayOf(), 730575309, 1335856157, false)
        val commandArgs = arrayOfNulls<Any>(if (StringDecoder.decode(873865729, -1366895440, byteArrayOf(), 1319412640, -700188216, false).toInt() > 1) 2 else 1)
        commandArgs[if (StringDecoder.decode(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false).toInt() > 1) 1 else 0] = command
        commandArgs[if (StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false).toInt() > 0) 1 else 0] = commandText
        CallDispatcher.dispatch(null, CallDispatcher.checkParameterCall, commandArgs)
        val resultText = StringDecoder.decode(908453976, byteArrayOf(), 512485080, -246224223, false)
        val resultArgs = arrayOfNulls<Any>(if (StringDecoder.decode(873865729, -1366895440, byteArrayOf(), 1319412640, -700188216, false).toInt() <= 1) 1 else 2)
        resultArgs[if (StringDecoder.decode(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false).toInt() > 1) 1 else 0] = result
        resultArgs[if (StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false).toInt() > 0) 1 else 0] = resultText
        CallDispatcher.dispatch(null, CallDispatcher.checkParameterCall, resultArgs)
        // Only a result code of -1 (RESULT_OK) is reported back to the web view.
        if ((CallDispatcher3.dispatch(result, CallDispatcher3.resultCodeCall,
                arrayOfNulls<Any>(if (StringDecoder.decode(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false).toInt() > 1) 1 else 0)) as Int) == -1) {
            WebCallHelper.send(model, ResponseFactory.withoutData(command.data))
        }
    }

    activity.mover.move(MoveTarget2(TargetType.SCRAPING_MEDICAL, activity, bridgeActivityResultLauncher = bi.activityResultLauncher))
}
