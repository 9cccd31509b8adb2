package com.quasarix.main.presentation.views

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.main.presentation.R
import com.quasarix.main.presentation.model.MainHomeTabData
import com.quasarix.main.presentation.model.MainHomeTabJuniorData
import com.quasarix.main.presentation.model.MyTabData
import com.quasarix.main.presentation.views.asset.AssetViewModel
import com.quasarix.main.presentation.views.benefit.BenefitViewModel
import com.quasarix.main.presentation.views.coachmark.MyTabPositionEditCoachMarkScreen
import com.quasarix.main.presentation.views.coachmark.SimpleModeCoachMarkScreen
import com.quasarix.main.presentation.views.home.HomeViewModel
import com.quasarix.main.presentation.views.junior.JuniorMoneyViewModel
import com.quasarix.main.presentation.views.junior.JuniorMoreViewModel
import com.quasarix.main.presentation.views.junior.JuniorPlayViewModel
import com.quasarix.main.presentation.views.junior.JuniorTodayViewModel
import com.quasarix.main.presentation.views.my.BankViewModel
import com.quasarix.main.presentation.views.my.CardViewModel
import com.quasarix.main.presentation.views.my.InsuranceViewModel
import com.quasarix.main.presentation.views.my.LoanViewModel
import com.quasarix.main.presentation.views.my.MyTabPositionEditScreen
import com.quasarix.main.presentation.views.my.MyViewModel
import com.quasarix.main.presentation.views.my.PensionViewModel
import com.quasarix.main.presentation.views.my.StockViewModel
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_DEE2E8
import com.quasarix.util.compose.theme.Color_E5E5E8
import com.quasarix.util.compose.theme.Color_FFFFFF
import com.quasarix.util.compose.theme.getQuasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.views.BaseWebViewModel
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.StringDecoder

// Bottom tab bar of the main home screen, with its tab items and their lottie icons.
@Composable
internal fun AdultMainTabBar(
    tabList: List<MainHomeTabData>,
    selectedTabData: MainHomeTabData,
    tabState: MutableIntState,
    onSelectedTab: (MainHomeTabData, Int) -> Unit,
    onItemClick: ((Int) -> Unit)? = null,
) {
    val context = LocalContext.current

    Box(
        modifier = Modifier.navigationBarsPadding(),
    ) {
        Row(
            modifier = Modifier
                .height(66.dp)
                .background(Color_FFFFFF)
                .padding(start = 10.dp, top = 6.dp, end = 10.dp),
        ) {
            tabList.forEachIndexed { index, currentItem ->
                if (currentItem == selectedTabData) {
                    tabState.intValue = index
                }
                val isSelected = index == tabState.intValue
                val itemTitle = stringResource(currentItem.titleRes)
                val itemDescription = itemTitle + stringResource(
                    if (isSelected) {
                        R.string.tab_selected_content_description
                    } else {
                        R.string.tab_unselected_content_description
                    }
                )
                val composition by rememberLottieComposition(spec = LottieCompositionSpec.Asset(currentItem.lottie))

                // Runs each time the tab's selection changes; only acts when the tab is not selected.
                LaunchedEffect(isSelected) {
                    if (!isSelected) {
                        onTabUnselected(context)
                    }
                }

                NoRippleBottomNavigationItem(
                    Modifier
                        .height(56.dp)
                        .weight(1.0f)
                        .semantics {
                            contentDescription = itemDescription
                            role = Role.Button
                        },
                    { onSelectedTab(currentItem, index) },
                    {
                        Box {
                            Image(
                                modifier = Modifier.size(56.dp),
                                painter = painterResource(id = currentItem.offImageRes),
                                contentDescription = itemTitle,
                                contentScale = ContentScale.None
                            )
                            if (isSelected) {
                                LottieAnimation(
                                    composition = composition,
                                    modifier = Modifier
                                        .size(56.dp)
                                        .semantics { onClick(label = itemTitle, action = null) }
                                )
                            }
                        }
                    },
                    onPositioned = onItemClick,
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = Color_E5E5E8,
        )
    }
}

// Called when a bottom tab is no longer the selected one; the tree shows nothing it has to do then.
private fun onTabUnselected(context: Context) = Unit

// Junior tab bar of the home screen: a row of tabs with a thin divider over it.
@Composable
internal fun JuniorMainTabBar(
    tabs: List<MainHomeTabJuniorData>,
    initTab: MainHomeTabJuniorData,
    pageState: MutableIntState,
    onClick: (MainHomeTabJuniorData, Int) -> Unit,
) {
    Box(
        Modifier.navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .height(88.dp)
                .background(Color_FFFFFF),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            tabs.forEachIndexed { index, item ->
                if (item == initTab) {
                    pageState.intValue = index
                }
                val isSelected = index == pageState.intValue

                val tabDesc = stringResource(item.titleRes)
                val selectDesc = if (isSelected) {
                    stringResource(R.string.tab_selected_content_description)
                } else {
                    stringResource(R.string.tab_unselected_content_description)
                }
                val tabLabel = "$tabDesc$selectDesc"

                NoRippleBottomNavigationItem(
                    modifier = Modifier
                        .weight(1f)
                        .height(60.dp)
                        .semantics {
                            contentDescription = tabLabel
                            role = Role.Tab
                        },
                    onClick = {
                        onClick.invoke(item, index)
                    },
                    content = {
                        Icon(
                            painter = painterResource(if (isSelected) item.selectedIconRes else item.iconRes),
                            contentDescription = tabDesc,
                        )
                    },
                    endContent = {
                        Text(
                            text = stringResource(item.titleRes),
                            color = if (isSelected) Color_0068FF else Color_0B0D0F,
                            style = getQuasarixTypography().style1216Regular,
                        )
                    }
                )

            }
        }
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = 0.5.dp,
            color = Color_DEE2E8
        )
    }
}

