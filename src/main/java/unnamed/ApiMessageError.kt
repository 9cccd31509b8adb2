/*
 * An ApiError subtype that carries a plain message string.
 */
package unnamed

class ApiMessageError(
    val message: String,
) : ApiError()
