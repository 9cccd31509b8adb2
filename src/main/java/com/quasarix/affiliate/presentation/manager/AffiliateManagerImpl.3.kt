package com.quasarix.affiliate.presentation.manager

import com.quasarix.affiliate.domain.model.AffiliateCommonData
import com.quasarix.affiliate.domain.model.AffiliateRequestType
import com.quasarix.affiliate.domain.model.AlfcmpEncrDtaData
import com.quasarix.common.model.affiliate.AffiliateAccountData
import com.quasarix.common.model.affiliate.AflEncData
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.affiliate.UpdateAffiliateState
import com.quasarix.common.model.network.RequestResult
import unnamed.AffiliateService
import unnamed.AuthStateStore2
import unnamed.StringDecoder

class AffiliateManagerImpl (@JvmField val jobInfoManager : AuthStateStore2
) : AffiliateService {

    private suspend fun checkAccount(
        aflType: AflType,
        memberId: String,
        aflEncData: AflEncData,
    ): RequestResult<AffiliateCommonData> {
        if (aflType == AflType.CARD) {
            checkScssn()
        }

        val result = checkEncData(aflType, AffiliateRequestType.MEMBER_STATUS, memberId, aflEncData)

        return if (!result.encrDta.isNullOrEmpty()) {
            fetchIsJoinMember(aflType, result)
        } else {
            RequestResult.Error<AffiliateCommonData>()
        }
    }

    private suspend fun checkAccountAndUpdate(
        memberId: String,
        aflType: AflType,
        encData: AflEncData
    ) : Boolean {

        val accountResult = checkAccount(aflType, memberId, encData)

        if (accountResult is RequestResult.Success && accountResult.data.rspC == StringDecoder.decodeKeyFirst(-1617062391, byteArrayOf(), 1995512540, false)) {
            accountResult.data.let {
                val affiliateStatus = UpdateAffiliateState(
                    chnlMbYn = it.chnlMbYn,
                    cntrMbYn = it.cntrMbYn,
                    mnmAflcmpC = it.mnmAflcmpC,
                    dgtlMmbrIdNoe = it.dgtlMmbrIdNoe
                )

                applyUpdateState(affiliateStatus)
            }
            return true
        } else if (accountResult is RequestResult.Success && accountResult.data.rspC == StringDecoder.decodeBytesFirst(byteArrayOf(), 502627911, 32618711, false)) {
            return aflRegisterMember(aflType, memberId, encData)
        } else {
            jobInfoManager.setAffiliateAccount(
                AffiliateAccountData(
                    StringDecoder.decodeBytesLast(117403583, -218219535, -82677932, byteArrayOf(27), false),
                    StringDecoder.decodeBytesLast(117403583, -218219535, -82677932, byteArrayOf(27), false),
                    aflType.code,
                    memberId
                )
            )
            return false
        }
    }

}
