/*
 * A QuavifenState variant that carries only a single Boolean outcome.
 */
package net.ib.android.smcard.refac.solution.quavifen.data

class QuavifenResult(val result: Boolean) : QuavifenState()
