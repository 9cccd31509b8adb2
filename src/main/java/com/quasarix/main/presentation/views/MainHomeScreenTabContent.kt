/*
 * Chooses the web view model that matches the given junior tab and renders the shared
 * MainCommonScreen with it, the main home view model and the bridge.
 */
package com.quasarix.main.presentation.views

import androidx.compose.runtime.Composable

import com.quasarix.main.presentation.model.MainHomeTabJuniorData
import com.quasarix.main.presentation.views.junior.JuniorMoneyViewModel
import com.quasarix.main.presentation.views.junior.JuniorMoreViewModel
import com.quasarix.main.presentation.views.junior.JuniorPlayViewModel
import com.quasarix.main.presentation.views.junior.JuniorTodayViewModel
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.views.BaseWebViewModel

/**
 * All four tab view models are passed in, but only the one matching the tab reaches the screen.
 */
@Composable
internal fun JuniorTabContentView(
    tab: MainHomeTabJuniorData,
    mainHomeViewModel: MainHomeViewModel,
    juniorTodayViewModel: JuniorTodayViewModel,
    bridgeInterface: BridgeInterface,
    juniorMoneyViewModel: JuniorMoneyViewModel,
    juniorPlayViewModel: JuniorPlayViewModel,
    juniorMoreViewModel: JuniorMoreViewModel
) = MainCommonScreen(
    mainHomeViewModel = mainHomeViewModel,
    webViewModel = when (tab) {
        // The four branches make this when exhaustive without an else, so a new tab value fails to
        // compile until it gets a branch here.
        MainHomeTabJuniorData.JUNIOR_TODAY -> juniorTodayViewModel
        MainHomeTabJuniorData.JUNIOR_MONEY -> juniorMoneyViewModel
        MainHomeTabJuniorData.JUNIOR_PLAY -> juniorPlayViewModel
        MainHomeTabJuniorData.JUNIOR_MORE -> juniorMoreViewModel
    } as BaseWebViewModel,
    bridgeInterface = bridgeInterface
)
