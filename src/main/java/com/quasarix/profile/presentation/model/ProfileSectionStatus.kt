/*
 * State of one profile section, including load, failure and no-information cases.
 */
package com.quasarix.profile.presentation.model

enum class ProfileSectionStatus {
    MATCHED,
    NOT_MATCHED,
    NO_INFORMATION,
    FAILURE,
    LOADING,
}
