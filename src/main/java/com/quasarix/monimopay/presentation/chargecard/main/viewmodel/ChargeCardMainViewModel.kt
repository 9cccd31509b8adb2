package com.quasarix.monimopay.presentation.chargecard.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.data.model.management.SAPCMM0104S05Resp
import com.quasarix.monimopay.presentation.chargecard.main.model.data.BankItem
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import kotlinx.coroutines.launch

class ChargeCardMainViewModel : BaseViewModel<ChargeCardMainUiState, BottomSheetState>() {
    
    /**
     * 충전카드 잔액 조회
     */
    fun requestBalance(card: SsCard) {
        viewModelScope.launch {
            if (card.isAdPayCardForAll) {
                val cdnoId = card.cdnoId

                chargeCardManager.requestChargedCardBalance(
                    cdnoId = cdnoId,
                    onResult = { response: SAPCMM0104S05Resp ->
                        val uiState = ChargeCardData(
                            cdnoId = response.cdnoId,
                            chgeBlam = response.chgeBlam,
                            cvym = response.cvym,
                            rglrChgeYn = response.rglrChgeYn,
                            rglrChgeDt = response.rglrChgeDt,
                            rglrChgeAm = response.rglrChgeAm,
                            cardFrnm = response.frnm,
                            isBelreLor = card.isAdPayCardForSC,
                            rsgAplcYn = response.rsgAplcYn,
                            cstRsdtRgNo = response.cstRsdtRgNo,
                            rfndAplcPsbYn = response.rfndAplcPsbYn,
                            rfndPsbRato = response.rfndPsbRato

                        )
                        if (card.isAdPayCardForSC) {
                            updateUiState(belreLorData = uiState)
                        } else if (card.isAdPayCardForDP) {
                            updateUiState(quasarixData = uiState)
                        }
                        setBankList(
                            bankList = response.ppymCardChgeBnkList.map { bank ->
                                BankItem(
                                    bankCd = bank.itcIns,
                                    bankNm = bank.itcInsNm
                                )
                            }
                        )
                    }
                )
            } else return@launch
        }
    }
}
