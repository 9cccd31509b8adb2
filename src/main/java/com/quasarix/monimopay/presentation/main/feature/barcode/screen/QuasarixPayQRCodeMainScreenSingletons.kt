package com.quasarix.monimopay.presentation.main.feature.barcode.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.quasarix.monimopay.presentation.R
import unnamed.StringDecoder

/**
 * Close icon content of QuasarixPayQRCodeMainScreen.
 */
internal val qrCodeMainScreenCloseIcon: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.icon_close_px_52),
        contentDescription = StringDecoder.decodeLeadingKey(333176273, -1474637759, 4033287, byteArrayOf(), false),
        modifier = Modifier.fillMaxSize(),
    )
}
