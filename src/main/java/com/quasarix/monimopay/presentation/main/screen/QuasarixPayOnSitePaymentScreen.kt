/*
 * Builds the on-site payment screen with Jetpack Compose. QuasarixPayOnSitePaymentScreen turns
 * view-model flows into remembered state: the selected card, bank banners and the small banner. It
 * fetches own and third-party cards in parallel, merges them by cdnoId and keeps the merged list
 * in sync with later card emissions. Everything then goes to QuasarixPayOnSitePaymentScreenImpl,
 * which draws the barcode, selected card, banner and option rows. It shows at most one bottom
 * sheet at a time, in priority order: card selection, standing-terms agreement, then payment
 * result. The remaining helpers read and write MutableState or Lottie values by routing each call
 * through a dispatcher id; argument array sizes and slot indices come from decoded strings.
 */
package com.quasarix.monimopay.presentation.main.screen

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

// 결제 사용 안내 행
private val paymentUseGuideContent: @Composable RowScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The help icon's content description is produced by a decoded string at composition time,
        // not by a string resource.
        Image(
            painter = painterResource(id = R.drawable.icon_3_30px_help),
            contentDescription = StringDecoder.decodeString(-1976051170, 1455616170, 1364400158, byteArrayOf(), -359194865, false),
            modifier = Modifier.size(28.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(id = R.string.m_pay_payment_use_guide),
            modifier = Modifier.align(Alignment.CenterVertically),
            color = colorResource(id = R.color.color_0B0D0F),
            style = quasarixTypography.style1620Regular
        )
        // The weighted spacer takes all leftover row width, which pushes the arrow icon to the far
        // end whatever the text length.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(id = R.drawable.icon_arrow_gray_right_14_px),
            contentDescription = null,
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * This composable function initializes various states and
 * launches coroutines for updates.
 */
@Composable
fun QuasarixPayOnSitePaymentScreen(
    modifier: Modifier = defaultModifier,
    viewModel: QuasarixPayMainViewModel,
    termsViewModel: QuasarixPayTermsViewModel,
    payManageViewModel: QuasarixPayManageViewModel,
    onUpdateCloudCardIdInPayment: (Boolean, Boolean) -> Unit
) {
    // This sits in the composable body, so it runs on every recomposition, not just once.
    Logger.log(
        STLcnt.STLcoj(byteArrayOf(), -1696987311, -1029608377, 637306570, false)
    )

    // Set from the second element of each selectedCardFlow pair. It is passed to the Impl as
    // isInitialLoaded, so it stays false until the flow first emits.
    var isInitialized by remember {
        mutableStateOf(false)
    }

    // remember keeps only the first read of viewModel.selectedCard. Later changes reach this
    // screen only through selectedCardFlow, not by recomposition.
    var selectedCard by remember {
        mutableStateOf(viewModel.selectedCard)
    }

    // A snapshot list, so clear and addAll in the collector below trigger recomposition of
    // whatever reads banners.
    val banners = remember {
        mutableStateListOf<BankBannerData>()
    }

    // Starts as a default SmallBannerUiData. The Impl hides the banner unless isBannerShow() is
    // true for the current value.
    var smallBanner by remember {
        mutableStateOf(SmallBannerUiData())
    }

    // Until getCards() emits, the value is payManageViewModel.localRegisteredCards. The merge
    // helper reads it as the local cards, and it is also passed down as the visible card list.
    val localCardList = viewModel.paymentCardManager.getCards()
        .collectAsState(payManageViewModel.localRegisteredCards)

    // Keyed on Unit, so the collector starts once per composition and is cancelled when the screen
    // leaves. collectLatest drops unfinished work for an older pair when a newer one arrives.
    LaunchedEffect(Unit, block = {
        viewModel.selectedCardFlow.collectLatest {
            isInitialized = it.second
            selectedCard = it.first
        }
    })

    // Forwards each offline common-attributes emission into the main view model, keeping the two
    // view models aligned.
    LaunchedEffect(Unit, block = {
        payManageViewModel.commonAttributesOffLine.collectLatest {
            viewModel.setCommonAttributes(it)
        }
    })

    //fetch card and update
    LaunchedEffect(key1 = Unit, block = {
        // Merges the given cards with local cards that are not among them, without duplicate card ids
        fun updateCombined(loggedInCard: List<Card>) {
            // Local cards equal to a logged-in card are dropped. The distinctBy on cdnoId that
            // follows keeps the first card per id, so a logged-in card beats a different local
            // card with the same id. Example: logged-in [A(id 1)] and local [A'(id 1), B(id 2)].
            // A' is not equal to A, so it survives the filter, but distinctBy keeps A, giving [A,
            // B] before filterCards.
            val localCards = localCardList.value.filter { it !in loggedInCard }
            // filterCards runs after deduplication, so it sees each cdnoId at most once.
            val cardList = viewModel.paymentCardManager.filterCards(
                (loggedInCard + localCards).distinctBy { it.cdnoId }
            )
            // Here the combined list goes to the view model before the manager. The initial fetch
            // below uses the reverse order, storing in the manager first.
            viewModel.applyPaymentCombinedCardList(cardList)
            viewModel.paymentCardManager.setCards(cardList)
        }

        val cardsAsync = async { viewModel.fetchCards() }
        val thirdPartyCardAsync = async { viewModel.fetchThirdPartyCards() }
        val cards = cardsAsync.await()
        val thirdPartyCards = thirdPartyCardAsync.await()

        val cardList = viewModel.paymentCardManager.filterCards(
            (cards + thirdPartyCards).distinctBy { it.cdnoId }
        )
        viewModel.paymentCardManager.setCards(cardList)
        viewModel.applyPaymentCombinedCardList(cardList)

        launch {
            // Runs only after both async fetches are awaited and the first merged list is stored.
            // In that first merge, own cards come before third-party ones, so distinctBy keeps the
            // own card for a shared cdnoId. After that, each emission of the manager's cards is
            // treated as the logged-in list and merged with the local cards.
            viewModel.paymentCardManager.getCards().collectLatest {
                updateCombined(it)
            }
        }
        launch {
            // Third-party emissions use the same helper. Each call builds its list from just that
            // emission plus the local cards, so the combined list reflects whichever flow emitted
            // last.
            viewModel.thirdPartyCards.collectLatest {
                updateCombined(it)
            }
        }
    })

    LaunchedEffect(Unit) {
        // Replaces the whole banner list on each emission rather than appending, so removed
        // banners disappear.
        viewModel.bankBanners.collectLatest {
            banners.clear()
            banners.addAll(it)
        }
    }

    LaunchedEffect(Unit) {
        // Each emission replaces the small banner; the Impl reads it as a plain parameter.
        viewModel.smallBanner.collectLatest {
            smallBanner = it
        }
    }

    // Logged on every recomposition, showing the card currently held in state.
    Logger.log("SelectedCard: ${selectedCard}")
    // localCardList.value is read here, so a new card list recomposes this call. The two trailing
    // lambdas send agreement results to requestVerifyFromPayment and detail requests to
    // showDetailTerms.
    QuasarixPayOnSitePaymentScreenImpl(
        modifier,
        viewModel,
        termsViewModel,
        payManageViewModel,
        isInitialized,
        selectedCard,
        localCardList.value,
        banners,
        smallBanner,
        onUpdateCloudCardIdInPayment,
        { forceRegisterCard, addCard ->
            termsViewModel.requestVerifyFromPayment(forceRegisterCard, addCard)
        },
        {
            termsViewModel.showDetailTerms(it)
        }
    )
}

// Reads the boolean held by the state; the read and the unboxing both go through the dispatcher.
private fun readBooleanState(state: MutableState<Boolean>): Boolean {
    // The first decode result is discarded. If any decoded text is not an integer, toInt throws
    // NumberFormatException, and the catch passes it on unchanged through rethrow.
    try {
        StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt()
        // The argument array has length 1 or 0, depending on the decoded comparison. STATE_GET
        // selects the read applied to state.
        val value = CallDispatcher2.dispatch(
            state, CallDispatcher2.STATE_GET,
            arrayOfNulls<Any>(
                if (StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt() > 1) 1 else 0
            )
        )
        // A second dispatch with BOOLEAN_VALUE unwraps the boxed value. The cast to non-null
        // Boolean throws if the dispatcher returns null.
        return CallDispatcher2.dispatch(
            value as Boolean?, CallDispatcher2.BOOLEAN_VALUE,
            arrayOfNulls<Any>(
                if (StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt() <= 1) 0 else 1
            )
        ) as Boolean
    } catch (undeclared: Throwable) {
        // rethrow always throws, so this outer throw is never reached. It exists only so the
        // expression has a Nothing-compatible type.
        throw rethrow(undeclared)
    }
}

// Boxes the value and stores it in the state through the dispatcher.
private fun writeBooleanState(state: MutableState<Boolean>, value: Boolean) {
    try {
        // Writing takes two dispatches. The first turns the raw value into a boxed Boolean, and
        // the second stores that boxed result into the state.
        val boxId = CallDispatcher2.BOX_BOOLEAN
        val boxArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(), 658757903, 1026417941, -1169262085, -603378239, false).toInt() > 0) 1 else 0
        )
        // The slot index is 0 or 1 from the decoded comparison. It must fall inside the array
        // sized above, otherwise ArrayIndexOutOfBoundsException is thrown and rethrown.
        boxArgs[if (StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt() > 1) 1 else 0] = value
        val boxed = CallDispatcher2.dispatch(null, boxId, boxArgs) as Boolean?
        StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt()
        val setId = CallDispatcher2.STATE_SET
        val setArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(), 658757903, 1026417941, -1169262085, -603378239, false).toInt() > 0) 1 else 0
        )
        setArgs[if (StringDecoder.decode(-1934417154, 1258254382, byteArrayOf(8), 154141916, false).toInt() <= 1) 0 else 1] = boxed
        // The state is passed as the receiver, so STATE_SET acts on it with the boxed value from
        // the first dispatch.
        CallDispatcher2.dispatch(state, setId, setArgs)
    } catch (undeclared: Throwable) {
        throw rethrow(undeclared)
    }
}

