/*
 * Pairs area and police lists of CodeDataModel entries; each defaults to an empty list, not null.
 */
package com.quasarix.auth.domain.model

data class DriverLicenseAreaCodeDataModel(
    val area: List<CodeDataModel> = emptyList(),
    val police: List<CodeDataModel> = emptyList()
)
