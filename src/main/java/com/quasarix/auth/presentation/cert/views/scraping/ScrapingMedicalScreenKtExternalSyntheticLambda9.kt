package com.quasarix.auth.presentation.cert.views.scraping

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.quasarix.auth.presentation.cert.model.ScrapingMedicalUiState
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.PopupData

/**
 * Captures the arguments of the scraping medical screen and forwards them, together with
 * the composer and the changed flags, when recomposition invokes it.
 */
class ScrapingMedicalScreenKtExternalSyntheticLambda9(
    val screenInfo: QuasarixScreenInfo,
    val uiState: ScrapingMedicalUiState,
    val viewModel: ScrapingMedicalViewModel,
    val flag: Boolean,
    val popupData: PopupData,
    val firstAction: Function0<Unit>,
    val secondAction: Function0<Unit>,
    val firstConsumer: Function1<Any?, Unit>,
    val biConsumer: Function2<Any?, Any?, Unit>,
    val secondConsumer: Function1<Any?, Unit>,
    val thirdAction: Function0<Unit>,
    val changed: Int,
    val changed1: Int,
    val defaultFlags: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (@Composable { ScrapingMedicalScreen(screenInfo, uiState, viewModel, flag, false, popupData, firstAction, secondAction, firstConsumer,
            biConsumer, secondConsumer, thirdAction) } as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
    }
}
