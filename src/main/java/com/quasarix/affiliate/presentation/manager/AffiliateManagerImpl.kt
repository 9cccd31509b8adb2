package com.quasarix.affiliate.presentation.manager

import com.quasarix.affiliate.domain.model.AffiliateLoginStsEnum
import com.quasarix.affiliate.domain.model.AffiliateRequestType
import com.quasarix.common.model.affiliate.AffiliateAccountData
import com.quasarix.common.model.affiliate.AflEncData
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.affiliate.DuplicatedLogin
import com.quasarix.common.model.network.RequestResult

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

import unnamed.AffiliateService
import unnamed.AffiliateUseCase
import unnamed.ApcPreferences
import unnamed.AuthStateStore
import unnamed.E2EKeyManager
import unnamed.SessionStorage
import unnamed.SessionStore
import unnamed.StringDecoder

class AffiliateManagerImpl @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val networkManager: SessionStorage,
    private val affiliateUseCase: AffiliateUseCase,
    private val jobInfoManager: AuthStateStore,
    private val appCardManager: ApcPreferences,
    private val dataStoreManager: SessionStore,
    private val e2eManager: E2EKeyManager,
) : AffiliateService {

    companion object {
        val PREFIX_AFFILIATED_ACCOUNT: String = StringDecoder.decode(-154608942, 1779147185, byteArrayOf(), 1811259863, -837359336, false)
        const val RETRY_COUNT = 3
    }

    private var cardRetryCnt = RETRY_COUNT

    private val aflEncDatas = ArrayList<AflEncData>()
    private val aflcmpCntrCstYn = HashMap<String, String>()

    private val _cardStateFlow = MutableStateFlow(AffiliateLoginStsEnum.AFFILIATE_LOGIN_NONE)

    private val _lifeStateFlow = MutableStateFlow(AffiliateLoginStsEnum.AFFILIATE_LOGIN_NONE)

    private val _fireStateFlow = MutableStateFlow(AffiliateLoginStsEnum.AFFILIATE_LOGIN_NONE)

    private val _stockStateFlow = MutableStateFlow(AffiliateLoginStsEnum.AFFILIATE_LOGIN_NONE)

    private val _moveToHomeWithInitAflScreenEvent = MutableSharedFlow<Unit>()
    override val moveToHomeWithInitAflScreenEvent = _moveToHomeWithInitAflScreenEvent.asSharedFlow()

    private val _duplicatedLoginEvent = MutableSharedFlow<DuplicatedLogin>()
    override val duplicatedLoginEvent = _duplicatedLoginEvent.asSharedFlow()

    private val aflTypesForCheckChannelTerm =
        listOf(AflType.CARD, AflType.LIFE, AflType.FIRE)

    // Checks the member's affiliate account and stores the resulting account data.
    suspend fun aflCheckAccount(aflType: AflType, memberId: String, aflEncData: AflEncData): Boolean {
        if (aflType == AflType.CARD) {
            checkScssn()
        }

        val res = checkEncData(aflType, AffiliateRequestType.MEMBER_STATUS, memberId, aflEncData)
        if(res.encrDta.isNullOrEmpty()) return false

        when(val r = fetchIsJoinMember(aflType, res)) {
            is RequestResult.Success -> {
                if (r.data.rspC == StringDecoder.decode(-1617062391, byteArrayOf(), 1995512540, false))
                    AffiliateAccountData(
                        r.data.chnlMbYn,
                        r.data.cntrMbYn,
                        r.data.mnmAflcmpC,
                        r.data.dgtlMmbrIdNoe
                    ).let {
                        jobInfoManager.setAffiliateAccount(it)
                        return true
                    }
            }
            else -> {}
        }

        AffiliateAccountData(
            StringDecoder.decode(117403583, -218219535, -82677932, byteArrayOf(27), false),
            StringDecoder.decode(117403583, -218219535, -82677932, byteArrayOf(27), false),
            aflType.code,
            memberId,
        ).let { jobInfoManager.setAffiliateAccount(it) }

        return false
    }
}
