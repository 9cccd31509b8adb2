/*
 * Holds a splash image's file path, background color and visibility flag; by default the
 * background is transparent and the image is hidden.
 */
package com.quasarix.monimopay.presentation.pay.data

import androidx.compose.ui.graphics.Color
import com.quasarix.util.compose.theme.transparent
import unnamed.STLcnt

data class SplashImageData(
    val filePath: String = STLcnt.STLcog(ByteArray(0), 1256234991, 1840482432, false),
    val bgColor: Color = transparent,
    val isShow: Boolean = false
)
