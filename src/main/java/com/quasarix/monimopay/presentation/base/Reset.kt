/*
 * Singleton QuasarixPayCommand with no data; every reference shares one instance.
 */
package com.quasarix.monimopay.presentation.base

object Reset : QuasarixPayCommand()
