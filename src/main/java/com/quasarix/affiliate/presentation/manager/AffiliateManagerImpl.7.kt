package com.quasarix.affiliate.presentation.manager

import com.quasarix.affiliate.domain.model.AffiliateLoginStsEnum
import com.quasarix.affiliate.presentation.R
import com.quasarix.common.model.affiliate.AffiliateData
import com.quasarix.common.model.affiliate.AflEncData
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.affiliate.DuplicatedLogin
import com.quasarix.common.model.storage.AflcmpCstDrmNo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import unnamed.Logger
import unnamed.AffiliateService
import unnamed.EnvironmentHolder

class AffiliateManagerImpl(
    private val coroutineScope: CoroutineScope
) : AffiliateService {

    companion object

    private val _duplicatedLoginEvent = MutableSharedFlow<DuplicatedLogin>()
    override val duplicatedLoginEvent: SharedFlow<DuplicatedLogin>
        get() = _duplicatedLoginEvent

    private val aflTypesForCheckChannelTerm = mutableListOf<AflType>()
    override val aflTypes: List<AflType>
        get() = aflTypesForCheckChannelTerm

    //제휴사 미연동 고객 여부
    private val aflcmpCntrCstYn = hashMapOf<String, String>()

    //제휴연계 데이터
    private val aflEncDatas = arrayListOf<AflEncData>()

    override fun refresh() {
        clearData()
        clearAflLoginStats()
        aflcmpCntrCstYn.clear()
    }

    override fun storeDrmNumbers(drmNumbers: List<AflcmpCstDrmNo>) {
        drmNumbers.forEach {
            AflType.convertDomainNameToAflType(it.dmnNm)?.let { type ->
                val isLogin = !it.cstDrmNo.isNullOrEmpty()
                if (isLogin) {
                    val aflStsFlow = type.getAflStateFlow()
                    val aflStateValue = AffiliateLoginStsEnum.AFFILIATE_LOGIN_SUCCESS

                    Logger.log(msg = "${type.code}] aflStateFlow = ${aflStsFlow.value}")
                    if (aflStsFlow.value != aflStateValue) {
                        aflStsFlow.update { aflStateValue }
                        Logger.log(
                            msg = "${type.code}] aflStateFlow update = $aflStateValue"
                        )
                    }
                }
            }
        }
    }

    override fun saveAffiliateData(data: AffiliateData) {
        aflEncDatas.apply {
            val convertResult = data.convertAflEncDatas()

            addAll(convertResult)
        }
    }

    override suspend fun register(dmnCode: String, dmnName: String) {
        val afltype = AflType.convertAflTypes(listOf(dmnCode)).firstOrNull() ?: return
        _duplicatedLoginEvent.emit(
            DuplicatedLogin(
                R.string.affiliate_dialog_duplicated_login_msg,
                dmnName = dmnName,
                afltype = afltype
            )
        )
    }

    override suspend fun checkAccount(
        dmnCode: String,
        afltypes: Array<AflType>,
        callback: (() -> Unit)?
    ) {
        when (EnvironmentHolder.BUILD_CONFIG) {
            // 개발 환경에서는 카드 계정만 확인한다.
            EnvironmentHolder.System.DEVELOP -> {
                awaitAll(
                    aflEncDatas.find { it.aflCode == AflType.CARD.code }?.let { data ->
                        coroutineScope.async {
                            requestCheckAccount(
                                aflType = AflType.CARD,
                                dmnCode = dmnCode,
                                aflEncData = data
                            )
                        }
                    } ?: run {
                        coroutineScope.async { requestCheckAccount(aflType = AflType.CARD, dmnCode = dmnCode) }
                    }
                )
            }

            else -> {
                val deferredResults = afltypes.map { type ->
                    aflEncDatas.find { it.aflCode == type.code }?.let { data ->
                        coroutineScope.async {
                            requestCheckAccount(
                                aflType = type,
                                dmnCode = dmnCode,
                                aflEncData = data
                            )
                        }
                    } ?: run {
                        coroutineScope.async { requestCheckAccount(aflType = type, dmnCode = dmnCode) }
                    }
                }
                awaitAll(*deferredResults.toTypedArray())
            }
        }

        callback?.invoke()
    }
}
