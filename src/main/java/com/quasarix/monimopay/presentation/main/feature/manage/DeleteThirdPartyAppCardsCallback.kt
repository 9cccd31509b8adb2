/*
 * Adapts a Boolean callback into resuming a coroutine, with a cancel handler that releases
 * nothing.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import kotlinx.coroutines.CancellableContinuation

class DeleteThirdPartyAppCardsCallback(private val cont: CancellableContinuation<Boolean>) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) = cont.resume(result, DeleteThirdPartyAppCardsCancelHandler)
}
