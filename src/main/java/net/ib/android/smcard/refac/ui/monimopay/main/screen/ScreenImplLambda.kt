/*
 * Stores the arguments of one QuasarixPayPcPaymentScreenImpl call so that the same call can be
 * repeated later with whatever composer is supplied.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen

import androidx.compose.runtime.Composer

import kotlin.Unit

import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.QrCodeManager

// Restarts QuasarixPayPcPaymentScreenImpl with the captured arguments.
class ScreenImplLambda(
    private val qrCodeManager: QrCodeManager,
    private val isPermission: Boolean,
    private val onClickCameraUnit: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * Every argument comes from construction and changedFlags is never read, so repeated calls
     * pass the same values. Only the lowest bit is added to the stored flags.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        QuasarixPayPcPaymentScreenImpl(
            qrCodeManager,
            isPermission,
            onClickCameraUnit,
            composer,
            changed or 0x1
        )
    }
}
