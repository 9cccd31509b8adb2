/*
 * Carries a file-download command together with its download data.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.DownloadFileData

class DownloadFileRequest(val repository: JsCommand, val fileData: DownloadFileData): BaseModel()
