/*
 * Reloads cards through the store: failures become a popup on the view model, and successes are
 * written back into the same store.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import android.app.Application
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.PopupData
import unnamed.ApcCardStore

internal class QuasarixPayManageViewModelInitializeCards(
    private val cardStore: ApcCardStore,
    private val model: QuasarixPayManageViewModel,
) {

    /**
     * A null failure message yields an empty popup body, still shown with an OK button.
     */
    suspend fun run() = cardStore.refreshCardsWithDefaults(
        onFailure = { failure ->
            model.showPopup(
                PopupData(
                    bodyText = failure.message.orEmpty(),
                    positiveText = model.application.getString(R.string.btn_ok),
                )
            )
        },
        onSuccess = cardStore::setCards
    )
}