/**
 * Reads a nullable Card through STATE_GET. No unboxing step is needed, and a null from the
 * dispatcher comes back as null because the cast is to Card?.
 */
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

/**
 * Stores card through STATE_SET in one dispatch with no boxing step. Null is passed through as the
 * stored value.
 */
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

/**
 * Same single-dispatch read as readCardState, but the result is cast to SmallBannerUiData?.
 */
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

/**
 * Same single-dispatch write as writeCardState, storing the banner data, including null, into the
 * given state.
 */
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

/**
 * Lays out the screen from values already collected by the caller and owns the UI-only state for
 * sheets, popups and tooltips. Navigation outward goes through onManagement, onAgreement and
 * onDetailTerms, or through view-model calls.
 */
@Composable
private fun QuasarixPayOnSitePaymentScreenImpl(
    modifier: Modifier,
    viewModel: QuasarixPayMainViewModel,
    termsViewModel: QuasarixPayTermsViewModel,
    payManageViewModel: QuasarixPayManageViewModel,
    isInitialLoaded: Boolean,
    selectedCard: Card?,
    cards: List<Card>,
    banners: List<BankBannerData>,
    smallBannerUiData: SmallBannerUiData,
    onManagement: (Boolean, Boolean) -> Unit,
    onAgreement: (Boolean, List<SimpleTerms>) -> Unit,
    onDetailTerms: (SimpleTerms) -> Unit
) {
    // Logged on every recomposition, with the current card count and selected card.
    Logger.d("init paymentCards [${cards.size}] / SelectedCard: $selectedCard")
    // Captured here because the card-click lambda below is not composable and cannot read
    // LocalContext itself, but needs a context for the toast.
    val context = LocalContext.current

    // 결제카드 선택 BottomSheet 표시 여부
    var isShowSelectCard by remember { mutableStateOf(false) }
    // 상시약관 동의 BottomSheet 표시 여부
    var isShowFastAgreement by remember { mutableStateOf(false) }

    //상시약관 동의리스트 데이터
    val termsList = remember {
        // A snapshot list, cleared and refilled whenever showFastAgreement emits, so the sheet
        // always shows the latest terms.
        mutableStateListOf<SimpleTerms>()
    }

    // 체크한 약관
    var checkedTerms by remember { mutableStateOf<SimpleTerms?>(null) }
    // Despite the name, this holds the tooltip text, not a flag. It starts from a decoded string
    // and is overwritten by each aToAToolTipText emission.
    var isShowAToAToolTip by remember {
        mutableStateOf(STLcnt.STLcor(-1606410387, 897968745, 1993605653, 576202979, ByteArray(0), false))
    }
    // Controls tooltip visibility separately from its text. It is set from each new text and
    // cleared when the tooltip is dismissed.
    var show by remember { mutableStateOf(false) }
    // Whether a traffic card is registered. It drives both the icon and the label of the traffic
    // row.
    var isTrafficRegi by remember { mutableStateOf(false) }

    // The Lottie asset name is decoded at runtime. The composition is null until loading finishes,
    // and the animation state follows it.
    val aToAIconLottieComposition by rememberLottieComposition(
        LottieCompositionSpec.Asset(STLcnt.STLcoh(669698624, byteArrayOf(), 1984153689, false))
    )
    // iterations set to Int.MAX_VALUE keeps the icon looping for as long as the screen is shown.
    val aToAIconLottieState by animateLottieCompositionAsState(
        aToAIconLottieComposition,
        iterations = Int.MAX_VALUE
    )

    val scope = rememberCoroutineScope()

    var isShowBelreLorRegPopup by remember { mutableStateOf(false) }
    // Seeded once from the manage view model's stored flag. It is cleared locally after the
    // card-selection sheet first opens.
    var showAddCardBelreLorToolTip by remember {
        mutableStateOf(payManageViewModel.isShowAddCardBelreLorToolTip())
    }
    // Becomes true when the tooltip close in the selection sheet is tapped, and is then passed
    // back into that sheet.
    var toolTipCloseClick by remember { mutableStateOf(false) }

    // Every emission opens the agreement sheet. The when block below checks isShowSelectCard
    // first, so the agreement sheet appears only once card selection is closed.
    LaunchedEffect(Unit) {
        viewModel.showFastAgreement.collectLatest { terms ->
            termsList.clear()
            termsList.addAll(terms)
            isShowFastAgreement = true
        }
    }

    LaunchedEffect(Unit) {
        // Emissions whose termsId matches no entry in termsList are ignored. copy leaves termsList
        // unchanged; only checkedTerms carries the new checked flag.
        termsViewModel.checkedTerms.collectLatest { (isChecked, termsId) ->
            termsList.find { it.id == termsId }?.let { terms ->
                checkedTerms = terms.copy(checked = isChecked)
            }
        }
    }

    LaunchedEffect(Unit) {
        // The text and visibility are set together. Example: an empty string hides the tooltip,
        // while a non-empty one shows it with that text.
        viewModel.aToAToolTipText.collectLatest { text ->
            isShowAToAToolTip = text
            show = text.isNotEmpty()
        }
    }

    LaunchedEffect(Unit) {
        // Sets the starting value from trafficCardInfo before collecting, so the traffic row is
        // already right before isTrafficRegi first emits.
        isTrafficRegi = viewModel.trafficManager.trafficCardInfo != null
        viewModel.isTrafficRegi.collectLatest {
            isTrafficRegi = it
        }
    }

    // 카드 선택 화면이 열리면 삼성카드 추가 툴팁을 닫는다.
    LaunchedEffect(isShowSelectCard) {
        // Runs each time isShowSelectCard changes. It acts only when the sheet opens while the
        // tooltip is still shown, and it persists the close (tempClose false).
        if (isShowSelectCard && showAddCardBelreLorToolTip) {
            payManageViewModel.closeAddCardBelreLorToolTip(false)
            // After showAddCardBelreLorToolTip is cleared, later openings of the sheet skip this
            // branch, so the close is persisted once.
            scope.launch {
                showAddCardBelreLorToolTip = false
            }
        }
    }

    // Starts as an empty list. The add-card action filters this value, so tapping before the first
    // emission filters an empty list.
    val cardCompanyList = payManageViewModel.commonAttributesCardCompany.collectAsState(initial = emptyList())
    // A nullable payment result. A non-null value opens the completion sheet below, unless one of
    // the other sheets takes priority.
    val paymentResult = viewModel.paymentResult.collectAsState()
    Logger.d("init paymentResult: $paymentResult")
    // Collected only for the log line that follows; this function does not otherwise read it.
    val registFastPayment = viewModel.barcodeManager.registFastPayment.collectAsState()
    Logger.d("init FastPayment: $registFastPayment")
    // The horizontal padding is applied before verticalScroll, so it sits outside the scrolling
    // content rather than scrolling with it.
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(40.dp))

        // This Box exists so ToolTipForSimplePay can be laid over the content column; the tooltip
        // sets its own BottomStart alignment.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.BottomEnd
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // The white card holding the barcode and the selected card. Its background is
                // drawn before the colored shadow.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(Color.White)
                        .drawColoredShadow(
                            Color.White,
                            colorResource(id = R.color.color_000000),
                            28.dp,
                            8.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(24.dp))
                    // The barcode unit reads everything it needs from the view model; no state
                    // from this screen is passed to it.
                    OnSitePaymentBarcodeUnit(viewModel)
                    Spacer(modifier = Modifier.height(24.dp))
                    // The fourth argument is true only when more than one card exists, so with
                    // zero or one card it is false. onSelectCard opens the selection sheet.
                    OnSitePaymentSelectedCardUnit(
                        viewModel,
                        isInitialLoaded,
                        selectedCard,
                        cards.size > 1,
                        onSelectCard = { isShowSelectCard = true }
                    ) { type ->
                        when (type) {
                            // Only USED_LIST records an extra UI tag. Every type, USED_LIST
                            // included, then reaches requestPaymentCardOption.
                            PaymentCardOptionType.USED_LIST -> viewModel.uiTag(UITagType.PAY_USE_LINK)
                            else -> Unit
                        }
                        viewModel.requestPaymentCardOption(type)
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }

                Spacer(modifier = Modifier.height(30.dp))

                // Runs on each recomposition and logs the app option's URL.
                Logger.i("QuasarixPayOnSitePaymentScreen getWcmsUrl : " + AppOption.instance.wcmsUrl)

                //배너
                if (smallBannerUiData.isBannerShow()) {
                    // The lambda parameter shadows the outer smallBannerUiData, so the banner
                    // passed back by the unit is what gets shown.
                    SmallBannerContentUnit(
                        data = smallBannerUiData,
                        onClick = { smallBannerUiData ->
                            Logger.e("SmallBannerUiData : ${smallBannerUiData.bannerUrl}")
                            viewModel.showSmallBanner(smallBannerUiData)
                        }
                    )
                    Spacer(modifier = Modifier.height(30.dp))
                }

                // IntrinsicSize.Min sizes the column to its children's minimum intrinsic height,
                // which is what the fillMaxHeight buttons inside measure against.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .background(getColor_F7F8F9(), RoundedCornerShape(12.dp))
                ) {

                    // 교통카드 항목
                    Button(
                        onClick = {
                            viewModel.requestPaymentCardOption(PaymentCardOptionType.TRAFFIC)
                        },
                        modifier = Modifier
                            .height(60.dp)
                            .weight(1f),
                        colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.transparency)),
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        // The same padded row layout as paymentUseGuideContent, placed inside a
                        // transparent button so the whole row is clickable.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 20.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Switches between the active and inactive transport icon based on
                            // isTrafficRegi.
                            Image(
                                painter = painterResource(
                                    id = if (isTrafficRegi) {
                                        R.drawable.icon_2_illustration_11_product_insurance_public_transportation_active
                                    } else {
                                        R.drawable.icon_2_illustration_11_product_insurance_public_transportation
                                    }
                                ),
                                contentDescription = STLcnt.STLcon(byteArrayOf(), 595857766, -373545913, -172252274, -248647593, false),
                                modifier = Modifier.size(28.dp)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = if (isTrafficRegi) {
                                    // The label is looked up through LocalContext on each
                                    // recomposition, following isTrafficRegi.
                                    LocalContext.current.getString(R.string.traffic_used)
                                } else {
                                    LocalContext.current.getString(R.string.traffic_not_used)
                                },
                                modifier = Modifier.align(Alignment.CenterVertically),
                                color = colorResource(R.color.color_0B0D0F),
                                style = getQuasarixTypography().style1620Regular
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Image(
                                painter = painterResource(id = R.drawable.icon_arrow_gray_right_14_px),
                                contentDescription = null,
                                alignment = Alignment.Center,
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(8.dp))

                    // 간편결제 항목
                    Button(
                        onClick = {
                            viewModel.requestPaymentCardOption(PaymentCardOptionType.SIMPLE_PAY)
                        },
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.transparency)),
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 20.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The progress lambda reads the animation state at draw time. Until
                            // the composition loads, nothing is drawn in the 28dp slot.
                            LottieAnimation(
                                composition = aToAIconLottieComposition,
                                progress = { aToAIconLottieState },
                                modifier = Modifier.size(28.dp)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = LocalContext.current.getString(R.string.str_a2a_main_text_12),
                                modifier = Modifier.align(Alignment.CenterVertically),
                                color = colorResource(R.color.color_0B0D0F),
                                style = getQuasarixTypography().style1620Regular
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Image(
                                painter = painterResource(id = R.drawable.icon_arrow_gray_right_14_px),
                                contentDescription = null,
                                alignment = Alignment.Center,
                                contentScale = ContentScale.Fit
                            )
                        }
                    }

                    // 이용가이드 항목
                    Button(
                        onClick = {
                            viewModel.requestPaymentCardOption(PaymentCardOptionType.USE_GUIDE)
                        },
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.transparency)),
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp, 20.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A simpler row with the default Text style and no leading icon. Its
                            // click requests USE_GUIDE.
                            Text(stringResource(id = R.string.str_a2a_main_text_12))
                            Spacer(modifier = Modifier.weight(1f))
                            Image(painter = painterResource(id = R.drawable.icon_arrow_gray_right_14_px), contentDescription = null)
                        }
                    }
                }

                Spacer(modifier = Modifier.height(40.dp))
            }

            // The click opens the SIMPLE_PAY option, and the trailing lambda only hides the
            // tooltip. The text stays in state until the next emission.
            ToolTipForSimplePay(
                Modifier.align(Alignment.BottomStart),
                show,
                isShowAToAToolTip,
                { viewModel.requestPaymentCardOption(PaymentCardOptionType.SIMPLE_PAY) }
            ) {
                show = false
            }
        }

        // 삼성카드 등록 팝업
        if (isShowBelreLorRegPopup) {
            // Strings are resolved in composition because showPopup below is not composable.
            val message = stringResource(R.string.m_pay_registration_samsung_card)
            val cancelText = stringResource(R.string.btn_cancel)
            val okText = stringResource(R.string.btn_ok)
            // Called from composition, so it runs again on each recomposition while the flag is
            // true. Both buttons clear the flag, which stops the calls. The OK button also calls
            // onManagement(true, true).
            viewModel.showPopup(
                PopupData(
                    isShow = true,
                    bodyText = message,
                    positiveText = okText,
                    negativeText = cancelText,
                    negativeInvoker = {
                        Logger.d(STLcnt.STLcoo(-1421602195, byteArrayOf(), -1553849550, 1923099416, 247256331, false))
                        isShowBelreLorRegPopup = false
                    },
                    positiveInvoker = {
                        Logger.d(STLcnt.STLcom(242899069, -858595199, 1031622997, byteArrayOf(), false))
                        isShowBelreLorRegPopup = false
                        onManagement(true, true)
                    }
                )
            )
        }

        // The branches are exclusive and checked in order: card selection first, then terms
        // agreement, then payment result.
        Logger.d("init isShowSelectCard: $isShowSelectCard")
        when {
            // 결제카드 선택
            isShowSelectCard -> {
                // The tag is sent during composition, so it repeats on every recomposition while
                // the sheet is open.
                viewModel.uiTag(UITagType.PAY_MAIN_SELECT_CARD)
                BottomSheetPopup(
                    expanded = true,
                    onDismiss = {
                        isShowSelectCard = false
                        Logger.d(STLcnt.STLcoi(-304389742, 363913917, byteArrayOf(), false))
                    }
                ) {
                    // selectedIndex stays -1 when no card matches. If selectedCard is null, only a
                    // card whose cdnoId is also null can match. Example: ids [10, 20, 30] with
                    // selected id 20 give 1; if an id repeats, the last match wins.
                    var selectedIndex = -1
                    cards.forEachIndexed { index, item ->
                        if (item.cdnoId == selectedCard?.cdnoId) {
                            selectedIndex = index
                        }
                    }
                    Logger.d("SelectedCard Card: $selectedCard")
                    Logger.d("SelectedCard Index: $selectedIndex")
                    BottomSheetHeader(title = stringResource(R.string.m_pay_management_card_select)) {
                        isShowSelectCard = false
                    }
                    // The index marks which wrapper is checked, so -1 leaves every card unchecked.
                    PaymentCardSelectContentUnit(
                        cards.toCheckedWrapperDataList(selectedIndex),
                        banners,
                        {
                            // Add card closes the sheet, then filters the card companies. An empty
                            // result opens the registration popup; a non-empty one calls
                            // onManagement(true, false).
                            viewModel.uiTag(UITagType.PAY_MAIN_SELECT_CARD_ADD)
                            isShowSelectCard = false
                            scope.launch { payManageViewModel.getFilteredCardCompanyList(cardCompanyList.value, false) { list ->
                                Logger.d("onMoveAppend ${list.size}")
                                if (list.isEmpty()) {
                                    isShowBelreLorRegPopup = true
                                } else {
                                    isShowSelectCard = false
                                    onManagement(true, false)
                                }
                            } }
                        },
                        {
                            // The management entry closes the sheet and calls onManagement(false,
                            // false).
                            isShowSelectCard = false
                            onManagement(false, false)
                        },
                        { card ->
                            if (card.isAdPayCardForMoniMoney) {
                                viewModel.uiTag(UITagType.PAY_MAIN_CARD_MONI_MONEY)
                            }
                            // A card whose status shows a badge cannot be selected. Its message is
                            // toasted if present, and the sheet stays open either way.
                            if (card.paymentCardStatus.isShowBadge) {
                                val message = card.paymentCardStatus.message
                                if (message != null) {
                                    ToastUtils.showToast(context, context.getString(message))
                                }
                            } else {
                                // Only cards without a badge reach this branch. They are selected
                                // with true as the second argument, and the sheet closes.
                                viewModel.selectPaymentCard(card, true)
                                isShowSelectCard = false
                            }
                        },
                        { banner ->
                            Logger.e("onBanner : $banner")
                            // A banner tap closes the sheet before the banner detail is shown.
                            isShowSelectCard = false
                            viewModel.showDetailBanner(banner)
                        },
                        showAddCardBelreLorToolTip,
                        { toolTipCloseClick = true },
                        toolTipCloseClick
                    )
                }
            }

            // 상시약관 동의
            isShowFastAgreement -> {
                BottomSheetPopup(
                    expanded = true,
                    onDismiss = { isShowFastAgreement = false }
                ) {
                    // Both exits close the sheet and report the whole termsList. The confirm
                    // action passes its isChecked value, while the other action always passes
                    // false.
                    FastPaymentTermsUnit(
                        termsList,
                        checkedTerms,
                        { isChecked ->
                            isShowFastAgreement = false
                            onAgreement(isChecked, termsList)
                        },
                        { _ ->
                            isShowFastAgreement = false
                            onAgreement(false, termsList)
                        },
                        onDetailTerms
                    )
                }
            }

            // Reached only when neither sheet flag is set, so a payment result waits until any
            // open sheet is dismissed.
            paymentResult.value != null -> {
                // Dismissing clears the result in the view model, which makes this branch false
                // and removes the sheet.
                BottomSheetPopup(onDismiss = { viewModel.clearPaymentResult() }) {
                    Logger.d("QuasarixPay.PaymentComplete : $paymentResult")
                    // A missing trading date falls back to a decoded default string. Both format
                    // patterns are also decoded at runtime.
                    val tradingDate = DateUtil.convertDateFormat(
                        paymentResult.value?.tradingDate
                            ?: STLcnt.STLcoq(1292685349, 502857949, 819636217, ByteArray(0), -725052769, false),
                        STLcnt.STLcoj(byteArrayOf(), -497771032, -231265265, 1867898002, false),
                        STLcnt.STLcoq(-101189153, -733660197, -1034206077, byteArrayOf(), -293921326, false)
                    )
                    // The time is converted the same way as the date, with its own decoded input
                    // and output patterns.
                    val tradingTime = DateUtil.convertDateFormat(
                        paymentResult.value?.tradingTime
                            ?: STLcnt.STLcoq(1292685349, 502857949, 819636217, ByteArray(0), -725052769, false),
                        STLcnt.STLcom(-844855986, -1367513782, 285867310, byteArrayOf(), false),
                        STLcnt.STLcor(-1203149111, 1443032223, -1294645352, 1401670062, byteArrayOf(), false)
                    )
                    Logger.d("QuasarixPay.PaymentComplete TradingDate : $tradingDate $tradingTime")
                    // A missing fastId or companyName falls back to the same decoded default as
                    // the date and time. The last field is the formatted date and time joined with
                    // a space.
                    PaymentCompleteUnit(
                        data = PaymentDetailData(
                            paymentResult.value?.fastId
                                ?: STLcnt.STLcoq(1292685349, 502857949, 819636217, ByteArray(0), -725052769, false),
                            paymentResult.value?.companyName
                                ?: STLcnt.STLcoq(1292685349, 502857949, 819636217, ByteArray(0), -725052769, false),
                            "$tradingDate $tradingTime"
                        ),
                        onClickBack = {
                            viewModel.uiTag(UITagType.PAY_MAIN_APPROVE_OK)
                            Logger.d(STLcnt.STLcol(1199484148, 130183632, byteArrayOf(), -818754511, false))
                            viewModel.clearPaymentResult()
                        }
                    )
                }
            }
        }

        // Bottom spacing after whichever sheet branch was taken, or after the content when no
        // sheet is shown.
        Spacer(modifier = Modifier.height(30.dp))
    }
}

