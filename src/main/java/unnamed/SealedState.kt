/*
 * Closed base whose subclasses, such as ErrorState, all count as a ViewEvent.
 */
package unnamed

sealed class SealedState : ViewEvent
