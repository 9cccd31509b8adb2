package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.common.model.apc.Card
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.model.data.BankBannerData
import com.quasarix.monimopay.presentation.main.model.data.PaymentDetailData
import com.quasarix.monimopay.presentation.main.model.data.SimpleTerms
import com.quasarix.monimopay.presentation.main.model.data.SmallBannerUiData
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.STLcnt
import unnamed.WcmsManager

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
    Logger.d("init paymentCards [${cards.size}] / SelectedCard: $selectedCard")
    val context = LocalContext.current

    // 결제카드 선택 BottomSheet 표시 여부
    var isShowSelectCard by remember { mutableStateOf(false) }
    // 상시약관 동의 BottomSheet 표시 여부
    var isShowFastAgreement by remember { mutableStateOf(false) }

    //상시약관 동의리스트 데이터
    val termsList = remember {
        mutableStateListOf<SimpleTerms>()
    }

    // 체크한 약관
    var checkedTerms by remember { mutableStateOf<SimpleTerms?>(null) }
    var isShowAToAToolTip by remember {
        mutableStateOf(STLcnt.STLcor(-1606410387, 897968745, 1993605653, 576202979, ByteArray(0), false))
    }
    var show by remember { mutableStateOf(false) }
    var isTrafficRegi by remember { mutableStateOf(false) }

    val aToAIconLottieComposition by rememberLottieComposition(
        LottieCompositionSpec.Asset(STLcnt.STLcoh(669698624, byteArrayOf(), 1984153689, false))
    )
    val aToAIconLottieState by animateLottieCompositionAsState(
        aToAIconLottieComposition,
        iterations = Int.MAX_VALUE
    )

    val scope = rememberCoroutineScope()

    var isShowBelreLorRegPopup by remember { mutableStateOf(false) }
    var showAddCardBelreLorToolTip by remember {
        mutableStateOf(payManageViewModel.isShowAddCardBelreLorToolTip())
    }
    var toolTipCloseClick by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        viewModel.showFastAgreement.collectLatest { terms ->
            termsList.clear()
            termsList.addAll(terms)
            isShowFastAgreement = true
        }
    }

    LaunchedEffect(Unit) {
        termsViewModel.checkedTerms.collectLatest { (isChecked, termsId) ->
            termsList.find { it.termsId == termsId }?.let { terms ->
                checkedTerms = terms.copy(isChecked = isChecked)
            }
        }
    }

    LaunchedEffect(Unit) {
        viewModel.aToAToolTipText.collectLatest { text ->
            isShowAToAToolTip = text
            show = text.isNotEmpty()
        }
    }

    LaunchedEffect(Unit) {
        isTrafficRegi = viewModel.trafficManager.trafficCardInfo != null
        viewModel.isTrafficRegi.collectLatest {
            isTrafficRegi = it
        }
    }

    // 카드 선택 화면이 열리면 삼성카드 추가 툴팁을 닫는다.
    LaunchedEffect(isShowSelectCard) {
        if (isShowSelectCard && showAddCardBelreLorToolTip) {
            payManageViewModel.closeAddCardBelreLorToolTip(false)
            scope.launch {
                showAddCardBelreLorToolTip = false
            }
        }
    }

    val cardCompanyList = payManageViewModel.commonAttributesCardCompany.collectAsState(initial = emptyList())
    val paymentResult = viewModel.paymentResult.collectAsState()
    Logger.d("init paymentResult: $paymentResult")
    val registFastPayment = viewModel.barcodeManager.registFastPayment.collectAsState()
    Logger.d("init FastPayment: $registFastPayment")
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(40.dp))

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
                    OnSitePaymentBarcodeUnit(viewModel)
                    Spacer(modifier = Modifier.height(24.dp))
                    OnSitePaymentSelectedCardUnit(
                        viewModel,
                        isInitialLoaded,
                        selectedCard,
                        cards.size > 1,
                        viewModel.appOptionManager.isShowESim(),
                        { isShowSelectCard = true }
                    ) { type ->
                        when (type) {
                            PaymentCardOptionType.USED_LIST -> viewModel.uiTag(UITagType.PAY_USE_LINK)
                            else -> Unit
                        }
                        viewModel.requestPaymentCardOption(type)
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }

                Spacer(modifier = Modifier.height(30.dp))

                Logger.i("QuasarixPayOnSitePaymentScreen getWcmsUrl : " + WcmsManager.Holder.instance.getWcmsUrl())

                //배너
                if (smallBannerUiData.isBannerShow()) {
                    SmallBannerContentUnit(
                        smallBannerUiData = smallBannerUiData,
                        onItemClick = { smallBannerUiData ->
                            Logger.e("SmallBannerUiData : ${smallBannerUiData.bannerUrl}")
                            viewModel.showSmallBanner(smallBannerUiData)
                        }
                    )
                    Spacer(modifier = Modifier.height(30.dp))
                }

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
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 20.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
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
                            Text(stringResource(id = R.string.str_a2a_main_text_12))
                            Spacer(modifier = Modifier.weight(1f))
                            Image(painter = painterResource(id = R.drawable.icon_arrow_gray_right_14_px), contentDescription = null)
                        }
                    }
                }

                Spacer(modifier = Modifier.height(40.dp))
            }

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
            val message = stringResource(R.string.m_pay_registration_samsung_card)
            val cancelText = stringResource(R.string.btn_cancel)
            val okText = stringResource(R.string.btn_ok)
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

        Logger.d("init isShowSelectCard: $isShowSelectCard")
        when {
            // 결제카드 선택
            isShowSelectCard -> {
                viewModel.uiTag(UITagType.PAY_MAIN_SELECT_CARD)
                BottomSheetPopup(
                    skipPartiallyExpanded = true,
                    onDismiss = {
                        isShowSelectCard = false
                        Logger.d(STLcnt.STLcoi(-304389742, 363913917, byteArrayOf(), false))
                    }
                ) {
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
                    PaymentCardSelectContentUnit(
                        cards.toCheckedWrapperDataList(selectedIndex),
                        banners,
                        {
                            viewModel.uiTag(UITagType.PAY_MAIN_SELECT_CARD_ADD)
                            isShowSelectCard = false
                            payManageViewModel.getFilteredCardCompanyList(cardCompanyList.value, false) { list ->
                                Logger.d("onMoveAppend ${list.size}")
                                if (list.isEmpty()) {
                                    isShowBelreLorRegPopup = true
                                } else {
                                    isShowSelectCard = false
                                    onManagement(true, false)
                                }
                            }
                        },
                        {
                            isShowSelectCard = false
                            onManagement(false, false)
                        },
                        { card ->
                            if (card.isAdPayCardForMoniMoney()) {
                                viewModel.uiTag(UITagType.PAY_MAIN_CARD_MONI_MONEY)
                            }
                            if (card.paymentCardStatus.isShowBadge) {
                                val message = card.paymentCardStatus.message
                                if (message != null) {
                                    ToastUtils.showToast(context, context.getString(message))
                                }
                            } else {
                                viewModel.selectPaymentCard(card, true)
                                isShowSelectCard = false
                            }
                        },
                        { banner ->
                            Logger.e("onBanner : $banner")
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
                    skipPartiallyExpanded = true,
                    onDismiss = { isShowFastAgreement = false }
                ) {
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

            paymentResult.value != null -> {
                BottomSheetPopup(onDismiss = { viewModel.clearPaymentResult() }) {
                    Logger.d("QuasarixPay.PaymentComplete : $paymentResult")
                    val tradingDate = DateUtil.convertDateFormat(
                        paymentResult.value?.tradingDate
                            ?: STLcnt.STLcoq(1292685349, 502857949, 819636217, ByteArray(0), -725052769, false),
                        STLcnt.STLcoj(byteArrayOf(), -497771032, -231265265, 1867898002, false),
                        STLcnt.STLcoq(-101189153, -733660197, -1034206077, byteArrayOf(), -293921326, false)
                    )
                    val tradingTime = DateUtil.convertDateFormat(
                        paymentResult.value?.tradingTime
                            ?: STLcnt.STLcoq(1292685349, 502857949, 819636217, ByteArray(0), -725052769, false),
                        STLcnt.STLcom(-844855986, -1367513782, 285867310, byteArrayOf(), false),
                        STLcnt.STLcor(-1203149111, 1443032223, -1294645352, 1401670062, byteArrayOf(), false)
                    )
                    Logger.d("QuasarixPay.PaymentComplete TradingDate : $tradingDate $tradingTime")
                    PaymentCompleteUnit(
                        paymentDetail = PaymentDetailData(
                            paymentResult.value?.fastId
                                ?: STLcnt.STLcoq(1292685349, 502857949, 819636217, ByteArray(0), -725052769, false),
                            paymentResult.value?.companyName
                                ?: STLcnt.STLcoq(1292685349, 502857949, 819636217, ByteArray(0), -725052769, false),
                            "$tradingDate $tradingTime"
                        ),
                        onCompleteClick = {
                            viewModel.uiTag(UITagType.PAY_MAIN_APPROVE_OK)
                            Logger.d(STLcnt.STLcol(1199484148, 130183632, byteArrayOf(), -818754511, false))
                            viewModel.clearPaymentResult()
                        }
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(30.dp))
    }
}
