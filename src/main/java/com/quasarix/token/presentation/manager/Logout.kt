/*
 * Awaits the first result of tokenUseCase.logout(), resets app options whether it succeeds or
 * fails, then tells the optional listener true or false.
 */
package com.quasarix.token.presentation.manager

import kotlinx.coroutines.flow.first

private suspend fun TokenManagerImpl.logout(resultListener: ((Boolean) -> Unit)?) {
    tokenUseCase.logout().first().onSuccess {
        appOptionManager.resetAppOptions()
        if (resultListener != null) {
            resultListener.invoke(true)
        }

    }.onError { data, e ->
        appOptionManager.resetAppOptions()
        if (resultListener != null) {
            resultListener.invoke(false)
        }
    }
}