// State accessors: every call is routed through a dispatcher by id, and array sizes
// and indices are taken from decoded strings.
private fun QuasarixPayOnSitePaymentScreenImplLambda14(state: MutableState<Boolean>): Boolean {
    // The parse result is discarded. A non-integer decoded text throws NumberFormatException, and
    // unlike readBooleanState there is no catch here.
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    // GET_VALUE reads the raw value of the state. BOOLEAN_VALUE then unwraps it, and the cast to
    // Boolean throws on null.
    val value = CallDispatcher2.dispatch(
        state, CallDispatcher2.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0)
    )
    return CallDispatcher2.dispatch(
        value as Boolean?, CallDispatcher2.BOOLEAN_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1)
    ) as Boolean
}

/**
 * Boxes value through BOOLEAN_VALUE_OF, then stores the boxed result through SET_VALUE. This is
 * the same two-step write as writeBooleanState, with different ids and no try.
 */
private fun QuasarixPayOnSitePaymentScreenImplLambda15(state: MutableState<Boolean>, value: Boolean) {
    val valueOfId = CallDispatcher2.BOOLEAN_VALUE_OF
    val valueOfArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    // The index is 0 or 1 from the decoded comparison and must fit the array length chosen on the
    // line above.
    valueOfArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0] = value
    val boxed = CallDispatcher2.dispatch(null, valueOfId, valueOfArgs) as Boolean?
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val setValueId = CallDispatcher2.SET_VALUE
    val setValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    setValueArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1] = boxed
    // The state is the receiver here. The boxing dispatch above used a null receiver.
    CallDispatcher2.dispatch(state, setValueId, setValueArgs)
}

