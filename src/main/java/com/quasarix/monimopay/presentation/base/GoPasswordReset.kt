/*
 * A command whose isA2A flag is false when the caller leaves it out.
 */
package com.quasarix.monimopay.presentation.base

class GoPasswordReset constructor(val isA2A: Boolean = false): QuasarixPayCommand()
