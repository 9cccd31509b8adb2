/*
 * Holds every argument that MainHomeScreen takes: the bridge, the popup data, the main home view
 * model and one view model for each tab and sub tab (home, asset, benefit, my, the six my sub tabs
 * and the four junior tabs). Because the class implements Function2<Composer, Int, Unit>, a caller
 * can hold it as a plain (Composer, Int) -> Unit and call it with a composer and a changed value.
 * Each call composes MainHomeScreen with the same stored objects.
 */
package com.quasarix.main.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.quasarix.main.presentation.views.asset.AssetViewModel
import com.quasarix.main.presentation.views.benefit.BenefitViewModel
import com.quasarix.main.presentation.views.home.HomeViewModel
import com.quasarix.main.presentation.views.junior.JuniorMoneyViewModel
import com.quasarix.main.presentation.views.junior.JuniorMoreViewModel
import com.quasarix.main.presentation.views.junior.JuniorPlayViewModel
import com.quasarix.main.presentation.views.junior.JuniorTodayViewModel
import com.quasarix.main.presentation.views.my.BankViewModel
import com.quasarix.main.presentation.views.my.CardViewModel
import com.quasarix.main.presentation.views.my.InsuranceViewModel
import com.quasarix.main.presentation.views.my.LoanViewModel
import com.quasarix.main.presentation.views.my.MyViewModel
import com.quasarix.main.presentation.views.my.PensionViewModel
import com.quasarix.main.presentation.views.my.StockViewModel
import com.quasarix.util.compose.component.PopupData
import com.quasarix.web.bridge.BridgeInterface

class MainHomeScreenRestart(
    val bridgeInterface: BridgeInterface,
    val popupData: PopupData,
    val mainHomeViewModel: MainHomeViewModel,
    val homeViewModel: HomeViewModel,
    val assetViewModel: AssetViewModel,
    val benefitViewModel: BenefitViewModel,
    val myViewModel: MyViewModel,
    val bankViewModel: BankViewModel,
    val stockViewModel: StockViewModel,
    val cardViewModel: CardViewModel,
    val insuranceViewModel: InsuranceViewModel,
    val pensionViewModel: PensionViewModel,
    val loanViewModel: LoanViewModel,
    val juniorTodayViewModel: JuniorTodayViewModel,
    val juniorMoneyViewModel: JuniorMoneyViewModel,
    val juniorPlayViewModel: JuniorPlayViewModel,
    val juniorMoreViewModel: JuniorMoreViewModel,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * @param composer - Composer
     * @param changed - changed
     */
    override fun invoke(composer: Composer, changed: Int) {
        (@Composable { MainHomeScreen(bridgeInterface = this.bridgeInterface,
            popupData = this.popupData,
            mainHomeViewModel = this.mainHomeViewModel,
            homeViewModel = this.homeViewModel,
            assetViewModel = this.assetViewModel,
            benefitViewModel = this.benefitViewModel,
            myViewModel = this.myViewModel,
            bankViewModel = this.bankViewModel,
            stockViewModel = this.stockViewModel,
            cardViewModel = this.cardViewModel,
            insuranceViewModel = this.insuranceViewModel,
            pensionViewModel = this.pensionViewModel,
            loanViewModel = this.loanViewModel,
            juniorTodayViewModel = this.juniorTodayViewModel,
            juniorMoneyViewModel = this.juniorMoneyViewModel,
            juniorPlayViewModel = this.juniorPlayViewModel,
            juniorMoreViewModel = this.juniorMoreViewModel) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
