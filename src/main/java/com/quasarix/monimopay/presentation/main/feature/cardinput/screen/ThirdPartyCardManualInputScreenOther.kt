/*
 * Re-enters ThirdPartyCardManualInputScreen with the same arguments after running a fixed sequence
 * of CallDispatcher2 calls. For popupData, both view models and filterViewModel in turn, it builds
 * an array holding the argument and a string from StringDecoder and dispatches it under
 * parameterCheckId; two empty dispatches follow. Finally, it sets bit 0 of the changed mask,
 * passes the mask through the flagsUpdateId dispatch, and hands the Int result to the screen along
 * with the same composer and defaults.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

// Lines of ThirdPartyCardManualInputScreen.kt of another version (the decompiled restart function of the screen, which nothing calls and which passes arguments the screen does not take); kept out of the build.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.quasarix.monimopay.data.model.apc.CardListUiData
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.model.data.CheckedWrapperData
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.flow.MutableStateFlow
import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData
import unnamed.StringDecoder
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.model.data.toCheckedWrapperDataList
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.util.compose.data.NFilterEvent
import unnamed.Logger
import androidx.compose.runtime.Composer
import unnamed.CallDispatcher2
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.auth.cardnumber.data.InputField
import com.quasarix.monimopay.presentation.register.screen.CvcHintBottomSheet
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.STLcnt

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
    // In the popupData block, the string and the argument share one array, sized 2 or 1 by a
    // decoded comparison.
    val popupDataName = StringDecoder.decodeName(268385922, 52776915, -1809466774, 1386292693,
        byteArrayOf(), false)
    // All six parameter dispatches in this function use the same parameterCheckId.
    val popupDataCheckId = CallDispatcher2.parameterCheckId
    val firstCount = StringDecoder.decodeDigits(-1690244038, 598895169, 1138133049, byteArrayOf(97),
        -427576337, false).toInt()
    // pairSize serves only as the two-slot size for the filterViewModel array.
    val pairSize = 2
    val popupDataArgs = arrayOfNulls<Any>(if (firstCount > 1) 2 else 1)
    // Each value's slot comes from its own decoded comparison, so the argument and its string may
    // land at 0 and 1 in either order.
    popupDataArgs[if (StringDecoder.decodeDigits(-1303104105, 1025957626, -655356910, byteArrayOf(-123),
            -1534306518, false).toInt() > 1) 1 else 0] = popupData
    popupDataArgs[if (StringDecoder.decodeNumber(-562617453, byteArrayOf(89), 1219153665, 618126321,
            1077809418, false).toInt() > 0) 1 else 0] = popupDataName
    // Dispatched with a null receiver; the return value is discarded.
    CallDispatcher2.dispatch(null, popupDataCheckId, popupDataArgs)

    // manageViewModel goes through the same size and slot choices as popupData, reusing identical
    // decoder calls.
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
    // Each dispatch completes before the next block starts, so the checks run in parameter order:
    // popupData, manageViewModel, cardInputViewModel, filterViewModel.
    CallDispatcher2.dispatch(null, manageViewModelCheckId, manageViewModelArgs)

    val cardInputViewModelName = StringDecoder.decodeKey(1588267639, 1706753339,
        byteArrayOf(), false)
    val cardInputViewModelCheckId = CallDispatcher2.parameterCheckId
    // Unlike the other blocks, this array has 2 slots when the decoded number is at most 3 and 3
    // slots otherwise, so a third slot may stay null.
    val cardInputViewModelArgs = arrayOfNulls<Any>(if (StringDecoder.decodeDigits(-1690244038, 598895169,
            1138133049, byteArrayOf(97), -427576337, false).toInt() <= 3) 2 else 3)
    cardInputViewModelArgs[if (StringDecoder.decodeDigits(-1303104105, 1025957626, -655356910,
            byteArrayOf(-123), -1534306518, false).toInt() > 1) 1 else 0] = cardInputViewModel
    cardInputViewModelArgs[if (StringDecoder.decodeNumber(-562617453, byteArrayOf(89), 1219153665,
            618126321, 1077809418, false).toInt() > 0) 1 else 0] = cardInputViewModelName
    CallDispatcher2.dispatch(null, cardInputViewModelCheckId, cardInputViewModelArgs)

    // filterViewModel's string comes from a decodeText overload that takes the byte array first.
    val filterViewModelName = StringDecoder.decodeText(byteArrayOf(),
        -229599337, -465629051, -1140753258, false)
    val filterViewModelCheckId = CallDispatcher2.parameterCheckId
    // The size is 1 when the decoded number is at most 1, and pairSize otherwise; the argument and
    // string then take the fixed slots 0 and 1.
    val filterViewModelArgs = arrayOfNulls<Any>(if (StringDecoder.decodeDigits(-1690244038, 598895169,
            1138133049, byteArrayOf(97), -427576337, false).toInt() <= 1) 1 else pairSize)
    filterViewModelArgs[0] = filterViewModel
    filterViewModelArgs[1] = filterViewModelName
    CallDispatcher2.dispatch(null, filterViewModelCheckId, filterViewModelArgs)

    // Two more parameter-check dispatches follow, each with its own fresh empty array.
    val emptyArgs = arrayOf<Any?>()
    CallDispatcher2.dispatch(null, CallDispatcher2.parameterCheckId, emptyArgs)
    val moreEmptyArgs = arrayOf<Any?>()
    CallDispatcher2.dispatch(null, CallDispatcher2.parameterCheckId, moreEmptyArgs)

    // The mask travels in a one-slot array, the only argument of the flagsUpdateId dispatch.
    val flagsArgs = arrayOfNulls<Any>(1)
    val flagsUpdateId = CallDispatcher2.flagsUpdateId
    // Setting bit 0 leaves the other bits of changed intact, e.g. 6 (0b110) becomes 7 (0b111), and
    // 7 stays 7.
    flagsArgs[0] = changed or 1
    // Arguments reach the screen in the order received, and defaults passes through unchanged. The
    // dispatch result is cast to Int, so a non-Int return would throw ClassCastException.
    ThirdPartyCardManualInputScreen(flag, popupData, manageViewModel, cardInputViewModel, filterViewModel,
        onClick, onDone, composer,
        CallDispatcher2.dispatch(null, flagsUpdateId, flagsArgs) as Int, defaults)
}
