/*
 * Holds an id and an optional offset, null by default.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen.component

import androidx.compose.ui.geometry.Offset

data class StartDrag(
    val id: Long,
    val offset: Offset? = null
)