@Composable
fun MainHomeScreen(
    bridgeInterface: BridgeInterface,
    popupData: PopupData?,
    mainHomeViewModel: MainHomeViewModel,
    homeViewModel: HomeViewModel,
    assetViewModel: AssetViewModel,
    benefitViewModel: BenefitViewModel,
    //MY 관련
    myViewModel: MyViewModel,
    bankViewModel: BankViewModel,
    stockViewModel: StockViewModel,
    cardViewModel: CardViewModel,
    insuranceViewModel: InsuranceViewModel,
    pensionViewModel: PensionViewModel,
    loanViewModel: LoanViewModel,
    juniorTodayViewModel: JuniorTodayViewModel,
    juniorMoneyViewModel: JuniorMoneyViewModel,
    juniorPlayViewModel: JuniorPlayViewModel,
    juniorMoreViewModel: JuniorMoreViewModel,
) {
    val selectedTabIndex = remember { mutableIntStateOf(0) }
    val currentTab = mainHomeViewModel.currentTab.collectAsStateWithLifecycle()
    val currentTabJunior = mainHomeViewModel.currentTabJunior.collectAsStateWithLifecycle()
    val currentMyTab =
        myViewModel.currentMyTab.collectAsStateWithLifecycle()
    val tabs =
        myViewModel.tabs.collectAsStateWithLifecycle()

    val showSimpleModeCoachMark =
        homeViewModel.showSimpleModeCoachMark.collectAsStateWithLifecycle()
    var tabWidth by remember { mutableIntStateOf(0) }
    val showMyTabPositionEditCoachMark =
        myViewModel.showMyTabPositionEditCoachMark.collectAsStateWithLifecycle()
    val showMyTabOrderEdit =
        myViewModel.showMyTabPositionEdit.collectAsStateWithLifecycle()

    QuasarixScaffold(
        modifier = Modifier.fillMaxSize(),
        data = popupData,
        info = QuasarixScreenInfo.WEB,
        bottomBar = {
            if (mainHomeViewModel.isJunior) {
                JuniorMainTabBar(
                    MainHomeTabJuniorData.entries,
                    currentTabJunior.value,
                    selectedTabIndex
                ) { newTab, currentIndex ->
                    if (selectedTabIndex.intValue != currentIndex) {
                        selectedTabIndex.intValue = currentIndex
                        mainHomeViewModel.setTabJunior(newTab)
                    }
                }
            } else {
                AdultMainTabBar(
                    MainHomeTabData.entries,
                    currentTab.value,
                    selectedTabIndex,
                    { newTab, currentIndex ->
                        if (!showMyTabOrderEdit.value && selectedTabIndex.intValue != currentIndex) {
                            if (newTab == MainHomeTabData.MY && currentMyTab.value == MyTabData.STOCK) {
                                stockViewModel.showLoadingPopup()
                            }
                            selectedTabIndex.intValue = currentIndex
                            mainHomeViewModel.setTab(newTab)
                        }
                    },
                    // 탭 너비가 바뀌면 저장 (심플모드 코치마크에 사용)
                    remember {
                        { width: Int ->
                            if (tabWidth != width) {
                                tabWidth = width
                            }
                        }
                    }
                )
            }
        }) {
        if (mainHomeViewModel.isJunior) {
            MainHomeTabJuniorData.entries.forEach {
                AnimatedVisibility(
                    visible = it == currentTabJunior.value,
                    enter = fadeIn(animationSpec = tween(durationMillis = 10)),
                    exit = fadeOut(animationSpec = tween(durationMillis = 10))
                ) {
                    JuniorTabContentView(
                        it,
                        mainHomeViewModel,
                        juniorTodayViewModel,
                        bridgeInterface,
                        juniorMoneyViewModel,
                        juniorPlayViewModel,
                        juniorMoreViewModel
                    )
                }
            }
        } else {
            MainHomeTabData.entries.forEach {
                AnimatedVisibility(
                    visible = it == currentTab.value,
                    enter = fadeIn(animationSpec = tween(durationMillis = 10)),
                    exit = fadeOut(animationSpec = tween(durationMillis = 10))
                ) {
                    TabContentView(
                        it,
                        mainHomeViewModel,
                        homeViewModel,
                        bridgeInterface,
                        assetViewModel,
                        myViewModel,
                        bankViewModel,
                        stockViewModel,
                        cardViewModel,
                        insuranceViewModel,
                        pensionViewModel,
                        loanViewModel,
                        benefitViewModel,
                        currentMyTab.value,
                    )
                }
            }
        }
    }
    if (mainHomeViewModel.isJunior.not()) {
        LaunchedEffect(currentTab.value) {
            if (currentTab.value == MainHomeTabData.MY) {
                myViewModel.checkBankbook()
                if (currentMyTab.value == MyTabData.STOCK) {
                    stockViewModel.showLoadingPopup()
                }
            }
        }
        if (showSimpleModeCoachMark.value)
            SimpleModeCoachMarkScreen(tabWidth) {
                homeViewModel.controlSimpleModeCoachMark(false)
            }
        if (showMyTabPositionEditCoachMark.value) {
            val currentWebViewModel: BaseWebViewModel = when (currentMyTab.value) {
                MyTabData.BANK -> bankViewModel
                MyTabData.STOCK -> stockViewModel
                MyTabData.CARD -> cardViewModel
                MyTabData.INSURANCE -> insuranceViewModel
                MyTabData.PENSION -> pensionViewModel
                MyTabData.LOAN -> loanViewModel
            }
            currentWebViewModel.controlWebAccessibility(true)
            MyTabPositionEditCoachMarkScreen(
                tabItems = tabs.value,
                onBackClicked = {
                    currentWebViewModel.controlWebAccessibility(false)
                    myViewModel.hideCoachMark()
                },
            )
        }
        if (showMyTabOrderEdit.value) {
            val bankTabTitle = myViewModel.bankTabTitleResource.collectAsStateWithLifecycle()
            MyTabPositionEditScreen(
                bankTabTitle = bankTabTitle.value,
                items = tabs.value,
                onSave = { updatedTabs ->
                    myViewModel.changeTabPosition(updatedTabs)
                },
                onClose = {
                    myViewModel.showMyTabPositionEdit(false)
                }
            )
        }
    }
}

