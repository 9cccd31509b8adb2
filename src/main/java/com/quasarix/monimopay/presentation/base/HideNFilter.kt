/*
 * A singleton command with no data, shared by every dispatch.
 */
package com.quasarix.monimopay.presentation.base

object HideNFilter: QuasarixPayCommand()
