/*
 * Holds two painters, a text, a barcode status, a validity manager, an enabled flag, a code type
 * and five callbacks as read-only properties, and is itself a (Composer, Int) function. Whenever a
 * Composer calls invoke, these stored values go unchanged to OnSitePaymentBarcodeUnitImpl.
 */
package com.quasarix.monimopay.presentation.main.screen.unit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

import com.quasarix.monimopay.presentation.main.model.enums.BarcodeStatus
import com.quasarix.monimopay.presentation.main.model.enums.CodeType
import com.quasarix.monimopay.presentation.main.model.manager.BarcodeValidManager

// Recomposition callback that re-runs the barcode unit content with the captured arguments.
class OnSitePaymentBarcodeUnitLambda(
    val painter: Painter,
    val text: String,
    val painter2: Painter,
    val status: BarcodeStatus,
    val manager: BarcodeValidManager,
    val isEnabled: Boolean,
    val type: CodeType,
    val onChange: (Any?) -> Unit,
    val onClick: () -> Unit,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit,
    val onCancel: () -> Unit,
    val first: Int,
    val second: Int,
    val third: Int
) : (Composer, Int) -> Unit {
    /**
     * Arguments are passed in constructor order and must match the parameter order of
     * OnSitePaymentBarcodeUnitImpl; the composer and changed bitmask are forwarded as received.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (@Composable { OnSitePaymentBarcodeUnitImpl(painter,
            text,
            painter2,
            status,
            manager,
            isEnabled,
            type,
            onChange,
            onClick,
            onConfirm,
            onDismiss,
            onCancel) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
