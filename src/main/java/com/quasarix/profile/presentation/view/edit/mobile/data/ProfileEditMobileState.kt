/*
 * Holds mutable screen flags: button, carrier and completion start false, while focus clearing
 * starts true.
 */
package com.quasarix.profile.presentation.view.edit.mobile.data

data class ProfileEditMobileState(
    var isEnableButton: Boolean = false,
    var showCarrier: Boolean = false,
    var clearFocus: Boolean = true,
    var isComplete: Boolean = false
)
