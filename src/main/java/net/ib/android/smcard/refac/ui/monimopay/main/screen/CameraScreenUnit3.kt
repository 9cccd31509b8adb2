/*
 * Acts as a Compose restart lambda for the camera screen. It holds the modifier, the QrCodeManager
 * and the flag values from construction. Each invoke re-runs CameraScreenUnit with them on the
 * composer it is given.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kh.ConstantProvider
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.QrCodeManager

internal class CameraScreenUnit3(
    private val modifier: Modifier,
    private val qrCodeManager: QrCodeManager,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    private fun renderCameraScreen(
        code: Int,
        vararg args: Any?
    ): Any? = when (code % (0x67230008 xor ConstantProvider.value())) {
        1 -> {
            val composer = args[0] as Composer
            // The changed argument is only type-checked here. The forwarded flags come from the
            // constructor, with their lowest bit set.
            args[1] as Int
            CameraScreenUnit(modifier, qrCodeManager, composer, changedFlags or 1, defaultFlags)
        }
        // This branch re-enters through invoke and accepts any Number as the second argument.
        4838 -> {
            invoke(args[0] as Composer, (args[1] as Number).toInt())
            Unit
        }
        else -> null
    }

    fun dispatchCall(
        code: Int,
        vararg args: Any?
    ): Any? = renderCameraScreen(code, *args)

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        renderCameraScreen(
            code = 555293,
            composer,
            changed
        )
    }
}
