/*
 * ViewModel behind the traffic card terms screen. It loads the prepaid or postpaid terms for an
 * issue type and flattens every group into one list held in termList. Each term keeps its own
 * selection state, and allCheck is recomputed from those states. It also holds the chosen issue
 * type, the agreement data the screen sends, and a birthday value fetched through the traffic
 * manager.
 */
package com.quasarix.monimopay.presentation.traffic.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.TermsAgreeData
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.main.data.AToATermData
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager
import com.quasarix.monimopay.presentation.traffic.TrafficIssueType
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AuthInteractor
import unnamed.StringDecoder
import unnamed.TermsAgreeRepository

/**
 * trafficManager and showPopup used below come from TrafficBaseViewModel.
 */
@HiltViewModel
class TrafficTermsViewModel @Inject constructor(
    private val application: Application,
    manager: TrafficManager,
    private val authCommonUseCase: AuthInteractor, // 약관 정보 조회
    val termsUseCase: TermsAgreeRepository // 약관 동의 여부 전송
) : TrafficBaseViewModel(manager) {

    /**
     * Empties termList first so stale terms are not shown while the request runs.
     */
    fun getTrafficTerms(trafficIssueType: TrafficIssueType) {
        viewModelScope.launch {
            _termList.emit(emptyList())

            // Issue and change of the same payment mode share one request type, so IssuePre and
            // ChangePre both ask for the prepaid terms.
            val termsType = when (trafficIssueType) { // 프리/후불 약관 추출 파라미터 설정
                TrafficIssueType.IssuePre,
                TrafficIssueType.ChangePre -> { AuthRequestType.QUASARIX_PAY_PRE_TRAFFIC }

                TrafficIssueType.IssuePost,
                TrafficIssueType.ChangePost -> { AuthRequestType.QUASARIX_PAY_POST_TRAFFIC }
            }

            // On success, terms are flattened in group order, then in term order within each
            // group. On error, a popup shows the error message or the unknown-error string when
            // the message is null.
            authCommonUseCase.getTerms(termsType).collectLatest {
                it.onSuccess {
                    val tempList = arrayListOf<AToATermData>()

                    it.prvGrpList.forEach { prvGrp ->
                        prvGrp.prvList.forEach { prvData ->
                            val data = AToATermData(
                                prvData = prvData
                            )
                            tempList.add(data)
                        }
                    }

                    // The emit runs in its own viewModelScope coroutine, so collectLatest moving
                    // on to a newer emission does not cancel it.
                    viewModelScope.launch {
                        _termList.emit(tempList)
                    }
                }
                it.onError { error, _ ->
                    showPopup(
                        PopupData(
                            bodyText = error?.message ?: application.getString(R.string.m_pay_error_unknown)
                        )
                    )
                }
            }
        }
    }

    /**
     * Starts as IssuePost until setTrafficIssueType is called.
     */
    private val _trafficIssueType = MutableStateFlow(TrafficIssueType.IssuePost) // 교통 발권/교체 유형
    val trafficIssueType get() = _trafficIssueType.asStateFlow()

    fun setTrafficIssueType(type: TrafficIssueType) {
        viewModelScope.launch { _trafficIssueType.emit(type) }
    }

    /**
     * Starts from a decoded constant and is overwritten by requestCustomBirthdayState.
     */
    private val _birthday = MutableStateFlow(
        StringDecoder.decode(1040042500, 709254845, 980059368, 607616430, byteArrayOf(), false)
    ) // 생년월일
    val birthday: String get() = _birthday.value
    /**
     * Mirrors _birthday until setBirthday swaps in another flow, after which updates to _birthday
     * no longer reach it.
     */
    var birthday_2: SharedFlow<String> = _birthday.asSharedFlow()
        private set
    fun setBirthday(birthday: SharedFlow<String>) {
        this.birthday_2 = birthday
    }

    fun requestCustomBirthdayState() {
        viewModelScope.launch {
            trafficManager.requestCustomerBirthdayState {
                // The birthday is taken from the result's bird field.
                _birthday.value = it.bird
            }
        }
    }

    
    /** 약관 동의 여부 체크 및 저장 **/
    private val _allCheck = MutableStateFlow(false)
    val allCheck get() = _allCheck.asStateFlow()
    
    /**
     * Plain field, not observable; the screen sets it and sendTermsData reads it.
     */
    private var agreeData: List<TermsAgreeData> = emptyList()
    fun setTermsAgreeData(termsAgreeData: List<TermsAgreeData>) {
        agreeData = termsAgreeData
    }
    
    fun getTermsAgreeData() = agreeData
    
    fun sendTermsData() {
        viewModelScope.launch {
            // With no agreement data, nothing is sent.
            if (getTermsAgreeData().isNotEmpty()) {
                termsUseCase.sendTermsAgree(getTermsAgreeData())
            }
        }
    }

    /** 약관 동의 뷰 타입 설정 **/
    private val _termList = MutableStateFlow<List<AToATermData>>(listOf())
    val termList get() = _termList.asStateFlow()

    /**
     * No replay, so an item emitted while nothing collects is not delivered later.
     */
    private val _groupItem = MutableSharedFlow<AToATermData>()
    val groupItem = _groupItem.asSharedFlow()

    fun setGroupItem(aToATermData: AToATermData) {
        viewModelScope.launch { _groupItem.emit(aToATermData) }
    }

    /**
     * Changes the matching term's own isSelected state in place; termList keeps the same list, so
     * observers see only that item's state change.
     */
    fun updateTermList(isSelected: Boolean, mnmPrvId: String) {
        val tempList = termList.value

        val index = tempList.indexOfFirst { it.prvData.mnmPrvId == mnmPrvId }
        termList.value[index].isSelected.value = isSelected

        // allCheck 여부 업데이트
        val allCheck = termList.value.all { it.isSelected.value }
        viewModelScope.launch { _allCheck.emit(allCheck) }
    }

    companion object {
        private val TAG = TrafficTermsViewModel::class.simpleName
    }

}
