package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.quasarix.common.model.apc.Card
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.model.data.SmallBannerUiData
import unnamed.CallDispatcher
import unnamed.StringDecoder

// Array sizes and slot indices are computed from decoded constants.
private fun setCurrentEnabled(
    currentEnabledState: MutableState<Boolean>,
    enabled: Boolean
): Unit = try {
    val boxId = CallDispatcher.readItemFlgId
    val boxArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0
    )
    boxArgs[if (Integer.parseInt(StringDecoder.decodeFlag(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0] = enabled
    val boxed = CallDispatcher.trace(null, boxId, boxArgs) as Boolean?
    Integer.parseInt(StringDecoder.decodeFlag(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val writeId = CallDispatcher.writeItemFlgId
    val writeArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0
    )
    writeArgs[if (Integer.parseInt(StringDecoder.decodeFlag(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1] = boxed
    CallDispatcher.trace(currentEnabledState, writeId, writeArgs)
    Unit
} catch (thrown: Throwable) {
    throw rethrow<Throwable>(thrown)
}

private fun restartQuasarixPayOnSitePaymentScreenImpl(
    modifier: Modifier,
    mainViewModel: QuasarixPayMainViewModel,
    termsViewModel: QuasarixPayTermsViewModel,
    manageViewModel: QuasarixPayManageViewModel,
    enabled: Boolean,
    selectedCard: Card?,
    cardsList: List<Card>,
    offersList: List<SmallBannerUiData>,
    quasarixPayHeaderData: SmallBannerUiData?,
    quasarixPayMultiCardsTopContent: (@Composable () -> Unit)?,
    quasarixPayMultiCardsBottomContent: (@Composable () -> Unit)?,
    onEvent: (Event) -> Unit,
    changed: Int,
    defaults: Int,
    composer: Composer?,
    ignoredChanged: Int
): Unit = try {
    val modifierName = StringDecoder.decodeLabel(1662381551, byteArrayOf(), -950644588, false)
    val modifierCheckId = CallDispatcher.checkParameterId
    val modifierArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeCount(-1038865096, byteArrayOf(50), 810623496, 112843772, false)) > 1) 2 else 1
    )
    modifierArgs[if (Integer.parseInt(StringDecoder.decodeFlag(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0] = modifier
    modifierArgs[if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0] = modifierName
    CallDispatcher.trace(null, modifierCheckId, modifierArgs)

    val mainViewModelName = StringDecoder.decodeName(1679755393, 991853755, byteArrayOf(), false)
    val mainViewModelCheckId = CallDispatcher.checkParameterId
    val mainViewModelArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeCount(-1038865096, byteArrayOf(50), 810623496, 112843772, false)) > 3) 3 else 2
    )
    mainViewModelArgs[if (Integer.parseInt(StringDecoder.decodeFlag(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0] = mainViewModel
    mainViewModelArgs[if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0] = mainViewModelName
    CallDispatcher.trace(null, mainViewModelCheckId, mainViewModelArgs)

    val termsViewModelName = StringDecoder.decodeText(byteArrayOf(), -1576398193, -922436313, -826531928, -2077260146, false)
    val termsViewModelCheckId = CallDispatcher.checkParameterId
    val termsViewModelArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeCount(-1038865096, byteArrayOf(50), 810623496, 112843772, false)) > 3) 3 else 2
    )
    termsViewModelArgs[if (Integer.parseInt(StringDecoder.decodeFlag(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0] = termsViewModel
    termsViewModelArgs[if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0] = termsViewModelName
    CallDispatcher.trace(null, termsViewModelCheckId, termsViewModelArgs)

    val manageViewModelName = StringDecoder.decodeKey(1231700597, -1227758129, byteArrayOf(), 1452882017, -560291344, false)
    val manageViewModelCheckId = CallDispatcher.checkParameterId
    val manageViewModelArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeCount(-1038865096, byteArrayOf(50), 810623496, 112843772, false)) > 3) 3 else 2
    )
    manageViewModelArgs[0] = manageViewModel
    manageViewModelArgs[1] = manageViewModelName
    CallDispatcher.trace(null, manageViewModelCheckId, manageViewModelArgs)

    CallDispatcher.trace(null, CallDispatcher.checkParameterId, emptyArray<Any>())
    CallDispatcher.trace(null, CallDispatcher.checkParameterId, emptyArray<Any>())
    CallDispatcher.trace(null, CallDispatcher.checkParameterId, emptyArray<Any>())
    CallDispatcher.trace(null, CallDispatcher.checkParameterId, emptyArray<Any>())
    CallDispatcher.trace(null, CallDispatcher.checkParameterId, emptyArray<Any>())
    CallDispatcher.trace(null, CallDispatcher.checkParameterId, emptyArray<Any>())

    val changedArgs = arrayOfNulls<Any>(1)
    val changedFlagsId = CallDispatcher.changedFlagsId
    changedArgs[0] = changed or 1
    QuasarixPayOnSitePaymentScreenImpl(
        modifier,
        mainViewModel,
        termsViewModel,
        manageViewModel,
        enabled,
        selectedCard,
        cardsList,
        offersList,
        quasarixPayHeaderData,
        quasarixPayMultiCardsTopContent,
        quasarixPayMultiCardsBottomContent,
        onEvent,
        composer,
        CallDispatcher.trace(null, changedFlagsId, changedArgs) as Int,
        CallDispatcher.trace(null, CallDispatcher.changedFlagsId, arrayOf<Any?>(defaults)) as Int
    )
    Unit
} catch (thrown: Throwable) {
    throw rethrow<Throwable>(thrown)
}
