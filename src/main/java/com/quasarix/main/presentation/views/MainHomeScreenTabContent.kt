package com.quasarix.main.presentation.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.quasarix.main.presentation.model.MainHomeTabJuniorData
import com.quasarix.main.presentation.views.junior.JuniorMoneyViewModel
import com.quasarix.main.presentation.views.junior.JuniorMoreViewModel
import com.quasarix.main.presentation.views.junior.JuniorPlayViewModel
import com.quasarix.main.presentation.views.junior.JuniorTodayViewModel
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.views.BaseWebViewModel

class MainHomeScreenTabContent
(
    val tab: MainHomeTabJuniorData,
    val mainHomeViewModel: MainHomeViewModel,
    val juniorTodayViewModel: JuniorTodayViewModel,
    val bridgeInterface: BridgeInterface,
    val juniorMoneyViewModel: JuniorMoneyViewModel,
    val juniorPlayViewModel: JuniorPlayViewModel,
    val juniorMoreViewModel: JuniorMoreViewModel
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = MainCommonScreen(
        mainViewModel = mainHomeViewModel,
        viewModel = when (tab) {
            MainHomeTabJuniorData.JUNIOR_TODAY -> juniorTodayViewModel
            MainHomeTabJuniorData.JUNIOR_MONEY -> juniorMoneyViewModel
            MainHomeTabJuniorData.JUNIOR_PLAY -> juniorPlayViewModel
            MainHomeTabJuniorData.JUNIOR_MORE -> juniorMoreViewModel
        } as BaseWebViewModel,
        bridgeInterface = bridgeInterface
    )
}
