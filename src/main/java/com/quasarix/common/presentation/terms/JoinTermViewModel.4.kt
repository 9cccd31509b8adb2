package com.quasarix.common.presentation.terms

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.terms.TermRequestData
import com.quasarix.common.domain.model.terms.TermsNextStepData
import com.quasarix.common.model.terms.PrvMktPrvAgData
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.android.DateUtil
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AuthStateStore
import unnamed.CommonUseCase

class JoinTermViewModel(
    val application: Application,
    val commonUseCase: CommonUseCase,
    val jobInfoManager: AuthStateStore,
    var mktPrvAgDataList: List<PrvMktPrvAgData>
) : BaseViewModel() {

    /*
        주니어 회원가입
     */
    private fun doNextAfterTermsForJunior() {
        setNextStep(
            if (jobInfoManager.isParentVerified && DateUtil.isJuniorUnder14(
                    jobInfoManager.memberVerification.birthDay,
                    jobInfoManager.memberVerification.genderCd
                )
            ) {
                TermsNextStepData.PARENT_INFO_INPUT
            } else {
                TermsNextStepData.SIMPLE_PASSWORD_INPUT
            }
        )
    }

    /*
    마케팅 정보 .. 사용자가 이미 값을 설정해둬어 이 값들을 필터링 해서 뿌려줘야 한다
     */
    private fun filterList(transList: ArrayList<PrvMktPrvAgData>): ArrayList<PrvMktPrvAgData> {
        for (data in transList) {
            for (item in mktPrvAgDataList) {
                if (data.mnmPrvId == item.mnmPrvId) {
                    if (data.mnmNotyMediDvC == item.mnmNotyMediDvC) {
                        data.mrktNotyRcvYn = item.mrktNotyRcvYn
                    }
                }
            }
        }
        return transList
    }

    /*
    term 가져오기
     */
    internal fun getTerm() {
        viewModelScope.launch {
            if (jobInfoManager.isParentVerified) {
                commonUseCase.fetchTermsByBirthDate(
                    jobInfoManager.memberVerification.birthDay,
                    jobInfoManager.memberVerification.genderCd
                ).collect { result ->
                    result.onSuccess { termData: TermsData ->
                        hideProgressDialog()
                        setTermData(termData, false)
                    }.onError { data, e ->
                        showPopup(
                            PopupData(
                                isProgress = true,
                                popupType = PopupType.TEXT,
                                message = data.message,
                                button1Text = application.getString(com.quasarix.util.compose.R.string.common_confirm)
                            )
                        )
                    }
                }
            } else {
                val cstMngtNo = jobInfoManager.memberVerification.mnmCstMngtNo
                val screenId =
                    if (DateUtil.isJuniorUnder14(
                            jobInfoManager.memberVerification.birthDay,
                            jobInfoManager.memberVerification.genderCd
                        )
                    ) {
                        QuasarixScreenInfo.SIGNUP_AGREEMENT_POLICY_UNDER.screenId
                    } else if (DateUtil.isJuniorAbove14(
                            jobInfoManager.memberVerification.birthDay,
                            jobInfoManager.memberVerification.genderCd
                        )
                    ) {
                        QuasarixScreenInfo.SIGNUP_AGREEMENT_POLICY_ABOVE.screenId
                    } else {
                        QuasarixScreenInfo.SIGNUP_AGREEMENT_POLICY.screenId
                    }
                commonUseCase.fetchTermsWithRequest(
                    TermRequestData(
                        cstMngtNo = cstMngtNo,
                        screenId = screenId
                    )
                ).first().onSuccess { termData: TermsData ->
                    hideProgressDialog()
                    setTermData(termData, false)
                }.onError { data, e ->
                    showPopup(
                        PopupData(
                            isProgress = true,
                            popupType = PopupType.TEXT,
                            message = data.message,
                            button1Text = application.getString(com.quasarix.util.compose.R.string.common_confirm)
                        )
                    )
                }
            }
        }
    }
}
