/*
 * Stateless singleton callback whose only effect is writing a debug log entry.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import com.quasarix.util.log.MLog

private object LogOnlyAction : () -> Unit {
    override fun invoke() {
        MLog.d(msg = "")
    }
}
