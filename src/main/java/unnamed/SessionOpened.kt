/*
 * Model wrapping a single command session with no further data.
 */
package unnamed

class SessionOpened(val session: JsCommand) : BaseModel()
