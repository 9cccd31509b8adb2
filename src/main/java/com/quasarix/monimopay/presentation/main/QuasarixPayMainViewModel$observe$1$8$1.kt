/*
 * Reacts to an agreement-update message by logging it, updating the model's progress state and
 * showing a popup with the message and an OK button. The class is itself a suspend function from
 * String to Unit, so each message is passed to invoke. The popup's confirm callback calls
 * onPopupConfirm, which reuses the model and scope captured at construction. onPopupConfirm
 * therefore only runs after invoke has shown the popup.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.CallDispatcher2
import unnamed.Logger
import unnamed.StringDecoder

/**
 * Both constructor values are kept because the confirm callback may run after invoke has returned.
 */
class `QuasarixPayMainViewModel$observe$1$8$1`(
    private val model: QuasarixPayMainViewModel,
    private val scope: CoroutineScope,
) : suspend (String) -> Unit {

    // Popup confirm action: logs and launches the follow-up coroutine in the captured scope.
    private fun onPopupConfirm() {
        // The flag and level arguments are computed at run time from StringDecoder calls, so they
        // are not fixed in this source.
        Logger.d(
            Logger.TAG,
            QuasarixPayMainViewModel.TAG,
            StringDecoder.decrypt(1550381274, -803433588, -484810819, byteArrayOf(), -820890238, false),
            StringDecoder.decodeConstant(1720244902, byteArrayOf(5), -365761659, -2133094009, 1820116058, false).toInt() > 1,
            if (StringDecoder.decodeValue(-597668755, 1841925958, byteArrayOf(), 1117952540, false).toInt() > 5) 5 else 4,
            null,
        )
        // The second constructor argument is null; the block is placed in the argument array
        // handed to the dispatcher.
        val block = `QuasarixPayMainViewModel$observe$1$8$1$1$1`(model, null)
        val launchMask =
            if (StringDecoder.decipher(-1715109404, -503849773, 569076826, -2018229548, byteArrayOf(55), false).toInt() > 4) 4 else 3
        // Each of the six slots is chosen by a StringDecoder comparison, so which slot holds
        // scope, block or launchMask depends on those results. A later write to the same index
        // replaces an earlier one.
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (StringDecoder.decodeConstant(1720244902, byteArrayOf(5), -365761659, -2133094009, 1820116058, false).toInt() > 1) 1 else 0] =
            scope
        launchArgs[if (StringDecoder.decodeLiteral(-1960646693, -907465518, -906782455, byteArrayOf(23), false).toInt() > 0) 1 else 0] =
            null
        launchArgs[if (StringDecoder.decodeValue(-633883322, -1967870530, byteArrayOf(), -482685590, false).toInt() > 1) 2 else 1] =
            null
        launchArgs[if (StringDecoder.decipher(-1715109404, -503849773, 569076826, -2018229548, byteArrayOf(55), false).toInt() > 4) 4 else 3] =
            block
        launchArgs[if (StringDecoder.decodeValue(-597668755, 1841925958, byteArrayOf(), 1117952540, false).toInt() > 5) 5 else 4] =
            launchMask
        launchArgs[if (StringDecoder.decodeString(byteArrayOf(), 1128340576, -691945941, 540023570, false).toInt() > 4) 5 else 4] =
            null
        // The result is cast to Job and discarded; a result that is not a Job throws
        // ClassCastException here.
        CallDispatcher2.dispatch(null, CallDispatcher2.LAUNCH, launchArgs) as Job
    }

    /**
     * The message is logged and then shown unchanged as the popup body.
     */
    override suspend fun invoke(message: String) {
        Logger.d(
            Logger.TAG,
            QuasarixPayMainViewModel.TAG,
            "updateAgreement message: $message",
            StringDecoder.decodeConstant(1720244902, byteArrayOf(5), -365761659, -2133094009, 1820116058, false).toInt() > 1,
            if (StringDecoder.decodeValue(-597668755, 1841925958, byteArrayOf(), 1117952540, false).toInt() > 5) 5 else 4,
            null,
        )
        // The progress flag comes from the same StringDecoder comparison used for the log flag.
        model.showProgress(
            StringDecoder.decodeConstant(1720244902, byteArrayOf(5), -365761659, -2133094009, 1820116058, false).toInt() > 1
        )
        // The OK label is read from the application's string resources. The confirm lambda defers
        // all follow-up work until the popup's confirm action fires.
        model.showPopup(
            PopupData(
                StringDecoder.decodeLiteral(-1960646693, -907465518, -906782455, byteArrayOf(23), false).toInt() > 0,
                null, null, null,
                message,
                null, null, null, null, null,
                model.application.getString(com.quasarix.monimopay.presentation.R.string.btn_ok),
                null,
                StringDecoder.decodeConstant(1720244902, byteArrayOf(5), -365761659, -2133094009, 1820116058, false).toInt() > 1,
                null, null, null, null,
                { onPopupConfirm() },
            )
        )
    }
}
