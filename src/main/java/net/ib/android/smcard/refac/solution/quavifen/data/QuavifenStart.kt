/*
 * A singleton QuavifenState variant with no data, so one instance serves every use.
 */
package net.ib.android.smcard.refac.solution.quavifen.data

object QuavifenStart: QuavifenState()
