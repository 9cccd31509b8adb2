@file:JvmName("Cmd1600AflActionsKt")

package com.quasarix.web.bridge.quasarix.actions

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.quasarix.util.android.DeviceUtil
import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.GetSMSAuthNumberData
import com.quasarix.web.views.BaseWebViewModel
import java.util.Locale
import java.util.zip.CRC32
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import org.json.JSONObject
import unnamed.ActivityFactory
import unnamed.BridgeResponse
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.GetSMSAuthNumberAction
import unnamed.SmsOtpReceiver
import unnamed.StringDecoder
import unnamed.WebCallHelper

private fun getMacInfoForStock(context: Context): String {
    val phoneNumber = DeviceUtil.getPhoneNumber(context, Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false)) > 0)
    var androidId: CharSequence = DeviceUtil.getAndroidID(context)
    val prefix = if (if ((CallDispatcher2.dispatch(phoneNumber, CallDispatcher2.CHAR_SEQUENCE_LENGTH, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decrypt(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false)) > 1) 1 else 0)) as Int) == 0) Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false)) > 0 else Integer.parseInt(StringDecoder.decrypt(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false)) > 1) StringDecoder.unmask(150389948, 878053896, byteArrayOf(-90), 1384710833, false) else StringDecoder.unscramble(-696724137, 1609948175, -1972721798, 1824351169, byteArrayOf(), false)
    val crc32 = CRC32()
    Integer.parseInt(StringDecoder.decrypt(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false))
    CallDispatcher3.dispatch(crc32, CallDispatcher3.CRC_RESET, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decrypt(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false)) > 1) 1 else 0))
    if (if ((CallDispatcher2.dispatch(phoneNumber, CallDispatcher2.CHAR_SEQUENCE_LENGTH, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decrypt(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false)) > 1) 1 else 0)) as Int) == 0) Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false)) > 0 else Integer.parseInt(StringDecoder.decrypt(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false)) > 1) {
        Integer.parseInt(StringDecoder.decrypt(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false))
    } else {
        androidId = phoneNumber
    }
    // CRC32 of the chosen device identifier, formatted and upper-cased
    val bytes = CallDispatcher3.dispatch(androidId as String, CallDispatcher3.STRING_GET_BYTES, arrayOf<Any?>(Charsets.UTF_8)) as ByteArray
    CallDispatcher3.dispatch(crc32, CallDispatcher3.CRC_UPDATE, arrayOf<Any?>(bytes))
    val crcValue = CallDispatcher3.dispatch(crc32, CallDispatcher3.CRC_GET_VALUE, arrayOfNulls<Any>(0)) as Long
    val boxedValue = CallDispatcher3.dispatch(null, CallDispatcher3.BOX_LONG, arrayOf<Any?>(crcValue)) as Long
    @Suppress("UNCHECKED_CAST")
    val formatArgs = CallDispatcher3.dispatch(null, CallDispatcher3.COPY_ARRAY, arrayOf<Any?>(arrayOf<Any?>(boxedValue), 1)) as Array<Any?>
    val hex = CallDispatcher3.dispatch(null, CallDispatcher3.STRING_FORMAT, arrayOf<Any?>(StringDecoder.unpack(-955047484, byteArrayOf(), -1541506905, 1892487927, false), formatArgs)) as String
    val upperHex = CallDispatcher3.dispatch(hex, CallDispatcher3.STRING_TO_UPPER_CASE, arrayOf<Any?>(Locale.ROOT)) as String
    return "" + prefix + upperHex
}

fun GetSMSAuthNumberAction.getSMSAuthNumber(model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    val activity: BridgeActivity = bi.getActivity()
    val data: GetSMSAuthNumberData = getData()
    val timeoutMs = runCatching {
        data.getTimerSec().toLong() * 1000
    }.getOrNull()
    val scope = CallDispatcher2.dispatch(null, CallDispatcher2.LIFECYCLE_SCOPE, arrayOf<Any?>(activity)) as LifecycleCoroutineScope
    val context2 = CallDispatcher2.dispatch(null, CallDispatcher2.MAIN_DISPATCHER, arrayOfNulls<Any>(0)) as MainCoroutineDispatcher
    // Waits for the SMS code and hands it back to the web view
    val block: suspend CoroutineScope.() -> Unit = {
        val smsReceiver: SmsOtpReceiver = ActivityFactory.Companion.create(activity)
        val result = smsReceiver.awaitSmsCode(timeoutMs)
        val returnObject = JSONObject()
        Integer.parseInt(StringDecoder.resolve(2092479447, -1939551386, byteArrayOf(), false))
        val putArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.recover(-1442080812, 1113042633, -1467133690, byteArrayOf(45), -2031707367, false)) <= 3) 2 else 3)
        putArgs[if (Integer.parseInt(StringDecoder.resolve(2092479447, -1939551386, byteArrayOf(), false)) > 1) 1 else 0] = StringDecoder.expand(-1015465000, -1138648088, byteArrayOf(), 235402988, -1992332262, false)
        putArgs[if (Integer.parseInt(StringDecoder.reveal(-591210498, 1751972808, -808802163, byteArrayOf(), false)) <= 0) 0 else 1] = result
        CallDispatcher3.dispatch(returnObject, CallDispatcher3.JSON_PUT, putArgs) as JSONObject
        WebCallHelper.sendResult(model, BridgeResponse.build(getBridge(), returnObject))
    }
    CallDispatcher2.dispatch(null, CallDispatcher2.LAUNCH, arrayOf<Any?>(scope, context2, null, block, 2, null)) as Job
}
