/*
 * Sealed base for API errors; its subclasses must share this package and module.
 */
package unnamed

sealed class ApiError : ErrorMarker
