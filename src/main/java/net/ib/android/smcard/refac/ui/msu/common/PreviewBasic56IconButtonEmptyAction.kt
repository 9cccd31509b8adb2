/*
 * Singleton zero-argument action whose invoke does nothing and returns Unit.
 */
package net.ib.android.smcard.refac.ui.msu.common

object PreviewBasic56IconButtonEmptyAction: Function0<Unit> {
    override fun invoke() {}
}
