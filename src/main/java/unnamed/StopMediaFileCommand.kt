/*
 * Wraps the bridge command that stops media file playback.
 */
package unnamed

class StopMediaFileCommand(val command: JsCommand) : BaseModel()
