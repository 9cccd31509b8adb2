/*
 * Sealed root type for bridge events; its subclasses must share this package and module.
 */
package unnamed

sealed class BridgeEvent
