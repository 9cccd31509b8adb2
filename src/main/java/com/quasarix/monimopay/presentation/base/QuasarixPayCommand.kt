/*
 * Sealed root of every command type, so the compiler knows all subclasses and a when over them can
 * be exhaustive.
 */
package com.quasarix.monimopay.presentation.base

sealed class QuasarixPayCommand
