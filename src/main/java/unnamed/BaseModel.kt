/*
 * Sealed root for request models; every subclass must share this module and package.
 */
package unnamed

sealed class BaseModel
