package com.quasarix.monimopay.presentation.pay.viewmodel

import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.SendLog
import com.quasarix.monimopay.presentation.pay.manager.QuasarixPayPayManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Logger

class QuasarixPayPayViewModel : BaseQuasarixPayViewModel() {

    lateinit var payManager: QuasarixPayPayManager

    fun requestThirdPartyCardList() {
        repositoryCall {
            val hvCards = getThirdPartyCardStatusList()

            Logger.log(message = "requestThirdPartyCardList hvCards ${hvCards.size}")

            getFilteredCardCompanyList(hvCards) { list ->
                payManager.processThirdPartyCardList(list)
            }
        }
    }

    fun sendLog(code: String, result: String) {
        setCommand(
            SendLog(
                code,
                result
            )
        )
    }

    fun setComplete(isComplete: Boolean): Job = viewModelScope.launch {
        setCompleteAction(isComplete, this@QuasarixPayPayViewModel).invoke()
    }
}
