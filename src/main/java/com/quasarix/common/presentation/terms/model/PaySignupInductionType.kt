/*
 * Two pay sign-up induction variants, with no behaviour attached.
 */
package com.quasarix.common.presentation.terms.model

enum class PaySignupInductionType {
    PAY_SIGNUP_INDUCTION_TEMRS,
    PAY_SIGNUP_INDUCTION_BOTTOM,
}
