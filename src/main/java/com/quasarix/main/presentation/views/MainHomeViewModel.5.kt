package com.quasarix.main.presentation.views

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.mover.PayType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppPreferenceStore
import unnamed.CallDispatcher2
import unnamed.CodeRouter
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.UriCallRouter

class MainHomeViewModel(
    val quasarixPayConfigValue: AppPreferenceStore,
) : BaseViewModel() {

    private fun goQuasarixPayMain(
        moveTo: String = StringDecoder.decodeBytesFirstFourKeys(
            byteArrayOf(),
            -1371370577,
            1988440074,
            512262640,
            1718615690,
            false
        ),
        prefSavedSchemeInfo: String,
    ) {
        Integer.parseInt(
            StringDecoder.decodeBytesFifthFourKeys(-2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false)
        )

        // Turns the saved scheme info into a Uri through the dispatcher.
        val uriArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeBytesSecondFourKeys(
                        -2021675193, byteArrayOf(6), 889484511, -299716440, -2005602076, false
                    )
                ) > 0
            ) 1 else 0
        )
        uriArgs[if (Integer.parseInt(
                StringDecoder.decodeBytesFifthFourKeys(
                    -2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false
                )
            ) > 1
        ) 1 else 0] = prefSavedSchemeInfo
        val schemeInfoUri: Uri? =
            CodeRouter.invokeCall(null, CodeRouter.STRING_TO_URI, uriArgs) as Uri?
        quasarixPayConfigValue.setLastLogin(
            StringDecoder.decodeBytesFirstFourKeys(byteArrayOf(), -1371370577, 1988440074, 512262640, 1718615690, false)
        )

        var schemeAction: CharSequence? = moveTo
        // An empty moveTo is replaced by a value read from the scheme info Uri.
        if (if ((CallDispatcher2.dispatch(
                    schemeAction,
                    CallDispatcher2.CHAR_SEQUENCE_LENGTH,
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(
                                StringDecoder.decodeBytesFifthFourKeys(
                                    -2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false
                                )
                            ) > 1
                        ) 1 else 0
                    )
                ) as Int) == 0
            ) Integer.parseInt(
                StringDecoder.decodeBytesSecondFourKeys(
                    -2021675193, byteArrayOf(6), 889484511, -299716440, -2005602076, false
                )
            ) > 0
            else Integer.parseInt(
                StringDecoder.decodeBytesFifthFourKeys(
                    -2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false
                )
            ) > 1
        ) {
            Integer.parseInt(
                StringDecoder.decodeBytesFifthFourKeys(
                    -2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false
                )
            )
            val queryKey = StringDecoder.decodeBytesFifthFourKeys(
                1828636205, 466328207, -1628591403, -796199628, byteArrayOf(), false
            )
            val queryArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeBytesSecondFourKeys(
                            -2021675193, byteArrayOf(6), 889484511, -299716440, -2005602076, false
                        )
                    ) > 0
                ) 1 else 0
            )
            queryArgs[if (Integer.parseInt(
                    StringDecoder.decodeBytesFifthFourKeys(
                        -2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false
                    )
                ) > 1
            ) 1 else 0] = queryKey
            schemeAction =
                UriCallRouter.invokeCall(schemeInfoUri, UriCallRouter.URI_GET_STRING, queryArgs) as String?
        }
        val action = schemeAction as String?
        Logger.d(msg = "goQuasarixPayMain action : $action")

        viewModelScope.launch {
            val pairs = arrayOfNulls<Pair<*, *>>(
                if (Integer.parseInt(
                        StringDecoder.decodeBytesThirdThreeKeys(1601746486, 278255134, byteArrayOf(-82), -800493101, false)
                    ) > 0
                ) 1 else 0
            )
            val pairIndex = if (Integer.parseInt(
                    StringDecoder.decodeBytesFirstThreeKeys(byteArrayOf(-94), 1058865446, -1298963009, 478170298, false)
                ) > 1
            ) 1 else 0
            val pairKey = StringDecoder.decodeBytesFourthThreeKeys(1343771479, -713097411, 1067819231, byteArrayOf(), false)
            val pairValue = action
            val pairArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeBytesFourthThreeKeys(-1382451342, 1920379887, 1723575131, byteArrayOf(), false)
                    ) > 1
                ) 2 else 1
            )
            pairArgs[if (Integer.parseInt(
                    StringDecoder.decodeBytesFirstThreeKeys(byteArrayOf(-94), 1058865446, -1298963009, 478170298, false)
                ) > 1
            ) 1 else 0] = pairKey
            pairArgs[if (Integer.parseInt(
                    StringDecoder.decodeBytesThirdThreeKeys(1601746486, 278255134, byteArrayOf(-82), -800493101, false)
                ) > 0
            ) 1 else 0] = pairValue
            pairs[pairIndex] = CallDispatcher2.dispatch(null, CallDispatcher2.MAKE_PAIR, pairArgs) as Pair<*, *>?
            val bundleArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeBytesThirdThreeKeys(1601746486, 278255134, byteArrayOf(-82), -800493101, false)
                    ) > 0
                ) 1 else 0
            )
            bundleArgs[if (Integer.parseInt(
                    StringDecoder.decodeBytesFirstThreeKeys(byteArrayOf(-94), 1058865446, -1298963009, 478170298, false)
                ) <= 1
            ) 0 else 1] = pairs

            moveToPay(
                PayType.PAY_MAIN,
                CallDispatcher2.dispatch(null, CallDispatcher2.PAIRS_TO_BUNDLE, bundleArgs) as Bundle
            )
        }
    }

    private fun goQuasarixPayRegister(prefSavedSchemeInfo: String) {
        val scopeArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeBytesSecondFourKeys(
                        -2021675193, byteArrayOf(6), 889484511, -299716440, -2005602076, false
                    )
                ) > 0
            ) 1 else 0
        )
        scopeArgs[if (Integer.parseInt(
                StringDecoder.decodeBytesFifthFourKeys(
                    -2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false
                )
            ) > 1
        ) 1 else 0] = this
        val scope = CallDispatcher2.dispatch(null, CallDispatcher2.VIEW_MODEL_SCOPE, scopeArgs) as CoroutineScope?

        val moveToRegister: suspend CoroutineScope.() -> Unit = {
            val pairs = arrayOfNulls<Pair<*, *>>(
                if (Integer.parseInt(
                        StringDecoder.decodeBytesThirdFourKeys(
                            1357159155, -1159158955, byteArrayOf(51), 692308858, -498305038, false
                        )
                    ) > 0
                ) 1 else 0
            )
            val pairIndex = if (Integer.parseInt(
                    StringDecoder.decodeBytesFifthFourKeys(
                        119460921, 1874077301, 1800954208, -838335462, byteArrayOf(), false
                    )
                ) > 1
            ) 1 else 0
            val pairKey = StringDecoder.decodeBytesFirstTwoKeys(byteArrayOf(), -20871217, -1806191971, false)
            val pairValue = prefSavedSchemeInfo
            val pairArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeBytesFourthThreeKeys(-1387002763, 981707667, 1952683570, byteArrayOf(), false)
                    ) > 1
                ) 2 else 1
            )
            pairArgs[if (Integer.parseInt(
                    StringDecoder.decodeBytesFifthFourKeys(
                        119460921, 1874077301, 1800954208, -838335462, byteArrayOf(), false
                    )
                ) > 1
            ) 1 else 0] = pairKey
            pairArgs[if (Integer.parseInt(
                    StringDecoder.decodeBytesThirdFourKeys(
                        1357159155, -1159158955, byteArrayOf(51), 692308858, -498305038, false
                    )
                ) > 0
            ) 1 else 0] = pairValue
            pairs[pairIndex] = CallDispatcher2.dispatch(null, CallDispatcher2.MAKE_PAIR, pairArgs) as Pair<*, *>?
            val bundleArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeBytesThirdFourKeys(
                            1357159155, -1159158955, byteArrayOf(51), 692308858, -498305038, false
                        )
                    ) > 0
                ) 1 else 0
            )
            bundleArgs[if (Integer.parseInt(
                    StringDecoder.decodeBytesFifthFourKeys(
                        119460921, 1874077301, 1800954208, -838335462, byteArrayOf(), false
                    )
                ) <= 1
            ) 0 else 1] = pairs

            moveToPay(
                PayType.PAY_REGISTER,
                CallDispatcher2.dispatch(null, CallDispatcher2.PAIRS_TO_BUNDLE, bundleArgs) as Bundle
            )
        }

        // Arguments of the dispatched launch: scope, context, start, block, default mask, marker.
        val launchMask = if (Integer.parseInt(
                StringDecoder.decodeBytesFourthThreeKeys(-118310697, 1363858379, -190996980, byteArrayOf(), false)
            ) > 2
        ) 3 else 2
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(
                StringDecoder.decodeBytesFifthFourKeys(
                    -2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false
                )
            ) > 1
        ) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(
                StringDecoder.decodeBytesSecondFourKeys(
                    -2021675193, byteArrayOf(6), 889484511, -299716440, -2005602076, false
                )
            ) > 0
        ) 1 else 0] = null
        launchArgs[if (Integer.parseInt(
                StringDecoder.decodeBytesFourthFourKeys(
                    343813017, 1902926413, 2138045567, byteArrayOf(-89), 733142870, false
                )
            ) > 1
        ) 2 else 1] = null
        launchArgs[if (Integer.parseInt(
                StringDecoder.decodeBytesFourthThreeKeys(-118310697, 1363858379, -190996980, byteArrayOf(), false)
            ) > 2
        ) 3 else 2] = moveToRegister
        launchArgs[if (Integer.parseInt(
                StringDecoder.decodeBytesThirdFourKeys(
                    1150587132, -356716910, byteArrayOf(-107), -1669774708, 1223298631, false
                )
            ) > 3
        ) 4 else 3] = launchMask
        launchArgs[if (Integer.parseInt(
                StringDecoder.decodeBytesSecondFourKeys(
                    -1393511171, byteArrayOf(-65), -1445911777, 118543677, 1819726807, false
                )
            ) > 4
        ) 5 else 4] = null
        CallDispatcher2.dispatch(null, CallDispatcher2.LAUNCH_COROUTINE, launchArgs) as Job?

        clearQuasarixPaySchemeInfo()
    }

}
