/*
 * Holds every argument of ScrapingMedicalScreen together with two change-flag ints and a
 * default-flag int. The composition runtime can then call the object as a two-argument function to
 * draw that screen again with the same inputs. invoke casts the runtime's untyped composer and
 * flags to Composer and Int. It passes them to a composable lambda that calls
 * ScrapingMedicalScreen with the stored values.
 */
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
class ScrapingMedicalScreenRestart(
    val screenInfo: QuasarixScreenInfo,
    val uiState: ScrapingMedicalUiState,
    val viewModel: ScrapingMedicalViewModel,
    val isPossibleClick: Boolean,
    val isProgress: Boolean,
    val popupData: PopupData,
    val onEvent: Function0<Unit>,
    val onConfirm: Function0<Unit>,
    val onDetail: Function1<Any?, Unit>,
    val showBizNoNFilter: Function2<Any?, Any?, Unit>,
    val showRegNoNFilter: Function1<Any?, Unit>,
    val hideNFilter: Function0<Unit>,
    val changed: Int,
    val changed1: Int,
    val defaultFlags: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Both parameters arrive as Any?, so a composer that is not a Composer, or flags that are not
     * an Int, make the casts throw ClassCastException.
     */
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        // The composable lambda is cast to its (Composer, Int) -> Unit form so it can be called
        // directly with the runtime's composer and flags.
        return (@Composable { ScrapingMedicalScreen(screenInfo, uiState, viewModel, isPossibleClick, isProgress, popupData, onEvent, onConfirm, onDetail,
            showBizNoNFilter, showRegNoNFilter, hideNFilter) } as (Composer, Int) -> Unit)(composer as Composer, changedFlags as Int)
    }
}
