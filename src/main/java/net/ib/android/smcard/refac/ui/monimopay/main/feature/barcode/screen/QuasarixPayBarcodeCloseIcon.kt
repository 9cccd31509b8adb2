/*
 * Draws a close icon image that stretches to fill whatever space the enclosing row gives it.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.barcode.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import net.ib.android.smcard.R

@Composable
fun RowScope.QuasarixPayBarcodeCloseIcon() {

    Image(
        painter = painterResource(R.drawable.icon_close_px_52),
        contentDescription = "",
        modifier = Modifier.fillMaxSize()
    )
}
