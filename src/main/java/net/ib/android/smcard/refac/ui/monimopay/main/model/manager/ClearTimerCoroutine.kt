/*
 * Coroutine body that resets the published valid time: it emits -1 to manager._validTime when
 * isHideValidTime is set and 0 otherwise. It then emits to manager._finished only when isFinish is
 * set.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.manager

import codec.ConstantProvider

import kotlinx.coroutines.CoroutineScope

class ClearTimerCoroutine(
    private val manager: BarcodeValidManager,
    private val isHideValidTime: Boolean,
    private val isFinish: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dispatchWithArgs(124468, scope)
    }

    private suspend fun dispatchClearTimer(arity: Int, vararg args: Any?): Any? {
        // Only a remainder of 6 emits anything; every other remainder returns null.
        when (arity % (0x67230008 xor ConstantProvider.value())) {
            6 -> {
                manager._validTime.emit(if (isHideValidTime) -1L else 0L)
                if (isFinish) {
                    manager._finished.emit(Unit)
                }
                return Unit
            }
        }
        return null
    }

    suspend fun dispatchWithArgs(arity: Int, vararg args: Any?): Any? {
        return dispatchClearTimer(arity, *args)
    }
}
