package com.quasarix.main.presentation.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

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

class MainHomeScreenAnimatedContent(
    val tab: MainHomeTabData,
    val mainHomeViewModel: MainHomeViewModel,
    val homeViewModel: HomeViewModel,
    val bridgeInterface: BridgeInterface,
    val assetViewModel: AssetViewModel,
    val myViewModel: MyViewModel,
    val bankViewModel: BankViewModel,
    val stockViewModel: StockViewModel,
    val cardViewModel: CardViewModel,
    val insuranceViewModel: InsuranceViewModel,
    val pensionViewModel: PensionViewModel,
    val loanViewModel: LoanViewModel,
    val benefitViewModel: BenefitViewModel,
    val currentMyTabState: State<MyTabData>
) {

    // Content shown for one main tab inside its animated visibility scope
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        when(tab) {
            MainHomeTabData.HOME -> {
                MainCommonScreen(
                    mainHomeViewModel = mainHomeViewModel,
                    bridgeInterface = bridgeInterface,
                    viewModel = homeViewModel
                )
            }
            MainHomeTabData.ASSET -> {
                MainCommonScreen(
                    mainHomeViewModel = mainHomeViewModel,
                    bridgeInterface = bridgeInterface,
                    viewModel = assetViewModel
                )
            }
            MainHomeTabData.MY -> {
                val currentMyTab = currentMyTabState.value

                MyScreen(
                    mainViewModel = mainHomeViewModel,
                    currentMyTab = currentMyTab,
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
                MainCommonScreen(
                    mainHomeViewModel = mainHomeViewModel,
                    bridgeInterface = bridgeInterface,
                    viewModel = benefitViewModel
                )
            }
        }
    }

}
