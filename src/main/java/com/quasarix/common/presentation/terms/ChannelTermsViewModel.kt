/*
 * Holds the channel terms screen's state. It loads the term list once at creation and mutates it
 * in place through TermEventRules on each event. After each event it republishes a copy of the
 * list as view state. ChannelTermsViewModelWebEventEffect turns queued web-page calls into term
 * effects one at a time. Submit and CancelTerm go to ChannelTermsViewModelSubmitAgreeResult, and
 * setNextStep lets such helpers end the flow.
 */
package com.quasarix.common.presentation.terms

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.terms.ChannelTermsNextStepData
import com.quasarix.common.model.terms.CancelTerm
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.Submit
import com.quasarix.common.model.terms.TermEffect
import com.quasarix.common.model.terms.TermEffectNone
import com.quasarix.common.model.terms.TermEvent
import com.quasarix.common.model.terms.TermViewState
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AuthCommonUseCase
import unnamed.CommonUseCase

@HiltViewModel
class ChannelTermsViewModel @Inject constructor(
    internal val application: Application,
    private val commonUseCase: CommonUseCase,
    internal val authCommonUseCase: AuthCommonUseCase,
) : BaseViewModel() {

    internal val _state = MutableStateFlow(TermViewState())
    val state: StateFlow<TermViewState> get() = _state

    private val _termEffect = MutableStateFlow<TermEffect>(TermEffectNone)
    val termEffect: StateFlow<TermEffect> get() = _termEffect

    /**
     * No replay: a step emitted while nothing collects is lost.
     */
    private val _nextStep = MutableSharedFlow<ChannelTermsNextStepData>()
    val nextStep: SharedFlow<ChannelTermsNextStepData> = _nextStep.asSharedFlow()

    /**
     * Starts empty until replaced; handleEvent reads its prvGrpList afresh on every call.
     */
    internal var termData: TermsData = TermsData()

    /**
     * Own rule instance, so its web-call queue belongs to this view model alone.
     */
    private val rules = TermEventRules()

    init {
        initialize()
    }

    override fun initialize() {
        viewModelScope.launch {
            showProgressDialog()
            // Only the first emission is used, and the progress dialog is hidden before the result
            // is handled, whatever it holds.
            val result = commonUseCase.fetchTermsDetail(QuasarixScreenInfo.JUNIORSIGNUP_FIRST_ASSOCIATED_AGREEMENT.screenId).first()
            hideProgressDialog()
            ChannelTermsViewModelResultHandler(this@ChannelTermsViewModel).handle(result)
        }
    }

    internal fun checkMandatoryAgree(termList: List<PrvGrpData> = termData.prvGrpList): Boolean = rules.checkMandatoryAgree(termList)

    internal fun checkAllAgree(termList: List<PrvGrpData> = termData.prvGrpList): Boolean = rules.checkAllAgree(termList)

    internal fun isTermListNotEmpty(termList: List<PrvGrpData> = termData.prvGrpList): Boolean = termList.isNotEmpty()

    /**
     * toList hands the state a new list so StateFlow sees a change, though the items are the same
     * mutable objects. With an empty list, both didAgreedMandatory and isAllAgree come out false.
     */
    private fun publishViewStateData(termList: List<PrvGrpData>) {
        _state.value = _state.value.copy(
            viewData = termList.toList(),
            didAgreedMandatory = isTermListNotEmpty(termList) && checkMandatoryAgree(termList),
            isAllAgree = checkAllAgree(termList)
        )
    }

    fun setTermEffect(termEffect: TermEffect) {
        _termEffect.value = termEffect
    }

    fun setNextStep(nextStep: ChannelTermsNextStepData) {
        viewModelScope.launch { _nextStep.emit(nextStep) }
    }

    fun handleEvent(termEvent: TermEvent) {
        val list = termData.prvGrpList
        when (termEvent) {
            // The flag tells the helper whether this is a cancel; neither case goes through the
            // rules.
            Submit, CancelTerm -> viewModelScope.launch {
                ChannelTermsViewModelSubmitAgreeResult(termEvent == CancelTerm, this@ChannelTermsViewModel).run()
            }
            else -> rules.handleEvent(termEvent, list, _state.value.isAllAgree)
        }
        // One queued call is taken per event, though ClickFirstDetail can queue several; the rest
        // wait for later events. When a call is taken, the view state is not republished for that
        // event.
        viewModelScope.launch {
            val data = rules.webPageCallEvent.poll()
            if (data != null) {
                ChannelTermsViewModelWebEventEffect(data, this@ChannelTermsViewModel).run()
            } else if (termEvent !is Submit && termEvent !is CancelTerm) {
                publishViewStateData(list)
            }
        }
    }
}
