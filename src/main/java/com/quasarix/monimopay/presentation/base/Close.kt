/*
 * A command in the sealed QuasarixPayCommand family that carries one required boolean,
 * shouldMoveTaskToBack.
 */
package com.quasarix.monimopay.presentation.base

class Close constructor(val shouldMoveTaskToBack: Boolean): QuasarixPayCommand()
