/*
 * Defines an API error case that carries only a text message.
 */
package unnamed

class MessageError(val message: String) : ApiError()
