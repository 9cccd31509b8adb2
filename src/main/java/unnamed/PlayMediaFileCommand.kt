/*
 * Holds the bridge command it was built from, as a BaseModel.
 */
package unnamed

class PlayMediaFileCommand(val source: JsCommand) : BaseModel() {}
