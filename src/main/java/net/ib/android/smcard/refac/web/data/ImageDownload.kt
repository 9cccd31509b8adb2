/*
 * Wraps one JsCommand as an ImageDownload case of the sealed JsExecutor hierarchy.
 */
package net.ib.android.smcard.refac.web.data

class ImageDownload(val command: JsCommand) : JsExecutor()
