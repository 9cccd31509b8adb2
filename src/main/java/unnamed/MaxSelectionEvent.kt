/*
 * A single stateless ViewEvent; every send passes the same instance.
 */
package unnamed

object MaxSelectionEvent : ViewEvent
