/*
 * Renders the terms section of the AToA main screen column. Invoking the class calls
 * MoninoAToATermsUnit with the view model, the two check-state holders, the terms list held as the
 * second element of showTermsPopup, and two callbacks. The first callback logs the chosen item
 * through CallDispatcher2 and then passes it to setGroupItem. The second callback logs, rewrites
 * showTermsPopup with a newly computed flag while keeping its term list, and then either confirms
 * the given terms or passes one decoded flag to both check setters.
 */
package com.quasarix.monimopay.presentation.atoa.main.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.quasarix.monimopay.presentation.atoa.main.data.AToATermData
import com.quasarix.monimopay.presentation.atoa.main.screen.unit.MoninoAToATermsUnit
import com.quasarix.monimopay.presentation.atoa.main.viewmodel.QuasarixAToAMainViewModel
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.StringDecoder

/**
 * The MutableState holders come from the caller, so values written by the callbacks reach every
 * composable that reads the same holders.
 */
class QuasarixAToAMainScreenColumnContent(
    private val aToAMainViewModel: QuasarixAToAMainViewModel,
    private val isAllCheckForPopup: MutableState<Boolean>,
    private val isOneCheckForPopup: MutableState<Boolean>,
    private val showTermsPopup: MutableState<Pair<Boolean, List<AToATermData>>>,
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope
    ) {
        // The terms list is read from showTermsPopup.value during composition, so a later write to
        // that state recomposes this call with the new list.
        MoninoAToATermsUnit(
            Modifier,
            aToAMainViewModel,
            isAllCheckForPopup,
            isOneCheckForPopup,
            showTermsPopup.value.second,
            { termsItem ->
                // Argument array sizes and slots are computed from encoded values.
                val argName = StringDecoder.decode(-1437985402, 1598161441, -108665518, byteArrayOf(), 920504296, false)
                val args = arrayOfNulls<Any>(
                    if (StringDecoder.decode(byteArrayOf(36), 34946425, -89474641, 1661310932, 448668747, false).toInt() <= 1) 1 else 2
                )
                args[if (StringDecoder.decode(-721014294, byteArrayOf(92), -1368112084, false).toInt() > 1) 1 else 0] = termsItem
                args[if (StringDecoder.decode(byteArrayOf(), 36424774, 1679638378, false).toInt() <= 0) 0 else 1] = argName
                CallDispatcher2.dispatch(null, CallDispatcher2.LOG_CALL, args)
                aToAMainViewModel?.setGroupItem(termsItem)
            },
            { isConfirmItem, terms ->
                val argName = StringDecoder.decode(75757341, 434995961, -224642736, byteArrayOf(), false)
                val args = arrayOfNulls<Any>(
                    if (StringDecoder.decode(byteArrayOf(36), 34946425, -89474641, 1661310932, 448668747, false).toInt() <= 3) 2 else 3
                )
                args[if (StringDecoder.decode(-721014294, byteArrayOf(92), -1368112084, false).toInt() > 1) 1 else 0] = showTermsPopup
                args[if (StringDecoder.decode(byteArrayOf(), 36424774, 1679638378, false).toInt() > 0) 1 else 0] = argName
                CallDispatcher2.dispatch(null, CallDispatcher2.LOG_CALL, args)
                val popupFlag = StringDecoder.decode(-721014294, byteArrayOf(92), -1368112084, false).toInt() > 1
                val flagArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decode(byteArrayOf(), 36424774, 1679638378, false).toInt() > 0) 1 else 0
                )
                flagArgs[if (StringDecoder.decode(-721014294, byteArrayOf(92), -1368112084, false).toInt() > 1) 1 else 0] = popupFlag
                // The as Boolean cast throws if the dispatcher returns null or a non-Boolean, so
                // showTermsPopup is written only after a real flag comes back.
                val showTermsPopupState = CallDispatcher2.dispatch(null, CallDispatcher2.BOX_FLAG, flagArgs) as Boolean
                val popupTerms = CallDispatcher3.dispatch(
                    showTermsPopup.value,
                    CallDispatcher3.PAIR_SECOND,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decode(-721014294, byteArrayOf(92), -1368112084, false).toInt() > 1) 1 else 0
                    )
                )
                // The list half is copied from the existing pair, so only the flag changes. The
                // unchecked cast fails only if the result is not a List.
                showTermsPopup.value = Pair(showTermsPopupState, popupTerms as List<AToATermData>)
                // On confirm, the callback's own terms go to callOnConfirm. Otherwise, both check
                // setters receive the same decoded flag.
                if (isConfirmItem) {
                    aToAMainViewModel?.callOnConfirm(terms)
                } else {
                    aToAMainViewModel?.setAllCheckForPopup(
                        StringDecoder.decode(-721014294, byteArrayOf(92), -1368112084, false).toInt() > 1
                    )
                    aToAMainViewModel?.setOneCheck(
                        StringDecoder.decode(-721014294, byteArrayOf(92), -1368112084, false).toInt() > 1
                    )
                }
            }
        )
    }
}