/**
 * Same read sequence as the Boolean reader above, repeated for another state.
 */
private fun QuasarixPayOnSitePaymentScreenImplLambda17(state: MutableState<Boolean>): Boolean {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val value = CallDispatcher2.dispatch(
        state, CallDispatcher2.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0)
    )
    return CallDispatcher2.dispatch(
        value as Boolean?, CallDispatcher2.BOOLEAN_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1)
    ) as Boolean
}

/**
 * Internal rather than private, but with the same box-then-set sequence as the other Boolean
 * writers.
 */
internal fun QuasarixPayOnSitePaymentScreenImplLambda18(state: MutableState<Boolean>, value: Boolean) {
    val valueOfId = CallDispatcher2.BOOLEAN_VALUE_OF
    val valueOfArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    valueOfArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0] = value
    val boxed = CallDispatcher2.dispatch(null, valueOfId, valueOfArgs) as Boolean?
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val setValueId = CallDispatcher2.SET_VALUE
    val setValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    setValueArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1] = boxed
    CallDispatcher2.dispatch(state, setValueId, setValueArgs)
}

/**
 * The state is typed non-null, but the result is cast to SimpleTerms?, so a null from the
 * dispatcher is returned rather than rejected.
 */
private fun QuasarixPayOnSitePaymentScreenImplLambda21(state: MutableState<SimpleTerms>): SimpleTerms? {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val value = CallDispatcher2.dispatch(
        state, CallDispatcher2.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1)
    )
    return value as SimpleTerms?
}

