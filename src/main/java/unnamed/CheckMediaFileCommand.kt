/*
 * Wraps a media-file check bridge command as a BaseModel.
 */
package unnamed

class CheckMediaFileCommand(val command: JsCommand) : BaseModel()
