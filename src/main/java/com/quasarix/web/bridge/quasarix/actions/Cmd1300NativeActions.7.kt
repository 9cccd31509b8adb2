package com.quasarix.web.bridge.quasarix.actions

import androidx.lifecycle.lifecycleScope
import com.quasarix.util.android.DeviceUtil
import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.CommandUtil
import unnamed.ErrorInfo
import unnamed.FileData
import unnamed.FileUtils2
import unnamed.ImageHolderFour
import unnamed.JsCommand
import unnamed.StringDecoder
import unnamed.WebCallHelper

/*
 * native
 */

private fun fileMoveToDownloadFolder(activity: BridgeActivity, model: BaseWebViewModel, fileData: FileData?, command: JsCommand, handler: CoroutineExceptionHandler) {
    activity.lifecycleScope.launch(handler) {
        val file = fileData?.let { FileUtils2.createFile(it, activity) }

        // Fails when no file could be made or it could not be saved to the download folder
        if (file == null || !FileUtils2.saveToDownloadFolder(file, activity)) {
            throw BridgeFailException(ErrorInfo(CommandUtil.responseOf(command)))
        } else {
            FileUtils2.deleteFile(file)
            WebCallHelper.sendResult(model, CommandUtil.responseOf(command))
        }
    }
}

fun ImageHolderFour.getAdId(model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    val activity = bi.activity

    activity.lifecycleScope.launch(handler) {
        val json = JSONObject()
        json.put(StringDecoder.decode(byteArrayOf(), 226776468, -1580953232, -787994630, false), DeviceUtil.getAdId(activity))

        WebCallHelper.sendResult(model, CommandUtil.responseWithData(command(), json))
    }
}
