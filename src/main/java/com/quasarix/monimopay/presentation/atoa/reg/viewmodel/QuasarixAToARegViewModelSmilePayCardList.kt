/*
 * Suspend extension step on the ViewModel that only calls requestSmilePayCardList.
 */
package com.quasarix.monimopay.presentation.atoa.reg.viewmodel

internal suspend fun QuasarixAToARegViewModel.smilePayCardListStep() {
    requestSmilePayCardList()
}
