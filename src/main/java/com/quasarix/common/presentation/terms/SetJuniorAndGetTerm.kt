/*
 * Emits true into the junior flag, then fetches terms via getTerm.
 */
package com.quasarix.common.presentation.terms

internal suspend fun JoinTermViewModel.setJuniorAndGetTerm(){
    _isJunior.emit(true)
    getTerm()
}
