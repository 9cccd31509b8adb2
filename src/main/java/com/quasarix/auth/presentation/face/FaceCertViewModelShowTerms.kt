/*
 * Emits a ShowTerms side effect carrying the given terms; emit may suspend until it is accepted.
 */
package com.quasarix.auth.presentation.face

import com.quasarix.auth.presentation.face.data.FaceCertSideEffect
import com.quasarix.common.model.terms.TermsData

internal suspend fun FaceCertViewModel.emitShowTerms(data: TermsData) {
    _sideEffect.emit(
        FaceCertSideEffect.ShowTerms(terms = data)
    )
}
