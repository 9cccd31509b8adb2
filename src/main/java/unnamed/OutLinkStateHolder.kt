/*
 * Holds a JsCommand store as a BaseModel with no further state.
 */
package unnamed

internal class OutLinkStateHolder(
    val store: JsCommand
) : BaseModel() {
}
