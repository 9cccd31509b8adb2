package com.quasarix.token.presentation.manager

import unnamed.LoadResult2

private suspend fun TokenManagerImpl.checkToken(resultListener: ((LoadResult2) -> Unit)?) {
    refreshToken(false, true, resultListener)
}
