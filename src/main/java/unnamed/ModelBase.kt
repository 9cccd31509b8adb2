/*
 * Sealed root type; EndFlag is one subclass, and others must share this module.
 */
package unnamed

sealed class ModelBase
