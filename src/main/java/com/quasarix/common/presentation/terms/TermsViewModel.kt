/*
 * Drives a terms dialog whose term list comes from the saved-state arguments. Each event mutates
 * that list through TermEventRules. A queued web-page call then becomes a move effect; otherwise
 * the view state is republished. Submit and CancelTerm end the dialog with a FinishDialog effect
 * that carries the term data.
 */
package com.quasarix.common.presentation.terms

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.terms.CancelTerm
import com.quasarix.common.model.terms.FinishDialog
import com.quasarix.common.model.terms.MoveDetailPage
import com.quasarix.common.model.terms.MoveTotalAgreePage
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.SelectParentAgree
import com.quasarix.common.model.terms.Submit
import com.quasarix.common.model.terms.TermEffect
import com.quasarix.common.model.terms.TermEffectNone
import com.quasarix.common.model.terms.TermEvent
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.TermResultData
import com.quasarix.common.model.terms.TermViewState
import com.quasarix.common.model.terms.TermsData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AuthStateStore2

@HiltViewModel
class TermsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val jobInfoManager: AuthStateStore2,
) : ViewModel() {

    private val _state = MutableStateFlow(TermViewState())
    val state: StateFlow<TermViewState> get() = _state

    private val _termEffect = MutableStateFlow<TermEffect>(TermEffectNone)
    val termEffect: StateFlow<TermEffect> get() = _termEffect

    // the dialog's arguments carry the term list to show
    private val termData: TermsData = savedStateHandle.keys()
        .firstNotNullOfOrNull { savedStateHandle.get<Any>(it) as? TermsData } ?: TermsData()

    private val rules = TermEventRules()

    /**
     * Replaces the whole state to set isChild before the first publish, which keeps it because
     * publish copies the state.
     */
    init {
        _state.value = TermViewState(isChild = jobInfoManager.isJunior())
        publishViewStateData(termData.prvGrpList)
    }

    /**
     * hasFinance is true when the term data carries any finance entries.
     */
    private fun publishViewStateData(termList: List<PrvGrpData>) {
        _state.update {
            it.copy(
                viewData = termList.toList(),
                didAgreedMandatory = termList.isNotEmpty() && rules.checkMandatoryAgree(termList),
                isAllAgree = rules.checkAllAgree(termList),
                hasFinance = termData.financeList.isNotEmpty()
            )
        }
    }

    fun handleEvent(termEvent: TermEvent) {
        val list = termData.prvGrpList
        when (termEvent) {
            // Toggles only isParentAgree; the publish that follows keeps it because it copies the
            // state.
            SelectParentAgree -> _state.update { it.copy(isParentAgree = !it.isParentAgree) }
            // Both events yield the same effect, with the term data as it stands; the effect does
            // not say which event caused it.
            Submit, CancelTerm -> _termEffect.value = FinishDialog(TermResultData(termData))
            else -> rules.handleEvent(termEvent, list, _state.value.isAllAgree)
        }
        viewModelScope.launch {
            val data = rules.webPageCallEvent.poll()
            // Marketing calls open the total-agree page with their group code; all others open the
            // detail page.
            if (data != null) {
                _termEffect.value = if (data.type == TermLevel.Marketing) MoveTotalAgreePage(data.secondLevelCode) else MoveDetailPage(data)
            } else if (termEvent !is Submit && termEvent !is CancelTerm) {
                publishViewStateData(list)
            }
        }
    }
}
