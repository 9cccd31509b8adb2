package com.quasarix.monimopay.presentation.chargecard.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.chargecard.main.model.ChargeCardAuthTarget
import com.quasarix.monimopay.presentation.chargecard.main.model.data.BankItem
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardMainUiState
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainScreenType
import com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager
import com.quasarix.mover.TargetType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.ApcCardStore
import unnamed.ViewModelMoveTarget

class ChargeCardMainViewModel constructor(
    val chargeCardManager: ChargeCardManager,
    val paymentCardManager: ApcCardStore
) : BaseQuasarixPayViewModel() {
    lateinit var ssChargeCard: SsCard
    lateinit var ssStoreCard: SsCard
    lateinit var _uiState: MutableStateFlow<ChargeCardMainUiState>
    val _moveScreen: MutableSharedFlow<ChargeCardMainScreenType> = MutableSharedFlow()
    val moveScreen: SharedFlow<ChargeCardMainScreenType> = _moveScreen

    val uiState: StateFlow<ChargeCardMainUiState>
        get() = _uiState

    lateinit var bankList: List<BankItem>

    val moveTarget: SharedFlow<ViewModelMoveTarget> = MutableSharedFlow()

    var cardCntrNo: String = ""

    var authTarget: ChargeCardAuthTarget = ChargeCardAuthTarget.None

    fun moveScreen(screen: ChargeCardMainScreenType): Job {
        return viewModelScope.launch {
            _moveScreen.emit(screen)
        }
    }

    // Continues the action that required verification, then clears the pending target.
    fun processAfterVerify() {
        val authTarget: ChargeCardAuthTarget = this.authTarget
        if (authTarget == ChargeCardAuthTarget.Refund) {
            moveTarget(TargetType.CHARGE_CARD_REFUND)
        } else {
            if (authTarget == ChargeCardAuthTarget.Termination) {
                this.reqTermination(this.cardCntrNo)
            }
        }

        this.authTarget = ChargeCardAuthTarget.None
    }
}
