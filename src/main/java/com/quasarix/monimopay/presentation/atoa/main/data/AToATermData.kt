/*
 * Pairs one term's data with a Compose state flag tracking selection, which starts unselected.
 */
package com.quasarix.monimopay.presentation.atoa.main.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.quasarix.common.model.terms.PrvData

data class AToATermData(
    var isSelected: MutableState<Boolean> = mutableStateOf(false),
    var prvData: PrvData
)
