/*
 * Serves as an empty preview action; invoking it does nothing.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen

import kotlin.Unit

object PreviewActionLambda : () -> Unit {
    override fun invoke() {}
}
