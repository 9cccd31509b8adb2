/*
 * Carries the JsCommand that asked for a QR scan.
 */
package unnamed

class QrScanRequest(val source: JsCommand) : BaseModel()
