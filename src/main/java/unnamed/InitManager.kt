/*
 * Alias that makes InitManager another name for CallbackRegistrar.
 */
package unnamed

typealias InitManager = CallbackRegistrar
