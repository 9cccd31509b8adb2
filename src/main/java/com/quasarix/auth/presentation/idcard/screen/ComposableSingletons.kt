package com.quasarix.auth.presentation.idcard.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.quasarix.util.compose.R
import unnamed.StringDecoder

// Close icon filling the header's action row.
internal val headerCloseIcon: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.header_x_close),
        contentDescription = StringDecoder.decode(byteArrayOf(), 53447961, 813545881, 1732880610, false),
        modifier = Modifier.fillMaxSize(),
    )
}
