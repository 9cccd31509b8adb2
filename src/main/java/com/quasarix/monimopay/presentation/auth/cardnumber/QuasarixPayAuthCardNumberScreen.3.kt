package com.quasarix.monimopay.presentation.auth.cardnumber

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun PreviewQuasarixPayAuthCardNumber() {
    // Only the modifier and the callbacks are given; every other parameter keeps its default.
    QuasarixPayAuthCardNumber(
        modifier = Modifier.fillMaxSize(),
        onBackButtonClick = {},
        onRetryButtonClick = { _, _ -> },
        nFilterEvent = { _, _ -> },
        onInnoPayCardValidationEnd = {}
    )
}
