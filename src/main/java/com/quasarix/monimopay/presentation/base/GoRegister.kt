/*
 * A singleton command with no data, so every dispatch shares one instance.
 */
package com.quasarix.monimopay.presentation.base

object GoRegister : QuasarixPayCommand()
