package com.quasarix.intro.presentation.term

import com.quasarix.auth.domain.model.MrktPrvData
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.terms.PrvData
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.TermServiceType
import unnamed.JobInfoManager
import unnamed.Logger
import unnamed.StringDecoder

class ReAgreeTermsViewModel(
    @JvmField val jobInfoManager: JobInfoManager,
) : BaseViewModel() {

    /**
     * 노출 그룹의 약관 중 중복되지 않은 약관으로 재동의 목록을 만든다
     */
    private fun getTermsList(): List<PrvData> {
        val termList = mutableListOf<PrvData>()

        val agreementGroups = jobInfoManager.getAgreementGroups()
        agreementGroups.forEach { group ->
            group.prvList.forEach { privacy ->
                if (privacy.mnmPrvId != StringDecoder.decode(-477713807, 407388724, byteArrayOf(), -2075681051, 376452316, false)) {
                    if (!termList.any { it.mnmPrvId == privacy.mnmPrvId }) {
                        if (group.isVisible && privacy.mnmPrvWconTpc in "3".."4") {
                            val newPriv = PrvData(
                                privacy.mnmCstMngtNo,
                                privacy.mnmPrvId.trim(),
                                privacy.mnmPrvNm,
                                privacy.mnmPrvCntsTpc,
                                privacy.mnmPrvWconTpc,
                                privacy.id,
                                privacy.wcmsCntsUrl,
                                privacy.wcmsCntsFexnmDvC,
                                privacy.wconAtntGdC,
                                privacy.mnmAflcmpC,
                                TermServiceType.QUASARIX_AUTH.code,
                                privacy.mnmPrvLtChDtm,
                                privacy.prvExpdtMcn,
                                privacy.prvAgYn ?: StringDecoder.decode(-1205393184, -354158793, byteArrayOf(), 1943282674, -1498831460, false),
                                privacy.wconFomDvC,
                                privacy.apiUseUrl,
                                privacy.useYn,
                                privacy.prvAgYnProcsDtm
                            )
                            termList.add(newPriv)
                        }
                    }
                }
            }
        }
        return termList.also {
            Logger.d("getTermsList : $termList")
        }
    }

    /**
     * 마케팅 정보전송 동의 목록
     */
    private fun getTransMethodTerms(): List<MrktPrvData> {
        val result = mutableListOf<MrktPrvData>()

        val marketingAgreList = jobInfoManager.getMarketingAgreements()

        marketingAgreList.forEach { it ->
            val tmpMrktPrvData = MrktPrvData(
                mnmNotyMediDvC = it.mnmNotyMediDvC,
                mnmPrvId = it.mnmPrvId,
                mrktNotyRcvYn = it.mrktNotyRcvYn
            )
            result.add(tmpMrktPrvData)
        }
        return result.also {
            Logger.d("getTransMethodTerms : $result")
        }
    }

    private val isAllAgree get() = state.value.isAllAgree

    private fun isTermListNotEmpty(termList: List<PrvGrpData>): Boolean {
        return termList.isNotEmpty()
    }
}
