package com.quasarix.auth.presentation.common.views.memberinfoinput

import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.SubTermData
import com.quasarix.auth.presentation.common.model.MemberInfoInputMoveData
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.AuthCommonUseCase
import unnamed.DataStoreManager
import unnamed.JobInfoManager
import unnamed.Logger
import unnamed.STLcnt

class MemberInfoInputViewModel(
    @JvmField val jobInfoManager: JobInfoManager,
    @JvmField val dataStoreManager: DataStoreManager,
    @JvmField val authCommonUseCase: AuthCommonUseCase
) : BaseViewModel() {

    /**
     * terms load
     */
    private fun getTermsData() {
        if(getAuthRequestType() == AuthRequestType.NONE)
            return

        viewModelScope.launch(Dispatchers.IO) {
            showProgressDialog()
            authCommonUseCase.getTerms(getInitailAuthRequestType())
                .collect {
                    hideProgressDialog()
                }
        }
    }

    private fun getTermsList(): List<SubTermData> {
        val list = mutableListOf<SubTermData>()

        jobInfoManager.getPrivacyGroups().forEach { prvGrp ->
            prvGrp.prvList.forEach { prv ->
                val mnmPrvId = prv.mnmPrvId
                if(mnmPrvId != STLcnt.STLcog(byteArrayOf(), 797472394, 1655984103, false)) {
                    list.add(
                        SubTermData(
                            prvNm = STLcnt.STLcog(byteArrayOf(), 1749164944, -468194376, false),
                            mnmPrvId = prv.mnmPrvId,
                            prvAgYn = prv.prvAgYn
                                ?: STLcnt.STLcon(byteArrayOf(), 244923118, -1985528200, -82834725, 1194755959, false),
                            wconAtntGdC = prv.wconAtntGdC,
                            wconFomdvC = prv.wconFomDvC
                        )
                    )
                }
            }
        }

        Logger.log(msg = "getTermsList : $list")

        return list
    }

    /**
     * 검증 횟수 조회
     */
    private fun getVerifyMySelfCount(authRequestType: AuthRequestType): Int {

        val key = when (authRequestType) {
            AuthRequestType.CARD -> STLcnt.STLcop(-412779630, 1507178862, byteArrayOf(), -1374184838, 1733371631, false)
            else -> STLcnt.STLcoi(-1294114328, 532015232, byteArrayOf(), false)
        }

        return dataStoreManager.getValue(key, 0)
    }

    private fun goCardAuth(authRequestType: AuthRequestType, from: AuthFrom) {
        setMoveTo(
            MemberInfoInputMoveData(
                authRequestType = authRequestType,
                from = from
            )
        )
    }
}
