/*
 * Decides, for a given terms list, whether to confirm at once or open the terms popup. A
 * CHECK_ALL_TERMS dispatch on the list yields a Boolean. When it is true, callOnConfirm is called
 * with null; when it is false, the whole list is stored in showTermsPopup beside a dispatched
 * flag, which is the pair the column content reads.
 */
package com.quasarix.monimopay.presentation.atoa.main.screen

import androidx.compose.runtime.MutableState
import com.quasarix.monimopay.presentation.atoa.main.data.AToATermData
import com.quasarix.monimopay.presentation.atoa.main.viewmodel.QuasarixAToAMainViewModel
import unnamed.CallDispatcher2
import unnamed.StringDecoder

class QuasarixAToAMainScreenTermsEffect(
    private val aToAMainViewModel: QuasarixAToAMainViewModel,
    private val showTermsPopup: MutableState<Pair<Boolean, List<AToATermData>>>
) {
    /**
     * Being suspend, it must be called from a coroutine or another suspend function.
     */
    suspend operator fun invoke(
        terms: List<AToATermData>
    ) {
        // Argument array sizes and slots are computed from encoded values.
        val checkAllTerms = CallDispatcher2.dispatch(
            terms,
            CallDispatcher2.CHECK_ALL_TERMS,
            arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-78), 29279256, 1833836379, false).toInt() > 1) 1 else 0)
        ) as Boolean
        if (checkAllTerms) {
            aToAMainViewModel.callOnConfirm(null)
        } else {
            val popupFlag = StringDecoder.decode(-245953284, byteArrayOf(-44), -1381872549, false).toInt() > 0
            val flagArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(-245953284, byteArrayOf(-44), -1381872549, false).toInt() > 0) 1 else 0
            )
            flagArgs[if (StringDecoder.decode(byteArrayOf(-78), 29279256, 1833836379, false).toInt() > 1) 1 else 0] = popupFlag
            // The incoming list replaces whatever list the pair held. The cast throws if the
            // BOX_BOOLEAN dispatch does not return a Boolean.
            showTermsPopup.value = Pair(
                CallDispatcher2.dispatch(null, CallDispatcher2.BOX_BOOLEAN, flagArgs) as Boolean,
                terms
            )
        }
    }
}
