/*
 * Suspend extension step on the ViewModel that only calls requestTossCardList.
 */
package com.quasarix.monimopay.presentation.atoa.reg.viewmodel

internal suspend fun QuasarixAToARegViewModel.tossCardListStep() {
    requestTossCardList()
}
