/*
 * Singleton QuasarixPayCommand with no data; all uses share one instance.
 */
package com.quasarix.monimopay.presentation.base

object Undefined : QuasarixPayCommand()
