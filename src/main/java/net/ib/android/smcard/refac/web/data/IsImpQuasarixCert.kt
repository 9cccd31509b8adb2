/*
 * Wraps one JsCommand as an IsImpQuasarixCert case of the sealed JsExecutor hierarchy.
 */
package net.ib.android.smcard.refac.web.data

class IsImpQuasarixCert(val command: JsCommand) : JsExecutor()
