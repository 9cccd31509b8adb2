/*
 * Click handler object that writes a debug log line and then runs the given camera callback.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen

import com.quasarix.util.log.MLog

import kotlin.Unit

class CameraUnitClick(private val onClickCameraUnit: () -> Unit) : () -> Unit {
    override fun invoke(): Unit {
        MLog.d(msg = "")
        onClickCameraUnit()
    }
}
