/*
 * Maps a main home tab to the composable that renders it. HOME, ASSET and BENEFIT all reuse
 * MainCommonScreen and differ only in which view model they pass as webViewModel. MY goes to
 * MyScreen, along with the selected sub-tab and the bank, stock, card, insurance, pension and loan
 * view models. Every branch receives the same mainHomeViewModel and bridgeInterface.
 */
package com.quasarix.main.presentation.views

import androidx.compose.runtime.Composable

import com.quasarix.main.presentation.model.MainHomeTabData
import com.quasarix.main.presentation.model.MyTabData
import com.quasarix.main.presentation.views.asset.AssetViewModel
import com.quasarix.main.presentation.views.benefit.BenefitViewModel
import com.quasarix.main.presentation.views.home.HomeViewModel
import com.quasarix.main.presentation.views.my.BankViewModel
import com.quasarix.main.presentation.views.my.CardViewModel
import com.quasarix.main.presentation.views.my.InsuranceViewModel
import com.quasarix.main.presentation.views.my.LoanViewModel
import com.quasarix.main.presentation.views.my.MyScreen
import com.quasarix.main.presentation.views.my.MyViewModel
import com.quasarix.main.presentation.views.my.PensionViewModel
import com.quasarix.main.presentation.views.my.StockViewModel
import com.quasarix.web.bridge.BridgeInterface

// Content shown for one main tab inside its animated visibility scope
@Composable
internal fun TabContentView(
    tab: MainHomeTabData,
    mainHomeViewModel: MainHomeViewModel,
    homeViewModel: HomeViewModel,
    bridgeInterface: BridgeInterface,
    assetViewModel: AssetViewModel,
    myViewModel: MyViewModel,
    bankViewModel: BankViewModel,
    stockViewModel: StockViewModel,
    cardViewModel: CardViewModel,
    insuranceViewModel: InsuranceViewModel,
    pensionViewModel: PensionViewModel,
    loanViewModel: LoanViewModel,
    benefitViewModel: BenefitViewModel,
    currentMyTab: MyTabData
) {
    // Only the branch for the given tab is composed on each recomposition, so the view models of
    // the other tabs go unused here. The caller still has to supply every one of them.
    when(tab) {
        MainHomeTabData.HOME -> {
            MainCommonScreen(
                mainHomeViewModel = mainHomeViewModel,
                bridgeInterface = bridgeInterface,
                webViewModel = homeViewModel
            )
        }
        MainHomeTabData.ASSET -> {
            // Same screen as HOME; only the web view model differs, here assetViewModel.
            MainCommonScreen(
                mainHomeViewModel = mainHomeViewModel,
                bridgeInterface = bridgeInterface,
                webViewModel = assetViewModel
            )
        }
        MainHomeTabData.MY -> {
            // currentMyTab is read only in this branch, where it is passed on as data; the other
            // tabs ignore it.
            MyScreen(
                mainHomeViewModel = mainHomeViewModel,
                data = currentMyTab,
                myViewModel = myViewModel,
                bankViewModel = bankViewModel,
                stockViewModel = stockViewModel,
                cardViewModel = cardViewModel,
                insuranceViewModel = insuranceViewModel,
                pensionViewModel = pensionViewModel,
                loanViewModel = loanViewModel,
                bridgeInterface = bridgeInterface
            )
        }
        MainHomeTabData.BENEFIT -> {
            // Same screen as HOME and ASSET, this time driven by benefitViewModel.
            MainCommonScreen(
                mainHomeViewModel = mainHomeViewModel,
                bridgeInterface = bridgeInterface,
                webViewModel = benefitViewModel
            )
        }
    }
}
