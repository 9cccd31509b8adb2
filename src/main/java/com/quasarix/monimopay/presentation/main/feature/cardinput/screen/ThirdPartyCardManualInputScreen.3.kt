package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import androidx.compose.runtime.Composer
import com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.util.compose.component.PopupData
import unnamed.CallDispatcher2
import unnamed.StringDecoder

// Restart lambda of the screen: passes each argument with its decoded name through the
// call dispatcher, then recomposes the screen with the updated changed flags.
private fun thirdPartyCardManualInputScreenLambda17(
    flag: Boolean,
    popupData: PopupData,
    manageViewModel: QuasarixPayManageViewModel,
    cardInputViewModel: ThirdPartyCardManualInputViewModel,
    filterViewModel: QuasarixPayNFilterViewModel,
    onClick: () -> Unit,
    onDone: () -> Unit,
    changed: Int,
    defaults: Int,
    composer: Composer,
    force: Int,
) {
    val popupDataName = StringDecoder.decodeName(268385922, 52776915, -1809466774, 1386292693,
        byteArrayOf(), false)
    val popupDataCheckId = CallDispatcher2.parameterCheckId
    val firstCount = StringDecoder.decodeDigits(-1690244038, 598895169, 1138133049, byteArrayOf(97),
        -427576337, false).toInt()
    val pairSize = 2
    val popupDataArgs = arrayOfNulls<Any>(if (firstCount > 1) 2 else 1)
    popupDataArgs[if (StringDecoder.decodeDigits(-1303104105, 1025957626, -655356910, byteArrayOf(-123),
            -1534306518, false).toInt() > 1) 1 else 0] = popupData
    popupDataArgs[if (StringDecoder.decodeNumber(-562617453, byteArrayOf(89), 1219153665, 618126321,
            1077809418, false).toInt() > 0) 1 else 0] = popupDataName
    CallDispatcher2.dispatch(null, popupDataCheckId, popupDataArgs)

    val manageViewModelName = StringDecoder.decodeLabel(409390621, -532531602,
        byteArrayOf(),
        -1457344108, false)
    val manageViewModelCheckId = CallDispatcher2.parameterCheckId
    val manageViewModelArgs = arrayOfNulls<Any>(if (StringDecoder.decodeDigits(-1690244038, 598895169,
            1138133049, byteArrayOf(97), -427576337, false).toInt() > 1) 2 else 1)
    manageViewModelArgs[if (StringDecoder.decodeDigits(-1303104105, 1025957626, -655356910,
            byteArrayOf(-123), -1534306518, false).toInt() > 1) 1 else 0] = manageViewModel
    manageViewModelArgs[if (StringDecoder.decodeNumber(-562617453, byteArrayOf(89), 1219153665,
            618126321, 1077809418, false).toInt() > 0) 1 else 0] = manageViewModelName
    CallDispatcher2.dispatch(null, manageViewModelCheckId, manageViewModelArgs)

    val cardInputViewModelName = StringDecoder.decodeKey(1588267639, 1706753339,
        byteArrayOf(), false)
    val cardInputViewModelCheckId = CallDispatcher2.parameterCheckId
    val cardInputViewModelArgs = arrayOfNulls<Any>(if (StringDecoder.decodeDigits(-1690244038, 598895169,
            1138133049, byteArrayOf(97), -427576337, false).toInt() <= 3) 2 else 3)
    cardInputViewModelArgs[if (StringDecoder.decodeDigits(-1303104105, 1025957626, -655356910,
            byteArrayOf(-123), -1534306518, false).toInt() > 1) 1 else 0] = cardInputViewModel
    cardInputViewModelArgs[if (StringDecoder.decodeNumber(-562617453, byteArrayOf(89), 1219153665,
            618126321, 1077809418, false).toInt() > 0) 1 else 0] = cardInputViewModelName
    CallDispatcher2.dispatch(null, cardInputViewModelCheckId, cardInputViewModelArgs)

    val filterViewModelName = StringDecoder.decodeText(byteArrayOf(),
        -229599337, -465629051, -1140753258, false)
    val filterViewModelCheckId = CallDispatcher2.parameterCheckId
    val filterViewModelArgs = arrayOfNulls<Any>(if (StringDecoder.decodeDigits(-1690244038, 598895169,
            1138133049, byteArrayOf(97), -427576337, false).toInt() <= 1) 1 else pairSize)
    filterViewModelArgs[0] = filterViewModel
    filterViewModelArgs[1] = filterViewModelName
    CallDispatcher2.dispatch(null, filterViewModelCheckId, filterViewModelArgs)

    val emptyArgs = arrayOf<Any?>()
    CallDispatcher2.dispatch(null, CallDispatcher2.parameterCheckId, emptyArgs)
    val moreEmptyArgs = arrayOf<Any?>()
    CallDispatcher2.dispatch(null, CallDispatcher2.parameterCheckId, moreEmptyArgs)

    val flagsArgs = arrayOfNulls<Any>(1)
    val flagsUpdateId = CallDispatcher2.flagsUpdateId
    flagsArgs[0] = changed or 1
    ThirdPartyCardManualInputScreen(flag, popupData, manageViewModel, cardInputViewModel, filterViewModel,
        onClick, onDone, composer,
        CallDispatcher2.dispatch(null, flagsUpdateId, flagsArgs) as Int, defaults)
}
