/*
 * Passes a verified session string to the use-list detail view model.
 */
package com.quasarix.monimopay.presentation.chargecard.main

internal suspend fun ChargeCardMainActivity.sendVerifiedResult(session: String) {
    useListDetailViewModel.sendVerifiedResult(session)
}
