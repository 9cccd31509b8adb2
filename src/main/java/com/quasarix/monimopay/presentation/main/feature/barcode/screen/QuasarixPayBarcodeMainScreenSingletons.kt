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
 * Close icon content of QuasarixPayBarcodeMainScreen.
 */
internal val barcodeMainScreenCloseIcon: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.icon_close_px_52),
        contentDescription = StringDecoder.decodeSplitKey(244124590, -597193812, byteArrayOf(), -1436198971, -1341055411, false),
        modifier = Modifier.fillMaxSize(),
    )
}
