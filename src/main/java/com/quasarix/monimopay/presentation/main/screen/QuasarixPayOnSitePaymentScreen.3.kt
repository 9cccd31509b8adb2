package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.quasarix.common.model.apc.Card
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.model.data.SmallBannerUiData
import unnamed.CallDispatcher2
import unnamed.StringDecoder

// Reads the boolean held by the state; the read and the unboxing both go through the dispatcher.
private fun readBooleanState(state: MutableState<Boolean>): Boolean {
    try {
        StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt()
        val value = CallDispatcher2.dispatch(
            state, CallDispatcher2.STATE_GET,
            arrayOfNulls<Any>(
                if (StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt() > 1) 1 else 0
            )
        )
        return CallDispatcher2.dispatch(
            value as Boolean?, CallDispatcher2.BOOLEAN_VALUE,
            arrayOfNulls<Any>(
                if (StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt() <= 1) 0 else 1
            )
        ) as Boolean
    } catch (undeclared: Throwable) {
        throw rethrow(undeclared)
    }
}

// Checks the captured arguments, then restarts the screen with updated change flags.
private fun restartScreen(
    modifier: Modifier,
    model: QuasarixPayMainViewModel,
    model1: QuasarixPayTermsViewModel,
    model2: QuasarixPayManageViewModel,
    function: Function2<*, *, *>,
    changed: Int,
    defaults: Int,
    composer: Composer,
    force: Int
): Unit {
    try {
        val modelName = StringDecoder.decode(1679755393, 991853755, byteArrayOf(), false)
        val checkId = CallDispatcher2.CHECK_PARAMETER
        val modelArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1038865096, byteArrayOf(50), 810623496, 112843772, false).toInt() > 1) 2 else 1
        )
        modelArgs[if (StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt() > 1) 1 else 0] = model
        modelArgs[if (StringDecoder.decode(byteArrayOf(), 658757903, 1026417941, -1169262085, -603378239, false).toInt() > 0) 1 else 0] = modelName
        CallDispatcher2.dispatch(null, checkId, modelArgs)
        val model1Name = StringDecoder.decode(byteArrayOf(), -1576398193, -922436313, -826531928, -2077260146, false)
        val checkId1 = CallDispatcher2.CHECK_PARAMETER
        val model1Args = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1038865096, byteArrayOf(50), 810623496, 112843772, false).toInt() > 1) 2 else 1
        )
        model1Args[if (StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt() > 1) 1 else 0] = model1
        model1Args[if (StringDecoder.decode(byteArrayOf(), 658757903, 1026417941, -1169262085, -603378239, false).toInt() > 0) 1 else 0] = model1Name
        CallDispatcher2.dispatch(null, checkId1, model1Args)
        val model2Name = StringDecoder.decode(1231700597, -1227758129, byteArrayOf(), 1452882017, -560291344, false)
        val checkId2 = CallDispatcher2.CHECK_PARAMETER
        val model2Args = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1038865096, byteArrayOf(50), 810623496, 112843772, false).toInt() <= 3) 2 else 3
        )
        model2Args[if (StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt() > 1) 1 else 0] = model2
        model2Args[if (StringDecoder.decode(byteArrayOf(), 658757903, 1026417941, -1169262085, -603378239, false).toInt() > 0) 1 else 0] = model2Name
        CallDispatcher2.dispatch(null, checkId2, model2Args)
        val functionName = StringDecoder.decode(byteArrayOf(), -191585478, 300971756, 1266589809, -410713062, false)
        val checkId3 = CallDispatcher2.CHECK_PARAMETER
        val functionArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1038865096, byteArrayOf(50), 810623496, 112843772, false).toInt() > 1) 2 else 1
        )
        functionArgs[0] = function
        functionArgs[1] = functionName
        CallDispatcher2.dispatch(null, checkId3, functionArgs)
        val flagsArgs = arrayOfNulls<Any>(1)
        val flagsId = CallDispatcher2.FLAGS_UPDATE
        flagsArgs[0] = changed or 1
        QuasarixPayOnSitePaymentScreen(
            modifier, model, model1, model2, function, composer,
            CallDispatcher2.dispatch(null, flagsId, flagsArgs) as Int, defaults
        )
        return Unit
    } catch (undeclared: Throwable) {
        throw rethrow(undeclared)
    }
}

// Boxes the value and stores it in the state through the dispatcher.
private fun writeBooleanState(state: MutableState<Boolean>, value: Boolean) {
    try {
        val boxId = CallDispatcher2.BOX_BOOLEAN
        val boxArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(), 658757903, 1026417941, -1169262085, -603378239, false).toInt() > 0) 1 else 0
        )
        boxArgs[if (StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt() > 1) 1 else 0] = value
        val boxed = CallDispatcher2.dispatch(null, boxId, boxArgs) as Boolean?
        StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt()
        val setId = CallDispatcher2.STATE_SET
        val setArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(), 658757903, 1026417941, -1169262085, -603378239, false).toInt() > 0) 1 else 0
        )
        setArgs[if (StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt() <= 1) 0 else 1] = boxed
        CallDispatcher2.dispatch(state, setId, setArgs)
    } catch (undeclared: Throwable) {
        throw rethrow(undeclared)
    }
}

private fun readCardState(state: MutableState<Card?>): Card? {
    try {
        StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt()
        val value = CallDispatcher2.dispatch(
            state, CallDispatcher2.STATE_GET,
            arrayOfNulls<Any>(
                if (StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt() <= 1) 0 else 1
            )
        )
        return value as Card?
    } catch (undeclared: Throwable) {
        throw rethrow(undeclared)
    }
}

private fun writeCardState(state: MutableState<Card?>, card: Card?) {
    try {
        StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt()
        val setId = CallDispatcher2.STATE_SET
        val setArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(), 658757903, 1026417941, -1169262085, -603378239, false).toInt() > 0) 1 else 0
        )
        setArgs[if (StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt() <= 1) 0 else 1] = card
        CallDispatcher2.dispatch(state, setId, setArgs)
    } catch (undeclared: Throwable) {
        throw rethrow(undeclared)
    }
}

private fun readBannerState(state: MutableState<SmallBannerUiData?>): SmallBannerUiData? {
    try {
        StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt()
        val value = CallDispatcher2.dispatch(
            state, CallDispatcher2.STATE_GET,
            arrayOfNulls<Any>(
                if (StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt() <= 1) 0 else 1
            )
        )
        return value as SmallBannerUiData?
    } catch (undeclared: Throwable) {
        throw rethrow(undeclared)
    }
}

private fun writeBannerState(state: MutableState<SmallBannerUiData?>, data: SmallBannerUiData?) {
    try {
        StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt()
        val setId = CallDispatcher2.STATE_SET
        val setArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(), 658757903, 1026417941, -1169262085, -603378239, false).toInt() > 0) 1 else 0
        )
        setArgs[if (StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt() <= 1) 0 else 1] = data
        CallDispatcher2.dispatch(state, setId, setArgs)
    } catch (undeclared: Throwable) {
        throw rethrow(undeclared)
    }
}
