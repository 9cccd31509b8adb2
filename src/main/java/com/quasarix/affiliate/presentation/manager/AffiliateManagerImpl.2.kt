package com.quasarix.affiliate.presentation.manager

import com.quasarix.affiliate.domain.model.AffiliateRequestType
import com.quasarix.common.model.affiliate.AflEncData
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.network.RequestResult
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

import unnamed.AffiliateManager
import unnamed.AffiliateUseCase
import unnamed.Logger
import unnamed.StringDecoder

class AffiliateManagerImpl(
    private val affiliateUseCase: AffiliateUseCase
) : AffiliateManager {

    private suspend fun aflRegisterMember(aflType: AflType, memberId: String, aflEncData: AflEncData): Boolean {
        if (aflType == AflType.CARD) {
            checkScssn()
        }
        val preCheckResult = checkEncData(
            aflType = aflType,
            requestType = AffiliateRequestType.REGISTER,
            memberId = memberId,
            aflEncData = aflEncData,
        )

        if (preCheckResult.encrDta.isNullOrEmpty()) return false

        val result = affiliateUseCase.fetchAffiliateCommonA(
            aflCompany = aflType,
            aflcmpURL = preCheckResult.mnmAflcmpUrl,
            encrDta = preCheckResult.encrDta
                ?: StringDecoder.decodeTwoKeysBytesKey(-1541288378, 1154209230, byteArrayOf(), 1501125946, false),
        ).filter { it !is RequestResult.Loading }.first()

        val response = result.onSuccess {
            Logger.log(
                message = aflType.companyName +
                        " - registerMember result : " +
                        (it.rspC == StringDecoder.decodeKeyBytesKey(-1617062391, byteArrayOf(), 1995512540, false)),
            )
        }.onError { error, _ ->
            Logger.log(
                message = aflType.companyName +
                        " - registerMember fail : " + error.message,
            )
        }
        return response is RequestResult.Success &&
                response.data.rspC == StringDecoder.decodeKeyBytesKey(-1617062391, byteArrayOf(), 1995512540, false)
    }

    private suspend fun aflUnregistMember(
        aflType: AflType,
        memberId: String
    ) {
        val preCheckResult = fetchProcessTrsDtaEncr(
            mnmCstMngtNo = memberId,
            aflType = aflType,
            requestType = AffiliateRequestType.UNREGISTER,
        )

        val encData = preCheckResult.encrDta
        if (encData.isNullOrEmpty() &&
            StringDecoder.decodeTwoKeysBytesKey(-691158026, 1400418478, byteArrayOf(), 1136299528, false).toInt() > 0
        ) return

        if (aflType == AflType.CARD) {
            checkScssn()
        }

        val response = affiliateUseCase.fetchAffiliateCommonB(
            aflCompany = aflType,
            aflcmpURL = preCheckResult.mnmAflcmpUrl,
            encrDta = preCheckResult.encrDta
                ?: StringDecoder.decodeTwoKeysBytesKey(-1541288378, 1154209230, byteArrayOf(), 1501125946, false),
        ).first()

        if (response is RequestResult.Success) {
            Logger.log(message = "AffiliateManagerImpl / aflUnregistMember / 탈퇴 성공 / aflType : ${aflType.name}")
        } else {
            Logger.logError(message = "AffiliateManagerImpl / aflUnregistMember / 탈퇴 실패 / aflType : ${aflType.name}")
        }
    }

}
