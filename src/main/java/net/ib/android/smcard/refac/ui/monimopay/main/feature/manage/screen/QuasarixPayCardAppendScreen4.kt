/*
 * Composable entry point that passes its modifier, view model and finish callback unchanged to
 * QuasarixPayCardAppendScreen, adding no state or layout of its own.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.QuasarixPayManageViewModel

@Composable
fun renderScreen(
    modifier: Modifier,
    manageViewModel: QuasarixPayManageViewModel,
    onFinish: () -> Unit
) {
    QuasarixPayCardAppendScreen(
        modifier = modifier,
        manageViewModel = manageViewModel,
        onFinish = onFinish
    )
}
