/*
 * Wraps a single JsCommand as a BaseModel variant with nothing else attached.
 */
package unnamed

class ModelState(val model: JsCommand) : BaseModel()
