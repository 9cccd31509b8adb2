/*
 * Wraps one JsCommand as an OpenCurBrowser case of the sealed JsExecutor hierarchy.
 */
package net.ib.android.smcard.refac.web.data

class OpenCurBrowser(val command: JsCommand) : JsExecutor()
