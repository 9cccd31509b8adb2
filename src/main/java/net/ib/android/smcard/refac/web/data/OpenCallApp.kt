/*
 * Wraps one JsCommand as an OpenCallApp case of the sealed JsExecutor hierarchy.
 */
package net.ib.android.smcard.refac.web.data

class OpenCallApp(val command: JsCommand) : JsExecutor()
