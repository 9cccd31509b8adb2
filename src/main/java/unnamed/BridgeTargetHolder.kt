/*
 * The class declared here is TargetHolder; it wraps one command.
 */
package unnamed

class TargetHolder(val header: JsCommand) : BaseModel()
