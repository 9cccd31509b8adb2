/*
 * Loads the medical scraping terms and holds the form state for one screen in a single immutable
 * UI state flow. Every setter replaces that state with a copy that changes only its own fields, so
 * the other fields keep their values. Term results are flattened into the term list, and failures
 * are shown as a popup. Agreement toggles change each term's selection holder in place, so they
 * only take effect after getMedicalScrapingTerms has filled the list.
 */
package com.quasarix.auth.presentation.cert.views.scraping

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.cert.model.ScrapingMedicalTermData
import com.quasarix.auth.presentation.cert.model.ScrapingMedicalUiState
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.util.compose.component.PopupData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AuthInteractor

class ScrapingMedicalViewModel @Inject constructor(
    private val application: Application,
    private val authCommonUseCase: AuthInteractor
) : BaseViewModel() {

    /**
     * Only this class writes the state; uiState below exposes the same flow read-only, so
     * collectors see each new copy.
     */
    private val _uiState = MutableStateFlow(ScrapingMedicalUiState())
    val uiState: StateFlow<ScrapingMedicalUiState>
        get() = _uiState

    override fun initialize() {}

    fun getMedicalScrapingTerms() {
        viewModelScope.launch {
            // collectLatest cancels handling of an earlier emission if a new one arrives, so the
            // newest result decides the term list.
            authCommonUseCase.getTerms(AuthRequestType.MEDICAL_SCRAPING)
                .collectLatest { termsResult ->
                    // Flatten every term of every group into the term list
                    termsResult.onSuccess {
                        // Example: groups holding 2 and 1 terms give 3 entries, kept in group
                        // order.
                        val scrapingMedicalTermData = mutableListOf<ScrapingMedicalTermData>()
                        it.prvGrpList.forEach { prvGroup ->
                            prvGroup.prvList.forEach { prv ->
                                scrapingMedicalTermData.add(
                                    ScrapingMedicalTermData(prvData = prv)
                                )
                            }
                        }
                        // Replaces the whole list, so any selections made on an earlier list are
                        // dropped.
                        _uiState.value = _uiState.value.copy(
                            termList = scrapingMedicalTermData
                        )
                    }
                    // Falls back to the local unknown-error string when the error response or its
                    // message is null.
                    termsResult.onError { errorResponse, _ ->
                        val message = errorResponse?.message
                            ?: application.getString(R.string.m_pay_error_unknown)

                        showPopup(
                            PopupData(
                                true,
                                message = message
                            )
                        )
                    }
                }
        }
    }

    fun setBirth(birth: String) {
        _uiState.value = _uiState.value.copy(birth = birth)
    }

    fun setBizNo1(bizNo1: String, bizNo1Enc: String) {
        _uiState.value = _uiState.value.copy(bizNo1 = bizNo1, bizNo1Enc = bizNo1Enc)
    }

    fun setBizNo2(bizNo2: String, bizNo2Enc: String) {
        _uiState.value = _uiState.value.copy(bizNo2 = bizNo2, bizNo2Enc = bizNo2Enc)
    }

    fun setBizNo3(bizNo3: String, bizNo3Enc: String) {
        _uiState.value = _uiState.value.copy(bizNo3 = bizNo3, bizNo3Enc = bizNo3Enc)
    }

    fun setIdData(regNo: String, regNoEnc: String) {
        _uiState.value = _uiState.value.copy(regNo = regNo, regNoEnc = regNoEnc)
    }

    fun updateNFilterBizNo1State(isShow: Boolean) {
        _uiState.value = _uiState.value.copy(isShowBizNo1NFilter = isShow)
    }

    fun updateNFilterBizNo2State(isShow: Boolean) {
        _uiState.value = _uiState.value.copy(isShowBizNo2NFilter = isShow)
    }

    fun updateNFilterBizNo3State(isShow: Boolean) {
        _uiState.value = _uiState.value.copy(isShowBizNo3NFilter = isShow)
    }

    fun updateNFilterRegNoState(isShow: Boolean) {
        _uiState.value = _uiState.value.copy(isShowRegNoNFilter = isShow)
    }

    /**
     * Every flag left out defaults to false, so passing only isShowBizNo2NFilter = true shows that
     * one and hides the other three, and a call with no arguments hides all four.
     */
    fun updateNFilterState(
        isShowBizNo1NFilter: Boolean = false,
        isShowBizNo2NFilter: Boolean = false,
        isShowBizNo3NFilter: Boolean = false,
        isShowRegNoNFilter: Boolean = false
    ) {
        _uiState.value = _uiState.value.copy(
            isShowBizNo1NFilter = isShowBizNo1NFilter,
            isShowBizNo2NFilter = isShowBizNo2NFilter,
            isShowBizNo3NFilter = isShowBizNo3NFilter,
            isShowRegNoNFilter = isShowRegNoNFilter
        )
    }

    /**
     * Writes each matching term's isSelected holder without copying the state, so uiState emits
     * nothing new. Every term with this id is updated, and an unknown id or an empty list changes
     * nothing.
     */
    fun updateTermList(isAgree: Boolean, mnmPrvId: String) {
        _uiState.value.termList.forEachIndexed { index, termData ->
            if (termData.prvData.mnmPrvId == mnmPrvId) {
                _uiState.value.termList[index].isSelected.value = isAgree
            }
        }
    }
}
