/*
 * Singleton zero-argument action with an empty body, so invoking it has no effect.
 */
package net.ib.android.smcard.refac.ui.msu.common

object PreviewBasic56ButtonEmptyAction2: Function0<Unit> {
    override fun invoke() {}
}
