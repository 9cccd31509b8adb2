package com.quasarix.web.bridge.quasarix.actions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quasarix.util.android.DateUtil
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import unnamed.AccessEncStorageState
import unnamed.BridgeFailInfo
import unnamed.ErrorMessages
import unnamed.StorageAccessState
import unnamed.StringDecoder
import unnamed.WebCallHelper

fun AccessEncStorageState.accessEncLocalStorageSave(
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    with(storage) {
        if (key.isEmpty() || value.isEmpty()) {
            throw BridgeFailException(BridgeFailInfo(ErrorMessages.messageOf(this@accessEncLocalStorageSave.owner)))
        }
        val dueDate = try {
            DateUtil.getDateWithNextDate(
                this.dueDate.ifEmpty {
                    StringDecoder.decode(byteArrayOf(), 1879956785, -984692114, 1929122248, 1191120124, false)
                }.toInt()
            )
        } catch (e: Exception) {
            StringDecoder.decode(byteArrayOf(), 982026968, 1907779968, -348494031, 1067929308, false)
        }
        (bridgeInterface.activity as LifecycleOwner).lifecycleScope.launch {
            if (key.isEmpty() || value.isEmpty() || dueDate.isEmpty()) {
                WebCallHelper.report(webViewModel, ErrorMessages.messageOf(this@accessEncLocalStorageSave.owner))
                return@launch
            }
            webViewModel.putPreference(key, value)
            // The due date is kept under its own key, next to the stored value
            webViewModel.putPreference(key + "duedate", dueDate)
            WebCallHelper.report(webViewModel, ErrorMessages.messageOf(this@accessEncLocalStorageSave.owner))
        }
    }
}

fun StorageAccessState.accessLocalStorageDel(
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    with(storage) {
        if (key.isEmpty()) {
            throw BridgeFailException(BridgeFailInfo(ErrorMessages.messageOf(this@accessLocalStorageDel.owner)))
        }
        (bridgeInterface.activity as LifecycleOwner).lifecycleScope.launch {
            webViewModel.removePreference(key)
            WebCallHelper.report(webViewModel, ErrorMessages.messageOf(this@accessLocalStorageDel.owner))
        }
    }
}
