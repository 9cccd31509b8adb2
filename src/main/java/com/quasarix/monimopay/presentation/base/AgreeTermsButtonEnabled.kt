/*
 * A command object carrying whether the agree-terms button is enabled.
 */
package com.quasarix.monimopay.presentation.base

class AgreeTermsButtonEnabled(val enabled: Boolean): QuasarixPayCommand()