/**
 * Stores simpleTerms, including null, in one SET_VALUE dispatch without boxing.
 */
internal fun QuasarixPayOnSitePaymentScreenImplLambda22(state: MutableState<SimpleTerms>, simpleTerms: SimpleTerms?) {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val setValueId = CallDispatcher2.SET_VALUE
    val setValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    setValueArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1] = simpleTerms
    CallDispatcher2.dispatch(state, setValueId, setValueArgs)
}

/**
 * Reads a String through GET_VALUE. A null from the dispatcher is returned as null because of the
 * nullable cast.
 */
internal fun QuasarixPayOnSitePaymentScreenImplLambda24(state: MutableState<String>): String? {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val value = CallDispatcher2.dispatch(
        state, CallDispatcher2.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1)
    )
    return value as String?
}

/**
 * Stores string, including null, through a single SET_VALUE dispatch.
 */
internal fun QuasarixPayOnSitePaymentScreenImplLambda25(state: MutableState<String>, string: String?) {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val setValueId = CallDispatcher2.SET_VALUE
    val setValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    setValueArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1] = string
    CallDispatcher2.dispatch(state, setValueId, setValueArgs)
}

/**
 * Same two-dispatch Boolean read: GET_VALUE, then BOOLEAN_VALUE, with a non-null cast.
 */
