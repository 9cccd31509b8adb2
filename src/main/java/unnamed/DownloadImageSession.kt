/*
 * Model bundling a command session with the image data to download.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.DownloadImageData

class DownloadImageSession(val session: JsCommand, val imageData: DownloadImageData) : BaseModel()