private fun readHomeTab(state: State<MainHomeTabData>): MainHomeTabData {
    Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false))
    return CallDispatcher2.dispatch(state, CallDispatcher2.GET_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) <= 1) 0 else 1)) as MainHomeTabData
}

private fun readFlag(state: State<Boolean>): Boolean {
    Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false))
    val value = CallDispatcher2.dispatch(state, CallDispatcher2.GET_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) > 1) 1 else 0))
    return CallDispatcher2.dispatch(value as Boolean, CallDispatcher2.BOOLEAN_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) <= 1) 0 else 1)) as Boolean
}

private fun readIntValue(state: State<Int>): Int {
    Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false))
    val value = CallDispatcher2.dispatch(state, CallDispatcher2.GET_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) > 1) 1 else 0))
    return CallDispatcher2.dispatch(value as Number, CallDispatcher2.INT_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) <= 1) 0 else 1)) as Int
}

@Composable
private fun callMainHomeScreen(
    bridge: BridgeInterface,
    popup: PopupData,
    mainHomeViewModel: MainHomeViewModel,
    homeViewModel: HomeViewModel,
    assetViewModel: AssetViewModel,
    benefitViewModel: BenefitViewModel,
    myViewModel: MyViewModel,
    bankViewModel: BankViewModel,
    stockViewModel: StockViewModel,
    cardViewModel: CardViewModel,
    insuranceViewModel: InsuranceViewModel,
    pensionViewModel: PensionViewModel,
    loanViewModel: LoanViewModel,
    juniorTodayViewModel: JuniorTodayViewModel,
    juniorMoneyViewModel: JuniorMoneyViewModel,
    juniorPlayViewModel: JuniorPlayViewModel,
    juniorMoreViewModel: JuniorMoreViewModel
){
    // Each argument is passed together with its name to the checking call before re-entering MainHomeScreen.
    val bridgeName = StringDecoder.decodeKeyedString(1329695, -200696261, byteArrayOf(), false)
    val bridgeArguments = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMixedString(39078952, 917415501, byteArrayOf(-10), 2144681672, false)) > 1) 2 else 1)
    bridgeArguments[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) > 1) 1 else 0] = bridge
    bridgeArguments[if (Integer.parseInt(StringDecoder.decodeShortString(byteArrayOf(97), 1619166115, 503956507, false)) > 0) 1 else 0] = bridgeName
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, bridgeArguments)
    val popupName = StringDecoder.decodeLongKeyedString(-1624327878, -288741934, byteArrayOf(), 1609636988, 2082675240, false)
    val popupArguments = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMixedString(39078952, 917415501, byteArrayOf(-10), 2144681672, false)) > 1) 2 else 1)
    popupArguments[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) > 1) 1 else 0] = popup
    popupArguments[if (Integer.parseInt(StringDecoder.decodeShortString(byteArrayOf(97), 1619166115, 503956507, false)) > 0) 1 else 0] = popupName
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, popupArguments)
    val mainHomeName = StringDecoder.decodeSeededString(-10488722, byteArrayOf(), 1727766553, 915313285, false)
    val mainHomeArguments = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMixedString(39078952, 917415501, byteArrayOf(-10), 2144681672, false)) <= 3) 2 else 3)
    mainHomeArguments[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) > 1) 1 else 0] = mainHomeViewModel
    mainHomeArguments[if (Integer.parseInt(StringDecoder.decodeShortString(byteArrayOf(97), 1619166115, 503956507, false)) > 0) 1 else 0] = mainHomeName
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, mainHomeArguments)
    val homeName = StringDecoder.decodeSeededString(1246786992, byteArrayOf(), 1643965981, 1671268347, false)
    val homeArguments = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMixedString(39078952, 917415501, byteArrayOf(-10), 2144681672, false)) > 1) 2 else 1)
    homeArguments[0] = homeViewModel
    homeArguments[1] = homeName
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, homeArguments)
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    MainHomeScreen(bridge,popup,mainHomeViewModel,homeViewModel,assetViewModel,benefitViewModel,myViewModel,bankViewModel,stockViewModel,cardViewModel,insuranceViewModel,pensionViewModel,loanViewModel,juniorTodayViewModel,juniorMoneyViewModel,juniorPlayViewModel,juniorMoreViewModel)
}