private fun QuasarixPayOnSitePaymentScreenImplLambda27(state: MutableState<Boolean>): Boolean {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val value = CallDispatcher2.dispatch(
        state, CallDispatcher2.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0)
    )
    return CallDispatcher2.dispatch(
        value as Boolean?, CallDispatcher2.BOOLEAN_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1)
    ) as Boolean
}

/**
 * Same box-then-set Boolean write as the other writers in this group.
 */
internal fun QuasarixPayOnSitePaymentScreenImplLambda28(state: MutableState<Boolean>, value: Boolean) {
    val valueOfId = CallDispatcher2.BOOLEAN_VALUE_OF
    val valueOfArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    valueOfArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0] = value
    val boxed = CallDispatcher2.dispatch(null, valueOfId, valueOfArgs) as Boolean?
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val setValueId = CallDispatcher2.SET_VALUE
    val setValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    setValueArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1] = boxed
    CallDispatcher2.dispatch(state, setValueId, setValueArgs)
}

/**
 * Same two-dispatch Boolean read as the other readers.
 */
private fun QuasarixPayOnSitePaymentScreenImplLambda30(state: MutableState<Boolean>): Boolean {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val value = CallDispatcher2.dispatch(
        state, CallDispatcher2.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0)
    )
    return CallDispatcher2.dispatch(
        value as Boolean?, CallDispatcher2.BOOLEAN_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1)
    ) as Boolean
}

