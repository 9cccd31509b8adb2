/*
 * Pairs a PrvData with Compose-observable selection state, which starts unselected, and overrides
 * toString with a hand-written concatenation.
 */
package com.quasarix.auth.presentation.cert.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.quasarix.common.model.terms.PrvData

/**
 * Selection is toggled by writing isSelected.value in place, so the data class instance and its
 * copies share that one state holder.
 */
data class ScrapingMedicalTermData(
    val isSelected: MutableState<Boolean> = mutableStateOf(value = false),
    val prvData: PrvData,
) {
    // No separator is written between the two values.
    override fun toString(): String =
        "ScrapingMedicalTermData(isSelected=" + isSelected + "" + prvData + ")"
}
