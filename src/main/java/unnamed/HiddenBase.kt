/*
 * Sealed root under FidoResponse; subclasses must live in this package and module.
 */
package unnamed

sealed class HiddenBase : FidoResponse
