package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class QuasarixPayConnectPcEmptyScreenLambda(
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // Re-runs the empty screen with the low bit of the changed flags set.
    override fun invoke(p1: Composer, p2: Int) {
        QuasarixPayConnectPcEmptyScreen(composer = p1, changed = changed or 1)
    }
}
