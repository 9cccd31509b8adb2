/*
 * A command that carries two flags and an onResult callback taking a success boolean;
 * isFromRegister defaults to true and doSthAfter to false.
 */
package com.quasarix.monimopay.presentation.base

class GoToRegSign constructor(val isFromRegister: Boolean = true,
                              val doSthAfter: Boolean = false,
                              val onResult: (success: Boolean) -> Unit) : QuasarixPayCommand()
