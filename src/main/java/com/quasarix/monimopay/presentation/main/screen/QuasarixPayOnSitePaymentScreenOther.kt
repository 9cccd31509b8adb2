/*
 * Holds two helpers that compose the on-site payment screen or its Impl again with the arguments
 * they were given, plus a preview with mock cards. Each helper first hands its arguments one by
 * one to a dispatched check. It builds a name with StringDecoder, takes the dispatcher's
 * check-parameter id, fills an argument array with the value and that name, and calls dispatch or
 * trace. After the checks it sets bit 0 of changed, sends the flags through the dispatcher's flags
 * id and calls the screen with the Int that comes back. Any Throwable goes to rethrow, and the
 * result is thrown. The preview gets its view models from Hilt and routes its selection callbacks
 * through MethodDispatcher.
 */
package com.quasarix.monimopay.presentation.main.screen

// Lines of QuasarixPayOnSitePaymentScreen.kt of another version (decompiled restart functions nothing calls, with signatures the screens here lack, and a preview passing mock params the Impl does not take); kept out of the build.

import com.quasarix.monimopay.presentation.main.requestPaymentCardOption
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.theme.quasarixTypography
import unnamed.StringDecoder
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.quasarix.common.model.apc.Card
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.model.data.BankBannerData
import com.quasarix.monimopay.presentation.main.model.data.SmallBannerUiData
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.STLcnt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import unnamed.CallDispatcher2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.main.model.data.PaymentDetailData
import com.quasarix.monimopay.presentation.main.model.data.SimpleTerms
import com.quasarix.monimopay.presentation.main.model.data.paymentCardStatus
import com.quasarix.monimopay.presentation.main.model.data.toCheckedWrapperDataList
import com.quasarix.monimopay.presentation.main.model.enums.PaymentCardOptionType
import com.quasarix.monimopay.presentation.main.screen.unit.FastPaymentTermsUnit
import com.quasarix.monimopay.presentation.main.screen.unit.OnSitePaymentBarcodeUnit
import com.quasarix.monimopay.presentation.main.screen.unit.OnSitePaymentSelectedCardUnit
import com.quasarix.monimopay.presentation.main.screen.unit.PaymentCardSelectContentUnit
import com.quasarix.monimopay.presentation.main.screen.unit.PaymentCompleteUnit
import com.quasarix.monimopay.presentation.main.screen.unit.SmallBannerContentUnit
import com.quasarix.monimopay.presentation.main.screen.unit.ToolTipForSimplePay
import com.quasarix.util.android.DateUtil
import com.quasarix.util.compose.component.BottomSheetHeader
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.theme.getColor_F7F8F9
import com.quasarix.util.compose.theme.getQuasarixTypography
import com.quasarix.util.compose.util.drawColoredShadow
import com.quasarix.util.view.ToastUtils
import net.ib.android.smcard.refac.appoption.AppOption
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import unnamed.CallDispatcher3
import unnamed.CallDispatcher
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus
import unnamed.MethodDispatcher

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
    // The whole body runs inside one try, so a failure in any check, in the flag update or in the
    // screen call reaches the same catch.
    try {
        // The name sent with model comes from StringDecoder. It only travels to the check beside
        // the value and is not read here.
        val modelName = StringDecoder.decode(1679755393, 991853755, byteArrayOf(), false)
        val checkId = CallDispatcher2.CHECK_PARAMETER
        // The array has 2 slots when the decoded count is above 1 and 1 slot otherwise. The two
        // index expressions below are each 0 or 1, depending on further decoded values.
        val modelArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1038865096, byteArrayOf(50), 810623496, 112843772, false).toInt() > 1) 2 else 1
        )
        // model goes to index 1 only when its decoded flag exceeds 1, and the name goes to index 1
        // only when its decoded value exceeds 0.
        modelArgs[if (StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt() > 1) 1 else 0] = model
        modelArgs[if (StringDecoder.decode(byteArrayOf(), 658757903, 1026417941, -1169262085, -603378239, false).toInt() > 0) 1 else 0] = modelName
        // The dispatch result is discarded, so a check can change the flow here only by throwing.
        CallDispatcher2.dispatch(null, checkId, modelArgs)
        // model1 goes through the same steps as model, with its own name and the same size and
        // index rules.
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
        // The size rule for model2 is the other way round: 2 slots when the decoded count is at
        // most 3, and 3 otherwise.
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
        // Here the slots are fixed, with the function at index 0 and its name at index 1, and no
        // decoded index test is used.
        functionArgs[0] = function
        functionArgs[1] = functionName
        CallDispatcher2.dispatch(null, checkId3, functionArgs)
        val flagsArgs = arrayOfNulls<Any>(1)
        val flagsId = CallDispatcher2.FLAGS_UPDATE
        // OR with 1 always sets the lowest bit. For example, 6 becomes 7, 7 stays 7 and 0 becomes
        // 1.
        flagsArgs[0] = changed or 1
        // The updated flags come back as Any and are cast to Int, so a non-Int result throws
        // ClassCastException into the catch. defaults is passed on unchanged, and modifier and
        // composer are never sent to a check.
        QuasarixPayOnSitePaymentScreen(
            modifier, model, model1, model2, function, composer,
            CallDispatcher2.dispatch(null, flagsId, flagsArgs) as Int, defaults
        )
        return Unit
    } catch (undeclared: Throwable) {
        // Nothing is swallowed: whatever rethrow returns for the caught Throwable is thrown to the
        // caller.
        throw rethrow(undeclared)
    }
}

