/*
 * Event model that carries only the JsCommand it came from.
 */
package unnamed

class DefaultEvent(val source: JsCommand) : BaseModel()
