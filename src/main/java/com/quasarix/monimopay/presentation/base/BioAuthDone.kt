package com.quasarix.monimopay.presentation.base

/**
 * A command object signalling that biometric authentication finished.
 */
object BioAuthDone: QuasarixPayCommand()
