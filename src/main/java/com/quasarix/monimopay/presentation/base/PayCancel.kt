/*
 * QuasarixPayCommand subtype carrying a single read-only flag, shouldMoveTaskToBack.
 */
package com.quasarix.monimopay.presentation.base

class PayCancel(val shouldMoveTaskToBack: Boolean) : QuasarixPayCommand()
