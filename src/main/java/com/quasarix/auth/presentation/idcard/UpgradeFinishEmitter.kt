/*
 * Publishes an UpgradeFinish side effect on the view model's _sideEffect, carrying the issue
 * result held in the BooleanRef.
 */
package com.quasarix.auth.presentation.idcard

import com.quasarix.auth.presentation.idcard.data.IdCardCertSideEffect

import kotlin.jvm.internal.Ref

class UpgradeFinishEmitter(
    private val model: IdCardCertViewModel,
    private val issueResult: Ref.BooleanRef,
) {
    suspend fun run() {
        model._sideEffect.emit(
            IdCardCertSideEffect.UpgradeFinish(
                isSucceed = issueResult.element,
            ),
        )
    }
}
