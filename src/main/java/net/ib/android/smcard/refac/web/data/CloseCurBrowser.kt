/*
 * Wraps a JsCommand in a JsExecutor subclass adding no behavior.
 */
package net.ib.android.smcard.refac.web.data

class CloseCurBrowser(val command: JsCommand) : JsExecutor()
