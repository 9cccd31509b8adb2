/*
 * Suspend step that stores the parent info on the view model before emitting ShowTerms, so
 * parentInfo is set by the time the terms request goes out.
 */
package com.quasarix.health.presentation

import com.quasarix.common.domain.model.junior.SearchLgrpInfOfrData
import com.quasarix.common.model.terms.TermsData
import com.quasarix.health.model.WalkMainMove

class ParentInfoShowTermsCoroutine(
    private val model: HealthHomeViewModel,
    private val info: SearchLgrpInfOfrData,
    private val data: TermsData,
) {
    suspend fun invokeSuspend(it: Any) {
        model.parentInfo = info
        model._uiEffect.emit(WalkMainMove.ShowTerms(data))
    }
}
