/*
 * Model that keeps a single bridge command, exposed as first.
 */
package unnamed

class AuthTarget(val first: JsCommand) : BaseModel()
