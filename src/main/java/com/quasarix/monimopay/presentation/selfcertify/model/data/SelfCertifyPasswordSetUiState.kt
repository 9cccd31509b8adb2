/*
 * Holds the UI state for setting a password: the entered-password data plus a flag for the
 * repeat-entry step, which starts off.
 */
package com.quasarix.monimopay.presentation.selfcertify.model.data

import com.quasarix.monimopay.presentation.auth.simplepassword.data.QuasarixPayVerifySimplePasswordData

data class SelfCertifyPasswordSetUiState(
    val passwordData: QuasarixPayVerifySimplePasswordData = QuasarixPayVerifySimplePasswordData(),
    val isInputPwAgain: Boolean = false
)
