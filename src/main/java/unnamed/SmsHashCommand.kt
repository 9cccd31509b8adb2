/*
 * Wraps the bridge command that asks for the SMS hash.
 */
package unnamed

class SmsHashCommand(val host: JsCommand) : BaseModel()