/**
 * Follows the pattern of restartScreen for the screen's Impl, with CallDispatcher.trace in place
 * of dispatch and a check of the modifier as well. The function body is the try expression itself.
 */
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
    // Names come from several StringDecoder methods. Counts and index tests are parsed with
    // Integer.parseInt, which throws NumberFormatException on non-numeric text, and that exception
    // reaches the catch below.
    val modifierName = StringDecoder.decodeLabel(1662381551, byteArrayOf(), -950644588, false)
    val modifierCheckId = CallDispatcher.checkParameterId
    // For the modifier the array has 2 slots when the decoded count is above 1 and 1 slot
    // otherwise.
    val modifierArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeCount(-1038865096, byteArrayOf(50), 810623496, 112843772, false)) > 1) 2 else 1
    )
    modifierArgs[if (Integer.parseInt(StringDecoder.decodeFlag(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0] = modifier
    modifierArgs[if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0] = modifierName
    CallDispatcher.trace(null, modifierCheckId, modifierArgs)

    val mainViewModelName = StringDecoder.decodeName(1679755393, 991853755, byteArrayOf(), false)
    val mainViewModelCheckId = CallDispatcher.checkParameterId
    // The view model arrays use a different cut-off: 3 slots when the decoded count is above 3,
    // and 2 otherwise.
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
    // manageViewModel and its name go to the fixed indexes 0 and 1 instead of decoded ones.
    manageViewModelArgs[0] = manageViewModel
    manageViewModelArgs[1] = manageViewModelName
    CallDispatcher.trace(null, manageViewModelCheckId, manageViewModelArgs)

    // Six further check calls pass empty arrays, so no other argument of this function reaches a
    // check.
    CallDispatcher.trace(null, CallDispatcher.checkParameterId, emptyArray<Any>())
    CallDispatcher.trace(null, CallDispatcher.checkParameterId, emptyArray<Any>())
    CallDispatcher.trace(null, CallDispatcher.checkParameterId, emptyArray<Any>())
    CallDispatcher.trace(null, CallDispatcher.checkParameterId, emptyArray<Any>())
    CallDispatcher.trace(null, CallDispatcher.checkParameterId, emptyArray<Any>())
    CallDispatcher.trace(null, CallDispatcher.checkParameterId, emptyArray<Any>())

    val changedArgs = arrayOfNulls<Any>(1)
    val changedFlagsId = CallDispatcher.changedFlagsId
    // As in restartScreen, bit 0 is set before the flags are traced. For example, 4 becomes 5.
    changedArgs[0] = changed or 1
    // changed and defaults each come back from trace as Any and are cast to Int. defaults is sent
    // alone in a new one-element array, so only the changed flags get bit 0 set.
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
    // The handling matches restartScreen: the caught Throwable goes through rethrow and the result
    // is thrown.
    throw rethrow<Throwable>(thrown)
}

// PreviewOnSitePaymentScreen
// 显示 OnSite 付款 Screen 的预览版本（用于 Compose Preview）。
// 此预览使用静态测试数据，便于开发阶段查看和调试 UI 样式。
@Preview
@Composable
fun PreviewOnSitePaymentScreen() {
    val defaultContentModifier = defaultModifier
    // ViewModels
    val mainViewModel: QuasarixPayMainViewModel = hiltViewModel()
    // hiltViewModel resolves each view model from the surrounding owner, so the preview depends on
    // Hilt being available where it is rendered.
    val termsViewModel: QuasarixPayTermsViewModel = hiltViewModel()
    val manageViewModel: QuasarixPayManageViewModel = hiltViewModel()

    // Mock data
    val card: Card = SsCard(
        id = STLcnt.STLcon(
            byteArrayOf(), 1995041646, -903501295, 803116686, 54075951, false
        ),
        cardId = STLcnt.STLcok(
            103229153,
            byteArrayOf(),
            2117572202,
            490899308,
            false
        ),
        balance = STLcnt.STLcoh(-1128288390, byteArrayOf(), 1335639400, false),
        status = PaymentCardStatus.NORMAL.code.toString(),
        defaultCard = true
    )

    // The two listed cards reuse the id and balance arguments of the single card above and are
    // both marked as default. Only their cardId values come from different STLcnt calls, and every
    // status is NORMAL's code, "0".
    val cards = listOf(
        SsCard(
            id = STLcnt.STLcon(
                byteArrayOf(),
                1995041646,
                -903501295,
                803116686,
                54075951,
                false
            ),
            cardId = STLcnt.STLcoj(
                byteArrayOf(),
                2011794220,
                -763529593,
                1556670644,
                false
            ),
            balance = STLcnt.STLcoh(-1128288390, byteArrayOf(), 1335639400, false),
            status = PaymentCardStatus.NORMAL.code.toString(),
            defaultCard = true
        ),
        SsCard(
            id = STLcnt.STLcon(
                byteArrayOf(),
                1995041646,
                -903501295,
                803116686,
                54075951,
                false
            ),
            cardId = STLcnt.STLcor(
                -1953795457,
                -1634715849,
                -163590731,
                -1351176663,
                byteArrayOf(),
                false
            ),
            balance = STLcnt.STLcoh(
                -1128288390,
                byteArrayOf(),
                1335639400,
                false
            ),
            status = PaymentCardStatus.NORMAL.code.toString(),
            defaultCard = true
        )
    )

    // The banner is built from STLcnt calls and reaches the screen as mockBannerData.
    val banner = SmallBannerUiData(
        title = STLcnt.STLcom(
            775041105,
            -671098475,
            -1096625260,
            byteArrayOf(),
            false
        ),
        desc = STLcnt.STLcoh(658324618, byteArrayOf(), -599030528, false),
        iconUrl = STLcnt.STLcok(
            946612368,
            byteArrayOf(),
            1653120026,
            623026219,
            false
        ),
        agreement = STLcnt.STLcog(byteArrayOf(), -2140927151, 1801536396, false),
        endDate = STLcnt.STLcoj(
            byteArrayOf(),
            -459423634,
            715037180,
            -1271413803,
            false
        )
    )

    // The screen runs with isPreview true and the values built above. mockEmptyCards is an empty
    // list and onBinding does nothing. Both selection callbacks pack their argument and a decoded
    // text into an array, with slots and size picked by decoded values, and send it to
    // MethodDispatcher.previewCallbackMethod. In onTermsSelected the lambda parameter shadows the
    // termsViewModel created above, so the value sent is the one the callback receives.
    QuasarixPayOnSitePaymentScreenImpl(
        modifier = defaultContentModifier,
        mainViewModel = mainViewModel,
        termsViewModel = termsViewModel,
        manageViewModel = manageViewModel,
        isPreview = true,
        mockPaymentCard = card,
        mockPaymentCards = cards,
        mockEmptyCards = emptyList(),
        mockBannerData = banner,
        onBinding = { _, _ ->
        },
        onOptionTypeSelected = { _, cards ->
            val text = STLcnt.STLcoq(
                500623051,
                1733989786,
                1104003165,
                byteArrayOf(),
                -719994131,
                false
            )
            // Arguments are packed for the dispatched call
            val args = arrayOfNulls<Any>(
                if (STLcnt.STLcok(-1038865096, byteArrayOf(), 810623496, 112843772, false).toInt() <= 3) 2 else 3
            )
            args[if (STLcnt.STLcol(-1934417154, 1258254382, byteArrayOf(), 154141916, false).toInt() > 1) 1 else 0] =
                cards
            args[if (STLcnt.STLcon(byteArrayOf(), 658757903, 1026417941, -1169262085, -603378239, false).toInt() <= 0) 0 else 1] =
                text
            MethodDispatcher.dispatch(null, MethodDispatcher.previewCallbackMethod, args)
        },
        onTermsSelected = { termsViewModel ->
            val text = STLcnt.STLcoq(
                500623051,
                1733989786,
                1104003165,
                byteArrayOf(),
                -719994131,
                false
            )
            val args = arrayOfNulls<Any>(
                if (STLcnt.STLcok(-1038865096, byteArrayOf(), 810623496, 112843772, false).toInt() <= 3) 2 else 3
            )
            args[if (STLcnt.STLcol(-1934417154, 1258254382, byteArrayOf(), 154141916, false).toInt() > 1) 1 else 0] =
                termsViewModel
            args[if (STLcnt.STLcon(byteArrayOf(), 658757903, 1026417941, -1169262085, -603378239, false).toInt() <= 0) 0 else 1] =
                text
            MethodDispatcher.dispatch(null, MethodDispatcher.previewCallbackMethod, args)
        }
    )
}
