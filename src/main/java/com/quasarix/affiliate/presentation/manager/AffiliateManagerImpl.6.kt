package com.quasarix.affiliate.presentation.manager

import com.quasarix.affiliate.domain.model.AffiliateLoginStsEnum
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.affiliate.DuplicatedLogin
import com.quasarix.common.model.network.RequestResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AffiliateService
import unnamed.AffiliateUseCase
import unnamed.AuthStateStore2
import unnamed.STLcnt

class AffiliateManagerImpl(
    private val coroutineScope: CoroutineScope,
    private val affiliateUseCase: AffiliateUseCase,
    private val jobInfoManager: AuthStateStore2,
) : AffiliateService {
    private val aflcmpCntrCstYn = HashMap<String, String>()

    // 카드/생명/화재/주식 각각 별도 인증 상태 관리
    private val _cardStateFlow = MutableStateFlow<AffiliateLoginStsEnum>(AffiliateLoginStsEnum.NONE)
    private val _lifeStateFlow = MutableStateFlow<AffiliateLoginStsEnum>(AffiliateLoginStsEnum.NONE)
    private val _fireStateFlow = MutableStateFlow<AffiliateLoginStsEnum>(AffiliateLoginStsEnum.NONE)
    private val _stockStateFlow = MutableStateFlow<AffiliateLoginStsEnum>(AffiliateLoginStsEnum.NONE)

    override val moveToHomeWithInitAflScreenEvent: SharedFlow<Unit> = MutableSharedFlow()

    // 중복 로그인 이벤트
    override val duplicatedLoginEvent: SharedFlow<DuplicatedLogin> = MutableSharedFlow()

    /**
     * SCSSN 발급
     */
    private suspend fun fetchScssnIssue(): String = suspendCancellableCoroutine { continuation ->
        coroutineScope.launch {
            affiliateUseCase.fetchScssnIssue()
                .filter { it !is RequestResult.Loading }
                .first()
                .onSuccess {
                    continuation.resume(it.toString())
                }
                .onError { _, _ ->
                    continuation.resume("")
                }
        }
    }

    /**
     * SCSSN 유효성 체크
     */
    private suspend fun fetchScssnValid(): Boolean = suspendCancellableCoroutine { continuation ->
        coroutineScope.launch {
            affiliateUseCase.fetchScssnValid()
                .first()
                .onSuccess {
                    continuation.resume(it.toString().toBoolean())
                }
                .onError { _, _ ->
                    continuation.resume(false)
                }
        }
    }

    /**
     * 제휴사 유형별 상태 Flow 반환
     */
    private fun AflType.getAflStateFlow(): MutableStateFlow<AffiliateLoginStsEnum> {
        return when (this) {
            AflType.CARD -> _cardStateFlow
            AflType.LIFE -> _lifeStateFlow
            AflType.FIRE -> _fireStateFlow
            AflType.STOCK -> _stockStateFlow
        }
    }

    /**
     * 제휴사 계정의 채널 약관 동의 값과 계약 약관 동의 값이 모두 기준 값과 같은지 여부
     * - 제휴사 계정 정보가 없으면 false 반환
     */
    private fun isRequestChannelTerm(aflType: AflType): Boolean {
        val affiliateAccount = jobInfoManager.findAffiliateAccount(aflType.code)
            ?: return false

        return affiliateAccount.aflcmpChnlCstYn ==
            STLcnt.STLcom(117403583, -218219535, -82677932, byteArrayOf(27), false) &&
            affiliateAccount.aflcmpCntrCstYn ==
            STLcnt.STLcol(324805162, 1014047052, byteArrayOf(-12), 2066388891, false)
    }

}
