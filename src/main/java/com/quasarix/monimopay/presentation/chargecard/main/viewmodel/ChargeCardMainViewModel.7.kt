package com.quasarix.monimopay.presentation.chargecard.main.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.data.model.chargecard.ChargeCardHistoryItem
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.GoAuth
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardMainUiState
import com.quasarix.monimopay.presentation.chargecard.main.model.data.UsageHistoryFilterStatesData
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainTab
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChargeCardMainViewModel(
    val application: Application,
    val authManager: AuthManager,
) : BaseQuasarixPayViewModel() {
    /**
     * Must be assigned before updateUiState runs, or accessing it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _uiState: MutableStateFlow<ChargeCardMainUiState>


    private fun startVerify() = viewModelScope.launch {
        // Only a successful check with a non-empty state continues; a failure and a null or empty
        // state both send the user to GoAuth.
        authManager.authBio(application) { success, state, _ ->
            if (!success) {
                setCommand(GoAuth)
            } else if (state.isNullOrEmpty()) {
                setCommand(GoAuth)
            } else {
                processAfterVerify()
            }
        }
    }

    private fun updateFilterBottomSheetVisibility(isVisible: Boolean) {
        // The date picker is hidden whether the sheet opens or closes.
        updateUiState(
            filterState = uiState.value.filterState.copy(
                isDatePickerVisible = false,
                isVisible = isVisible
            )
        )
    }

    /**
     * Any argument left out keeps its value from uiState.value as read when the call is made.
     */
    private fun updateUiState(
        selectedTab: ChargeCardMainTab = uiState.value.selectedTab,
        chargeCardTabs: List<ChargeCardMainTab> = uiState.value.chargeCardTabs,
        ssChargeCardData: ChargeCardData? = uiState.value.ssChargeCardData,
        ssStoreCardData: ChargeCardData? = uiState.value.ssStoreCardData,
        ssChargeCardUseList: List<ChargeCardHistoryItem>? = uiState.value.ssChargeCardUseList,
        ssStoreCardUseList: List<ChargeCardHistoryItem>? = uiState.value.ssStoreCardUseList,
        startDate: String? = uiState.value.startDate,
        endDate: String? = uiState.value.endDate,
        filterState: UsageHistoryFilterStatesData = uiState.value.filterState,
        currentHistoryItem: ChargeCardHistoryItem? = uiState.value.currentHistoryItem,
    ) {
        // copy takes these arguments by position, so their order must match the property order of
        // ChargeCardMainUiState.
        _uiState.update {
            it.copy(
                selectedTab,
                chargeCardTabs,
                ssChargeCardData,
                ssStoreCardData,
                ssChargeCardUseList,
                ssStoreCardUseList,
                startDate,
                endDate,
                filterState,
                currentHistoryItem
            )
        }
    }

}
