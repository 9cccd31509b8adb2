/*
 * Stateless command singleton with no data, shared by every use.
 */
package com.quasarix.monimopay.presentation.base

object Cancel : QuasarixPayCommand()
