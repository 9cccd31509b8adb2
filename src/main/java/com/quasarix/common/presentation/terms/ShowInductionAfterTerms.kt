/*
 * Emits the terms-type pay-signup induction value into the view model's induction stream.
 */
package com.quasarix.common.presentation.terms

import com.quasarix.common.presentation.terms.model.PaySignupInductionType

internal suspend fun JoinTermViewModel.showInductionAfterTerms(){
    _showPaySignupInduction.emit(PaySignupInductionType.PAY_SIGNUP_INDUCTION_TEMRS)
}
