package com.quasarix.main.presentation.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.common.screeninfo.QuasarixScreenInfo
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
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.views.BaseWebViewModel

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
