/*
 * Fetches the card company buttons through the injected facade and exposes them to the screen as a
 * state flow. fetchCardCompanyLogo starts the request; initialize does nothing.
 */
package com.quasarix.auth.presentation.card.views

import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.card.model.CardCompanyButtonItemData
import com.quasarix.auth.domain.card.model.CardCompanyButtonItemList
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.wcms.WCMSData
import com.quasarix.util.compose.component.PopupData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.CardHsVdCtfFacade

class SelectCardCompanyViewModel @Inject constructor(
    private val authCardUseCase: CardHsVdCtfFacade,
) : BaseViewModel() {
    override fun initialize() {
    }

    /**
     * Starts empty, so observers see no buttons until the first successful result arrives.
     */
    private val _cardCompanyData = MutableStateFlow<List<CardCompanyButtonItemData>>(emptyList())
    val cardCompanyData: StateFlow<List<CardCompanyButtonItemData>>
        get() = _cardCompanyData

    fun fetchCardCompanyLogo() {
        viewModelScope.launch {
            showProgressDialog()

            // The progress dialog is hidden on every emission, whether it succeeded or failed.
            // collectLatest cancels any unfinished handling of an earlier emission when a newer
            // one arrives.
            authCardUseCase.fetchCardCompanyButtons().collectLatest { result ->
                hideProgressDialog()

                result.onSuccess { wcmsData ->
                    _cardCompanyData.value = wcmsData.json.selectCardList
                }
                // If the error carries no data, no popup is shown, and the list keeps its previous
                // value.
                result.onError { errorData, _ ->
                    if (errorData != null) {
                        showPopup(
                            PopupData(
                                content = errorData.message
                            )
                        )
                    }
                }
            }
        }
    }
}
