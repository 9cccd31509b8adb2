/*
 * Holds a JsCommand as a JsExecutor and declares nothing more.
 */
package net.ib.android.smcard.refac.web.data

class SetCacheData(val command: JsCommand): JsExecutor()
