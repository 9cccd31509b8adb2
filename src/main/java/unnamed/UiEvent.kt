/*
 * Gives ViewEvent a second name; both refer to one type.
 */
package unnamed

typealias UiEvent = ViewEvent
