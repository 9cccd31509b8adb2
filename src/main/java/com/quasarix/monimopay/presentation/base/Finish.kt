/*
 * QuasarixPayCommand singleton without fields; every reference is one instance.
 */
package com.quasarix.monimopay.presentation.base

object Finish : QuasarixPayCommand()
