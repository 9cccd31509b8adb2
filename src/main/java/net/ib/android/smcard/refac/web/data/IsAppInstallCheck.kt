/*
 * Wraps one JsCommand as an IsAppInstallCheck case of the sealed JsExecutor hierarchy.
 */
package net.ib.android.smcard.refac.web.data

class IsAppInstallCheck(val command: JsCommand) : JsExecutor()