/**
 * Same box-then-set write, using a boxed value from BOOLEAN_VALUE_OF.
 */
internal fun QuasarixPayOnSitePaymentScreenImplLambda31(state: MutableState<Boolean>, value: Boolean) {
    val valueOfId = CallDispatcher2.BOOLEAN_VALUE_OF
    val valueOfArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    valueOfArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0] = value
    val boxed = CallDispatcher2.dispatch(null, valueOfId, valueOfArgs) as Boolean?
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val setValueId = CallDispatcher2.SET_VALUE
    val setValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    setValueArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1] = boxed
    CallDispatcher2.dispatch(state, setValueId, setValueArgs)
}

/**
 * Reads the composition held by a Lottie result through GET_VALUE. It returns null if the
 * dispatcher yields null.
 */
private fun QuasarixPayOnSitePaymentScreenImplLambda32(result: LottieCompositionResult): LottieComposition? {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val value = CallDispatcher2.dispatch(
        result, CallDispatcher2.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1)
    )
    return value as LottieComposition?
}

/**
 * Reads the animation state's value as a Number, then converts it to Float through CallDispatcher3
 * with FLOAT_VALUE. The cast to Float throws if that returns null.
 */
private fun QuasarixPayOnSitePaymentScreenImplLambda33(state: LottieAnimationState): Float {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val value = CallDispatcher2.dispatch(
        state, CallDispatcher2.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0)
    )
    return CallDispatcher3.dispatch(
        value as Number?, CallDispatcher3.FLOAT_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1)
    ) as Float
}

