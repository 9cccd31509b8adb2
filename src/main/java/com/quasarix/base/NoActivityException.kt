/*
 * Exception wrapper that reports the wrapped throwable as both its cause and its message.
 */
package com.quasarix.base

class NoActivityException(@JvmField val throwable: Throwable) : Exception() {

    override val cause: Throwable
        get() = throwable

    override val message: String?
        get() = throwable.message
}
