package com.quasarix.web.bridge.quasarix.actions

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.quasarix.util.android.DateUtil
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AccessEncStorageLegacyHandler
import unnamed.BridgeFailDetail
import unnamed.BridgeJson
import unnamed.CallDispatcher2
import unnamed.EncStorageAccess
import unnamed.StringDecoder
import unnamed.WebCallHelper

fun EncStorageAccess.accessEncLocalStorageDel(
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val receiverTag = StringDecoder.decode1(1198220670, 423398256, byteArrayOf(), false)
    CallDispatcher2.dispatch(null, CallDispatcher2.traceOp, arrayOf<Any?>(this, receiverTag))
    val modelTag = StringDecoder.decode2(byteArrayOf(), -844157397, 1125302111, -499428191, -13579766, false)
    CallDispatcher2.dispatch(null, CallDispatcher2.traceOp, arrayOf<Any?>(model, modelTag))
    val biTag = StringDecoder.decode3(-1327561039, -868202779, -1302379520, byteArrayOf(), false)
    CallDispatcher2.dispatch(null, CallDispatcher2.traceOp, arrayOf<Any?>(bi, biTag))
    val handlerTag = StringDecoder.decode4(-285427012, -1520281786, byteArrayOf(), -1346662935, -1350229957, false)
    CallDispatcher2.dispatch(null, CallDispatcher2.traceOp, arrayOf<Any?>(handler, handlerTag))
    val data = storageData
    if ((CallDispatcher2.dispatch(data.key, CallDispatcher2.checkOp, arrayOf<Any?>()) as Int) != 0) {
        (CallDispatcher2.dispatch(null, CallDispatcher2.scopeOp, arrayOf<Any?>(bi.activity as LifecycleOwner)) as LifecycleCoroutineScope).launch {
            model.removePreference(data.key)
            model.removePreference(data.key + "duedate")
            WebCallHelper.send(
                model = model,
                data = BridgeJson.errorFor(this@accessEncLocalStorageDel.host),
            )
        }
    } else throw BridgeFailException(
        BridgeFailDetail(
            data = BridgeJson.errorFor(host),
        )
    )
}

fun AccessEncStorageLegacyHandler.accessEncLocalStorageLoad(
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val receiverTag = StringDecoder.decode1(1198220670, 423398256, byteArrayOf(), false)
    CallDispatcher2.dispatch(null, CallDispatcher2.traceOp, arrayOf<Any?>(this, receiverTag))
    val modelTag = StringDecoder.decode2(byteArrayOf(), -844157397, 1125302111, -499428191, -13579766, false)
    CallDispatcher2.dispatch(null, CallDispatcher2.traceOp, arrayOf<Any?>(model, modelTag))
    val biTag = StringDecoder.decode3(-1327561039, -868202779, -1302379520, byteArrayOf(), false)
    CallDispatcher2.dispatch(null, CallDispatcher2.traceOp, arrayOf<Any?>(bi, biTag))
    val handlerTag = StringDecoder.decode4(-285427012, -1520281786, byteArrayOf(), -1346662935, -1350229957, false)
    CallDispatcher2.dispatch(null, CallDispatcher2.traceOp, arrayOf<Any?>(handler, handlerTag))
    val data = storageData
    if ((CallDispatcher2.dispatch(data.key, CallDispatcher2.checkOp, arrayOf<Any?>()) as Int) != 0) {
        (CallDispatcher2.dispatch(null, CallDispatcher2.scopeOp, arrayOf<Any?>(bi.activity as LifecycleOwner)) as LifecycleCoroutineScope).launch {
            val dueDate = model.getPreference(data.key + "duedate", StringDecoder.decode8(180997894, byteArrayOf(), -1580106549, 495742293, 1717728179, false)) as String
            val current = DateUtil.getDateWithNextDate()
            // The stored value is returned only while the current date is not past its due date; otherwise both entries are cleared.
            val reset = current in current..dueDate
            val value = if (reset) {
                model.getPreference(data.key, StringDecoder.decode8(180997894, byteArrayOf(), -1580106549, 495742293, 1717728179, false)) as String
            } else {
                model.removePreference(data.key)
                model.removePreference(data.key + "duedate")
                StringDecoder.decode8(180997894, byteArrayOf(), -1580106549, 495742293, 1717728179, false)
            }
            WebCallHelper.send(
                model = model,
                data = BridgeJson.dataFor(
                    host = this@accessEncLocalStorageLoad.host,
                    data = JSONObject().apply {
                        put(StringDecoder.decode11(byteArrayOf(), 881499042, 151645885, false), data.key)
                        put(StringDecoder.decode3(1045504748, 520913336, 145335567, byteArrayOf(), false), value)
                    }
                )
            )
        }
    } else throw BridgeFailException(
        BridgeFailDetail(
            data = BridgeJson.errorFor(host),
        )
    )
}
