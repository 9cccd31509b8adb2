/*
 * Routes a show-terms request: for a child user it passes the terms to fetchParentInfo, otherwise
 * it emits a ShowTerms effect.
 */
package com.quasarix.health.presentation

import com.quasarix.common.model.terms.TermsData
import com.quasarix.health.model.WalkMainMove

internal suspend fun HealthHomeViewModel.emitShowTermsEffect(termsData: TermsData) {
    // Only non-child users get the ShowTerms effect directly here.
    if (isChild) {
        fetchParentInfo(termsData)
    } else {
        val moveEffect = WalkMainMove.ShowTerms(termsData)
        _uiEffect.emit(moveEffect)
    }
}
