/*
 * Holds a name and phone string together as one immutable value with value-based equality.
 */
package com.quasarix.monimopay.presentation.chargecard.present.model.data

data class ContactInfo(
    val name: String,
    val phone: String,
)
