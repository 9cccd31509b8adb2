/*
 * QuasarixPayCommand subtype carrying two read-only strings, code and result.
 */
package com.quasarix.monimopay.presentation.base

class SendLog(val code: String, val result: String) : QuasarixPayCommand()
