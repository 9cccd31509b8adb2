package com.quasarix.web.bridge.quasarix.actions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AccessStorageRequested
import unnamed.AccessStorageState
import unnamed.BridgeFailReason
import unnamed.BridgeMessages
import unnamed.StringDecoder
import unnamed.WebCallHelper

internal fun accessLocalStorageLoad(
    message: AccessStorageRequested,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val data = message.data
    if (data.key.isEmpty()) {
        throw BridgeFailException(
            cause = BridgeFailReason(
                result = BridgeMessages.resultFor(
                    session = message.session
                )
            )
        )
    }

    (bi.activity as LifecycleOwner).lifecycleScope.launch {
        // The response holds the requested key and the stored value under two fixed names
        val json = JSONObject()
        json.put(StringDecoder.decode(1637389488, 1234778928, byteArrayOf(), false), data.key)
        json.put(
            StringDecoder.decodeIndex(-1874779922, -1089291485, -1785282232, byteArrayOf(), 43866002, false),
            model.getPreference(
                data.key,
                StringDecoder.decodeBytes(byteArrayOf(), 1171029755, -310593782, 1320585150, false)
            )
        )
        val response = BridgeMessages.resultFor(
            session = message.session,
            data = json
        )
        WebCallHelper.respond(model, response)
    }
}

internal fun accessLocalStorageSave(
    message: AccessStorageState,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val data = message.data
    if (data.key.isEmpty() || data.value.isEmpty()) {
        throw BridgeFailException(
            cause = BridgeFailReason(
                result = BridgeMessages.resultFor(
                    session = message.source
                )
            )
        )
    }

    (bi.activity as LifecycleOwner).lifecycleScope.launch {
        model.putPreference(data.key, data.value)
        val response = BridgeMessages.resultFor(
            session = message.source
        )
        WebCallHelper.respond(model, response)
    }
}