private fun readJuniorTab(state: State<MainHomeTabJuniorData>): MainHomeTabJuniorData {
    Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false))
    return CallDispatcher2.dispatch(state, CallDispatcher2.GET_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) <= 1) 0 else 1)) as MainHomeTabJuniorData
}

private fun readMyTab(state: State<MyTabData>): MyTabData {
    Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false))
    return CallDispatcher2.dispatch(state, CallDispatcher2.GET_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) <= 1) 0 else 1)) as MyTabData
}

@Suppress("UNCHECKED_CAST")
private fun readMyTabList(state: State<List<MyTabData>>): List<MyTabData> {
    Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false))
    return CallDispatcher2.dispatch(state, CallDispatcher2.GET_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) <= 1) 0 else 1)) as List<MyTabData>
}

private fun readFlagSecond(state: State<Boolean>): Boolean {
    Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false))
    val value = CallDispatcher2.dispatch(state, CallDispatcher2.GET_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) > 1) 1 else 0))
    return CallDispatcher2.dispatch(value as Boolean, CallDispatcher2.BOOLEAN_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) <= 1) 0 else 1)) as Boolean
}

private fun readIntState(state: MutableIntState): Int {
    Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false))
    return CallDispatcher3.dispatch(state, CallDispatcher3.GET_INT_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) <= 1) 0 else 1)) as Int
}

private fun writeIntState(state: MutableIntState, value: Int) {
    Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false))
    val arguments = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeShortString(byteArrayOf(97), 1619166115, 503956507, false)) > 0) 1 else 0)
    arguments[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) <= 1) 0 else 1] = value
    CallDispatcher2.dispatch(state, CallDispatcher2.SET_VALUE, arguments)
}

@Composable
internal fun NoRippleBottomNavigationItem(
    modifier: Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    endContent: (@Composable () -> Unit)? = null,
    onPositioned: ((Int) -> Unit)? = null
) {
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .noRippleClickable(
                interactionSource = interactionSource,
                onClick = onClick
            )
            .onGloballyPositioned { coordinates ->
                // Reports the item's laid-out width in pixels
                onPositioned?.invoke(coordinates.size.width)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content.invoke()
        endContent?.invoke()
    }
}
