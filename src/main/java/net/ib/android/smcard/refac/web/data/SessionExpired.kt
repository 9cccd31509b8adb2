/*
 * Holds a JsCommand as a JsExecutor, with no extra members.
 */
package net.ib.android.smcard.refac.web.data

class SessionExpired(val command: JsCommand): JsExecutor()
