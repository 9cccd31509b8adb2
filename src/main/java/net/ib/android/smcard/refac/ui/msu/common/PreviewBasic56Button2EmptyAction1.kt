/*
 * Singleton zero-argument action whose invoke does nothing and returns Unit.
 */
package net.ib.android.smcard.refac.ui.msu.common

object PreviewBasic56Button2EmptyAction1: Function0<Unit> {
    override fun invoke() {}
}
