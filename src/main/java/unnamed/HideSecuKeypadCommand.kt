/*
 * Model that carries one JsCommand in its public command property.
 */
package unnamed

class HideSecuKeypadCommand(val command: JsCommand) : BaseModel()
