/*
 * Model that keeps the bridge command it came from as source.
 */
package unnamed

class AuthParentCommand(val source: JsCommand) : BaseModel() {}
