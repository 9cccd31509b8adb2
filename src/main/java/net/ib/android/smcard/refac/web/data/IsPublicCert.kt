/*
 * Wraps one JsCommand as an IsPublicCert case of the sealed JsExecutor hierarchy.
 */
package net.ib.android.smcard.refac.web.data

class IsPublicCert(val command: JsCommand) : JsExecutor()
