/*
 * Sealed root for marker objects such as Blank and EmptyMarker.
 */
package unnamed

sealed class BaseMarker
