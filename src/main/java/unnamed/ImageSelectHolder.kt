/*
 * Wraps a JsCommand as a BaseModel, exposing its callback.
 */
package unnamed

class ImageSelectHolder(val delegate: JsCommand) : BaseModel() {
    val callbackParam: String get() = delegate.callback
}
