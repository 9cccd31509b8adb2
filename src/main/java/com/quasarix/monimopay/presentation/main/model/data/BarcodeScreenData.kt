/*
 * Describes whether a code screen is shown, for which card, and in which CodeType, barcode by
 * default.
 */
package com.quasarix.monimopay.presentation.main.model.data

import com.quasarix.common.model.apc.Card
import com.quasarix.monimopay.presentation.main.model.enums.CodeType

data class BarcodeScreenData(val show: Boolean,
                        val card: Card? = null,
                        val type: CodeType = CodeType.BARCODE) {
}
