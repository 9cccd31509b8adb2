package com.quasarix.monimopay.presentation.chargecard.main.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ButtonType

// Button of the charge card main screen (charge, present, terminate cancel)
@Composable
fun ChargeCardNavButton(
    modifier: Modifier = Modifier,
    text: String,
    type: ButtonType = ButtonType.SECONDARY,
    function: () -> Unit
) {
    Basic56Button(modifier = modifier, text = text, type = type, onClick = function)
}
