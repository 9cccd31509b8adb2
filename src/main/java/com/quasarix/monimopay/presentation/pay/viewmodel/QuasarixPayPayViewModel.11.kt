package com.quasarix.monimopay.presentation.pay.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.pay.manager.QuasarixPayPayManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.PaymentCardManager

class QuasarixPayPayViewModel : BaseQuasarixPayViewModel() {

    lateinit var payManager: QuasarixPayPayManager

    val paymentCardManager = PaymentCardManager()

    /**
     * Starts collecting the pay manager and payment card flows in the view model scope.
     */
    fun observe(lifecycleOwner: LifecycleOwner) {
        viewModelScope.launch {
            payManager.error.collectLatest { error ->

            }
        }
        viewModelScope.launch {
            payManager.payFailError.collectLatest { payError ->

            }
        }
        viewModelScope.launch {
            payManager.payManagerEvent.collectLatest { event ->

            }
        }
        viewModelScope.launch {
            paymentCardManager.messageFlow().collectLatest {

            }
        }
        viewModelScope.launch {
            paymentCardManager.cardFlow().collectLatest {

            }
        }
    }
}
