/*
 * Holds a JsCommand as a JsExecutor, with no fields or methods beyond it.
 */
package net.ib.android.smcard.refac.web.data

class SecuKeypadNum(val command: JsCommand): JsExecutor()
