/*
 * Holds what the intro screen draws: the splash image and background colour, and the force-update,
 * server-select and loading flags.
 */
package com.quasarix.intro.presentation.intro.model

import androidx.compose.ui.graphics.Color
import com.quasarix.util.compose.theme.transparent

import unnamed.StringDecoder

/**
 * By default the splash background is transparent and every flag is false.
 */
data class IntroUiState(
    val splashImage: String = StringDecoder.decode(ByteArray(0), -732594031, 779969076, false),
    val splashBgColor: Color = transparent,
    val isForceUpdate: Boolean = false,
    val isShowServerSelect: Boolean = false,
    val isLoading: Boolean = false,
)
