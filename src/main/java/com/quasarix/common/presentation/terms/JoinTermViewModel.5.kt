package com.quasarix.common.presentation.terms

import android.app.Application
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.terms.TermsNextStepData
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.PrvMktPrvAgData
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.model.terms.TotalAgreeData
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import unnamed.AuthStateStore2
import unnamed.Logger
import unnamed.StringDecoder

class JoinTermViewModel(
    val application: Application,
    val jobInfoManager: AuthStateStore2
) : BaseViewModel() {

    companion object {
        @JvmField
        val TAG: String = JoinTermViewModel::class.java.simpleName
    }

    // 약관 데이터
    lateinit var termData: TermsData
    var mktPrvAgDataList = listOf<PrvMktPrvAgData>()

    var isViewFinance = false
    private fun goNextStep() {
        jobInfoManager.setIdentityChecked(false)

        val nextStep = if (jobInfoManager.isParentVerified()) {
            // 부모인증 여부에 따른 다음 스텝 설정
            TermsNextStepData.EMAIL_INPUT
        } else {
            // 이메일 입력이 필요하면 안내 팝업 후 이메일 입력 단계로 이동
            if (jobInfoManager.getMemberVerification().emlInNcst) {
                val type = PopupType.IMAGE_TITLE_NO_PADDING
                val image = com.quasarix.util.compose.R.drawable.common_basic_status_error
                val title = application.getString(com.quasarix.base.R.string.update_email_title)
                val description = application.getString(com.quasarix.base.R.string.update_email_message)
                val onConfirmTitle = application.getString(com.quasarix.util.compose.R.string.common_confirm)
                val onConfirmAction: () -> Unit = {
                    setNextStep(nextStepData = TermsNextStepData.EMAIL_INPUT)
                }
                val data = PopupData(
                    show = true,
                    type = type,
                    title = title,
                    description = description,
                    onConfirmTitle = onConfirmTitle,
                    image = image,
                    onConfirmAction = onConfirmAction
                )
                showPopup(data = data)
                return
            } else {
                TermsNextStepData.SIMPLE_PASSWORD_INPUT
            }
        }
        setNextStep(nextStepData = nextStep)
    }

    /**
     * 모든 약관목록에 대한 동의 여부
     */
    private fun isAllAgree(): Boolean {
        return (state.value.isAllAgree)
    }

    private fun isAllAgreeFinance(): Boolean {
        return (stateFinance.value.isAllAgree)
    }

    private fun isTermListNotEmpty(termList: List<PrvGrpData>): Boolean {
        return termList.isNotEmpty()
    }

    /**
     * 상세보기 약관 웹페이지에서 동의 클릭 후 시행할 로직
     */
    private fun processWebPageAgreeResult(didAgree: Boolean, requestData: WebPageCallData) {

        if (didAgree.not()) return

        val isTermList = if (isViewFinance) {
            termData.financeList
        } else {
            termData.prvGrpList
        }
        isTermList.forEach { termItem ->
            if (termItem.prvGrpNm == requestData.firstLevelCode) {

                termItem.prvList.forEach { agreeItem ->

                    if (agreeItem.mnmPrvId == requestData.secondLevelCode) {
                        val prvAgYn = if (requestData.didAgree) {
                            StringDecoder.STLcok(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)
                        } else {
                            StringDecoder.STLcog(byteArrayOf(-34), -797626954, -692501501, false)
                        }
                        agreeItem.prvAgYn = prvAgYn
                        agreeItem.wconFomDvC = requestData.wconFomDvC

                        // 출금이체 선택시 하위의 모든 약관 동의로 처리
                        if (agreeItem.isTransMethod) {
                            if (agreeItem.prvAgYn == StringDecoder.STLcok(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)) {
                                agreeItem.transferMethod.forEach {
                                    it.selected = true
                                }
                            }
                        }
                    }
                }
                termItem.isSelected = checkGrpAgree(termItem)
                if (termItem.isSelected) {
                    termItem.expand = false
                }
            }
        }
        publishViewStateData(isTermList)
    }

    /**
     * 전체 동의 약관페이지(총 약관페이지)에서 동의 클릭 후 시행할 로직
     */
    private fun processWebPageTotalAgreeResult(requestData: TotalAgreeData) {
        val termList: MutableList<PrvGrpData> = if (isViewFinance) {
            termData.financeList
        } else {
            termData.prvGrpList
        }
        mktPrvAgDataList = emptyList()
        Logger.i(TAG, "requestData: $requestData")
        termList.forEach {
            Logger.i(TAG, "$it")
            requestData.prvAgList.forEach { agItem ->
                it.prvList.find { prvItem ->
                    prvItem.mnmPrvId == agItem.mnmPrvId
                }?.let { record ->
                    record.prvAgYn = agItem.prvAgYn
                    record.wconFomDvC = agItem.wconFomDvC
                }
            }
        }
        mktPrvAgDataList = requestData.prvMktPrvAgList

        // mnmPrvId 가 비어있지 않은 항목의 id 목록
        val agreeList = mutableListOf<String>()
        requestData.prvMktPrvAgList.forEach {
            if (it.mnmPrvId.isNotEmpty()){
                agreeList.add(it.mnmPrvId)
            }
        }
        // 마켓 약관 대상 목록 순회하며 동의/미동의 판단
        agreeList.forEach { agree ->
            var mrktNotyRcvYn = StringDecoder.STLcog(byteArrayOf(-34), -797626954, -692501501, false)
            requestData.prvMktPrvAgList.forEach {
                if (agree == it.mnmPrvId && it.mrktNotyRcvYn == StringDecoder.STLcok(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)) {
                    mrktNotyRcvYn = it.mrktNotyRcvYn
                }
            }
            termList.forEach {
                it.prvList.find { prv ->
                    prv.mnmPrvId == agree
                }?.let { record ->
                    record.prvAgYn = mrktNotyRcvYn
                }
                it.isSelected = checkGrpAgree(it)
            }
        }
        publishViewStateData(termList)
    }

}
