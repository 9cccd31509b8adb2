/*
 * Counterpart to the agree action: logs, then passes false to the callback.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import com.quasarix.util.log.MLog

class DisagreeAction(
    private val onAgree: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        MLog.d(msg = "")
        onAgree(false)
    }
}
