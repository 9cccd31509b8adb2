package com.quasarix.monimopay.presentation.pay.manager

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.monimopay.presentation.base.BaseManager
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.monimopay.presentation.main.model.enums.ErrorType
import com.quasarix.monimopay.presentation.main.model.enums.PayErrorData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.STLcnt

class QuasarixPayPayManager(@JvmField val context: Context) : BaseManager(), LifecycleObserver {

    lateinit var _payFailError: MutableSharedFlow<PayErrorData>

    private fun sendEvent(event: PayManagerEvent) {
        CoroutineScope(Dispatchers.Main).launch {
            _event.emit(event)
        }
    }

    private suspend fun sendPayError(
        apcFailure: ApcFailure,
        needToClose: Boolean = true,
        insertLog: Boolean = false
    ) {
        _payFailError.emit(
            PayErrorData(
                ErrorData(ErrorType.APC_FAILURE, apcFailure.msgCode, apcFailure.message, apcFailure.request),
                needToClose,
                insertLog
            )
        )
    }

    fun checkPaymentCardPossible(cdno: String, cardBrnC: String): Boolean {
        if (cdno.isEmpty() || cardBrnC.isEmpty() || cardBrnC.trim().isEmpty()) {
            return true
        }
        if (cardBrnC == STLcnt.STLcom(1564545327, 715444384, 2117147159, byteArrayOf(), false)) {
            return true
        }
        val cardPrefix = cdno.substring(0, 1)
        // cardBrnC is read as two-character codes; the code accepted depends on the card number's first character
        for (i in 0 until cardBrnC.length / 2) {
            val brandCode = cardBrnC.substring(i * 2, i * 2 + 2)
            if (cardPrefix == STLcnt.STLcoq(-793844941, -363054421, 536357397, byteArrayOf(19), -666311329, false)) {
                if (STLcnt.STLcok(-1513848975, byteArrayOf(-99, 120), 235479328, -975985613, false) == brandCode) {
                    return true
                }
            } else if (cardPrefix == STLcnt.STLcoj(byteArrayOf(24), 1010296589, -1964393812, -52292518, false)) {
                if (STLcnt.STLcok(-1414271618, byteArrayOf(-11, 125), 146745832, -1441372014, false) == brandCode) {
                    return true
                }
            } else if (STLcnt.STLcop(-1145081294, 1191512463, byteArrayOf(), -1847345126, 387123610, false) == cardPrefix) {
                if (STLcnt.STLcok(95481749, byteArrayOf(4, 92), 1479938298, -2008816852, false) == brandCode) {
                    return true
                }
            }
        }
        return false
    }
}
