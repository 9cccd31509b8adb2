/*
 * A singleton command with no data; handlers get the same instance every time.
 */
package com.quasarix.monimopay.presentation.base

object GoTip : QuasarixPayCommand()
