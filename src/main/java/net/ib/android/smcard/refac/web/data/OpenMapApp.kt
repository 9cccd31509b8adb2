/*
 * Wraps one JsCommand as an OpenMapApp case of the sealed JsExecutor hierarchy.
 */
package net.ib.android.smcard.refac.web.data

class OpenMapApp(val command: JsCommand) : JsExecutor()
