/*
 * A view event with no data; every use is the same object.
 */
package unnamed

object AttachEvent : ViewEvent
