/*
 * A marker interface with no members; UiEvent names the same type.
 */
package unnamed

interface ViewEvent
