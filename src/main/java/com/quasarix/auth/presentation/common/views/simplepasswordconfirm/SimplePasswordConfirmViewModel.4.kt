package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.storage.EmergencyLinkData
import kotlinx.coroutines.CoroutineScope
import unnamed.CallDispatcher
import unnamed.IMultiFunnelController
import unnamed.Logger
import unnamed.StringDecoder

class SimplePasswordConfirmViewModel : BaseViewModel(), IMultiFunnelController {

    @JvmField
    val TAG: String

    private fun checkQuaviFen() {
        Logger.log(
            Logger.INSTANCE, TAG,
            StringDecoder.decodeKeyFirst(-752462336, byteArrayOf(), -107161982, -1017222543, false),
            Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(44), -1153815699, 548461580, false)) > 1,
            if (Integer.parseInt(
                    StringDecoder.decodeWithThreeKeys(byteArrayOf(32), -1008286813, 368172761, 2064088466, false)
                ) > 3
            ) 4 else 3,
            null
        )

        // Resolves the view model's coroutine scope through the call dispatcher
        val scopeArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeThreeKeysFirst(892411673, 1948243939, -1466284830, byteArrayOf(86), false)
                ) > 0
            ) 1 else 0
        )
        scopeArgs[if (Integer.parseInt(
                StringDecoder.decodeWithTwoKeys(byteArrayOf(44), -1153815699, 548461580, false)
            ) > 1
        ) 1 else 0] = this
        val scope = CallDispatcher.dispatch(null, CallDispatcher.VIEW_MODEL_SCOPE, scopeArgs) as CoroutineScope

        val block: suspend CoroutineScope.() -> Unit = {
            showProgressDialog()
            val id = StringDecoder.decodeWithFourKeys(
                byteArrayOf(), 1679486830, -104774571, 948300777, -2014252514, false
            )
            val linkData: EmergencyLinkData = appOptionManager.getLinkData()
            sendEmergencyLink(id, linkData)
        }

        val defaultMask = if (Integer.parseInt(
                StringDecoder.decodeKeyFirst(-1127154969, byteArrayOf(), -463029311, 984256149, false)
            ) > 2
        ) 3 else 2

        // Launches the block in the scope through the call dispatcher, with default context and start
        val launchId = CallDispatcher.LAUNCH
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(
                StringDecoder.decodeWithTwoKeys(byteArrayOf(44), -1153815699, 548461580, false)
            ) > 1
        ) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(
                StringDecoder.decodeThreeKeysFirst(892411673, 1948243939, -1466284830, byteArrayOf(86), false)
            ) > 0
        ) 1 else 0] = null
        launchArgs[if (Integer.parseInt(
                StringDecoder.decodeTwoKeysFirst(933069787, -655944558, byteArrayOf(), 1031523083, false)
            ) > 3
        ) 3 else 2] = null
        launchArgs[if (Integer.parseInt(
                StringDecoder.decodeKeyFirst(-1127154969, byteArrayOf(), -463029311, 984256149, false)
            ) > 4
        ) 4 else 3] = block
        launchArgs[if (Integer.parseInt(
                StringDecoder.decodeWithThreeKeys(byteArrayOf(32), -1008286813, 368172761, 2064088466, false)
            ) > 5
        ) 5 else 4] = defaultMask
        launchArgs[5] = null
        CallDispatcher.dispatch(null, launchId, launchArgs)
    }

}
