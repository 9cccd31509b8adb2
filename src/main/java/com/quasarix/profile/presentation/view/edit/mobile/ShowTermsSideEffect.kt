/*
 * Emits a ShowTerms side effect carrying the given terms data on the view model's _sideEffect
 * flow, suspending while emit does.
 */
package com.quasarix.profile.presentation.view.edit.mobile

import com.quasarix.common.model.terms.TermsData
import com.quasarix.profile.presentation.view.edit.mobile.data.ProfileEditMobileSideEffect

/**
 * 약관보기 Side Effect 처리
 */
internal suspend fun ProfileEditMobileViewModel.showTerms(termData: TermsData) {
    _sideEffect.emit(ProfileEditMobileSideEffect.ShowTerms(termData))
}