/**
 * Same two-dispatch Boolean read as the readers above.
 */
private fun QuasarixPayOnSitePaymentScreenImplLambda35(state: MutableState<Boolean>): Boolean {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val value = CallDispatcher2.dispatch(
        state, CallDispatcher2.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0)
    )
    return CallDispatcher2.dispatch(
        value as Boolean?, CallDispatcher2.BOOLEAN_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1)
    ) as Boolean
}

/**
 * Same box-then-set Boolean write as the writers above.
 */
private fun QuasarixPayOnSitePaymentScreenImplLambda36(state: MutableState<Boolean>, value: Boolean) {
    val valueOfId = CallDispatcher2.BOOLEAN_VALUE_OF
    val valueOfArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    valueOfArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0] = value
    val boxed = CallDispatcher2.dispatch(null, valueOfId, valueOfArgs) as Boolean?
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val setValueId = CallDispatcher2.SET_VALUE
    val setValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    setValueArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1] = boxed
    CallDispatcher2.dispatch(state, setValueId, setValueArgs)
}

/**
 * Same two-dispatch Boolean read.
 */
private fun QuasarixPayOnSitePaymentScreenImplLambda38(state: MutableState<Boolean>): Boolean {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val value = CallDispatcher2.dispatch(
        state, CallDispatcher2.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0)
    )
    return CallDispatcher2.dispatch(
        value as Boolean?, CallDispatcher2.BOOLEAN_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1)
    ) as Boolean
}

/**
 * Same box-then-set Boolean write, internal visibility.
 */
internal fun QuasarixPayOnSitePaymentScreenImplLambda39(state: MutableState<Boolean>, value: Boolean) {
    val valueOfId = CallDispatcher2.BOOLEAN_VALUE_OF
    val valueOfArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    valueOfArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0] = value
    val boxed = CallDispatcher2.dispatch(null, valueOfId, valueOfArgs) as Boolean?
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val setValueId = CallDispatcher2.SET_VALUE
    val setValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    setValueArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1] = boxed
    CallDispatcher2.dispatch(state, setValueId, setValueArgs)
}

/**
 * Same two-dispatch Boolean read; the final cast throws if the unwrap dispatch returns null.
 */
private fun QuasarixPayOnSitePaymentScreenImplLambda41(state: MutableState<Boolean>): Boolean {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val value = CallDispatcher2.dispatch(
        state, CallDispatcher2.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0)
    )
    return CallDispatcher2.dispatch(
        value as Boolean?, CallDispatcher2.BOOLEAN_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1)
    ) as Boolean
}

// Array sizes and slot indices are computed from decoded constants.
private fun setCurrentEnabled(
    currentEnabledState: MutableState<Boolean>,
    enabled: Boolean
): Unit = try {
    // The sequence matches the other Boolean writers, but goes through CallDispatcher.trace:
    // readItemFlgId with a null receiver boxes enabled, then writeItemFlgId stores the result.
    val boxId = CallDispatcher.readItemFlgId
    val boxArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0
    )
    // The slot index comes from a decoded comparison and must lie within the array length chosen
    // just above.
    boxArgs[if (Integer.parseInt(StringDecoder.decodeFlag(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0] = enabled
    val boxed = CallDispatcher.trace(null, boxId, boxArgs) as Boolean?
    Integer.parseInt(StringDecoder.decodeFlag(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val writeId = CallDispatcher.writeItemFlgId
    val writeArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0
    )
    writeArgs[if (Integer.parseInt(StringDecoder.decodeFlag(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1] = boxed
    // currentEnabledState is the receiver of the second trace call, which receives the boxed
    // value.
    CallDispatcher.trace(currentEnabledState, writeId, writeArgs)
    // The try is used as an expression body, so its last value must be Unit to match the declared
    // return type.
    Unit
} catch (thrown: Throwable) {
    // rethrow never returns, so this throw only satisfies the expression's type.
    throw rethrow<Throwable>(thrown)
}

// Rethrows the given throwable unchanged.
private fun <T : Throwable> rethrow(thrown: T): RuntimeException {
    // The declared RuntimeException return type lets callers write throw rethrow(x), but the
    // function always throws first. Kotlin has no checked exceptions, so any Throwable passes out
    // unchanged.
    throw thrown
}
