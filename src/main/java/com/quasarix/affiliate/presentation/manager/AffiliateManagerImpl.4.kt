package com.quasarix.affiliate.presentation.manager

import com.quasarix.affiliate.domain.model.AffiliateLoginStsEnum
import com.quasarix.affiliate.domain.model.AffiliateRequestType
import com.quasarix.affiliate.domain.model.AlfcmpEncrDtaData
import com.quasarix.common.model.affiliate.AflEncData
import com.quasarix.common.model.affiliate.AflType
import unnamed.AffiliateService
import unnamed.SessionStorage2

class AffiliateManagerImpl constructor(
    @JvmField val networkManager: SessionStorage2,
) : AffiliateService {
    @JvmField var cardRetryCnt: Int = 0
    @JvmField val aflEncDatas = ArrayList<AflEncData>()

    private suspend fun checkEncData(
        aflType: AflType,
        requestType: AffiliateRequestType,
        memberId: String,
        aflEncData: AflEncData
    ): AlfcmpEncrDtaData {

        if (requestType == AffiliateRequestType.MEMBER_STATUS) {
            // Empty encrypted data is requested anew
            if (aflEncData.encDataForCheckMember.isEmpty()) {
                val encrDtaData = fetchProcessTrsDtaEncr(
                    memberId,
                    aflType,
                    requestType
                )

                if (encrDtaData != null) {
                    return encrDtaData
                }

            }

            return AlfcmpEncrDtaData(
                aflEncData.checkMnmAflcmpURL,
                aflEncData.encDataForCheckMember
            )

        } else {
            if (aflEncData.encDataForRegMember.isEmpty()) {
                val encrDtaData = fetchProcessTrsDtaEncr(
                    memberId,
                    aflType,
                    requestType
                )

                if (encrDtaData != null) {
                    return encrDtaData
                }
            }

            return AlfcmpEncrDtaData(
                aflEncData.registerMnmAflcmpURL,
                aflEncData.encDataForRegMember
            )

        }
    }

    suspend fun checkScssn() {
        val currentScssn = networkManager.sessionInfo.scssn

        val isCheckNeeded = currentScssn.isEmpty() || !fetchScssnValid()

        if (!isCheckNeeded) {
            return
        }

        cardRetryCnt = 3
        val newScssn = fetchScssnIssue()
        networkManager.sessionInfo = networkManager.sessionInfo.copy(
            scssn = newScssn
        )
    }

    private fun clearAflLoginStats() {
        AflType.entries.forEach { aflType ->
            val aflStateFlow = getAflStateFlow(aflType)
            aflStateFlow.value = AffiliateLoginStsEnum.AFFILIATE_LOGIN_NONE
        }
    }

    private fun clearData() {
        aflEncDatas.clear()
    }

}
