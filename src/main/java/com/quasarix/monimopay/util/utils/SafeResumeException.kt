/*
 * Exception subclass that carries only the message passed to its constructor.
 */
package com.quasarix.monimopay.util.utils

class SafeResumeException(message: String) : Exception(message)
