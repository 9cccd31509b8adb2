/*
 * Pairs a success flag with an optional message, which may be null.
 */
package unnamed

data class HttpResult (
        val result: Boolean,
        val msg: String?)
