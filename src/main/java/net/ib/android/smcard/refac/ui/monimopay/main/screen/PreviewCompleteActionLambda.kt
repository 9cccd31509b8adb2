/*
 * Serves as an empty payment-complete preview action; invoking it does nothing.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen

import kotlin.Unit

object PreviewCompleteActionLambda : () -> Unit {
    override fun invoke() {}
}
