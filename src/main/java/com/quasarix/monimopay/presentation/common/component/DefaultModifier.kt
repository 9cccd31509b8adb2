/*
 * A shared modifier that makes a composable fill all the space its parent allows.
 */
package com.quasarix.monimopay.presentation.common.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

val defaultModifier: Modifier = Modifier.fillMaxSize()
