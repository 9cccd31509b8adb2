/*
 * Holds a composable lambda with no parameters whose empty body adds no UI.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import androidx.compose.runtime.Composable

internal val QuasarixPayManageLambda6: @Composable() () -> Unit = {
}
