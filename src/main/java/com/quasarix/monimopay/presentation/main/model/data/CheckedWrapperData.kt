/*
 * Pairs any value with a mutable checked flag; toggling isChecked changes equals and hashCode.
 */
package com.quasarix.monimopay.presentation.main.model.data

data class CheckedWrapperData<T>(var isChecked: Boolean, val data: T)
