/*
 * Singleton JsExecutor with no command attached; one instance serves every use.
 */
package net.ib.android.smcard.refac.web.data

object HAchangeNativeMenuAk : JsExecutor()
