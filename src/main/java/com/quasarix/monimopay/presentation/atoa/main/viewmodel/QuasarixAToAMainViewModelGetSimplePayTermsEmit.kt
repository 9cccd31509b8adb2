/*
 * Routes termDataList through CodeRouter.invokeCall with iterableToListId and emits the result on
 * _termList.
 */
package com.quasarix.monimopay.presentation.atoa.main.viewmodel

import com.quasarix.monimopay.presentation.atoa.main.data.AToATermData
import unnamed.CodeRouter

internal suspend fun QuasarixAToAMainViewModel.getSimplePayTermsEmit(termDataList: List<AToATermData>) {
    // The cast throws ClassCastException if invokeCall returns a non-List.
    val dataTermList = CodeRouter.invokeCall(null, CodeRouter.iterableToListId, arrayOf<Any?>(termDataList)) as List<AToATermData>
    _termList .emit(dataTermList)
}
