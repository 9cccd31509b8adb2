/*
 * Edit mode of the fields; under NONE no field shows a button.
 */
package com.quasarix.profile.presentation.model

enum class ProfileEditState {
    NONE,
    EDIT,
    DELETE,
}
