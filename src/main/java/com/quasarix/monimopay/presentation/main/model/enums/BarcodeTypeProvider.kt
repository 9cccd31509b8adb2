/*
 * Feeds every BarcodeStatus value to Compose previews in declaration order.
 */
package com.quasarix.monimopay.presentation.main.model.enums

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class BarcodeTypeProvider : PreviewParameterProvider<BarcodeStatus> {
    override val values: Sequence<BarcodeStatus> = BarcodeStatus.entries.asSequence()
}
