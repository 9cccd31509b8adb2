/*
 * Result codes for the profile screen: SUCCESS or a named failure.
 */
package com.quasarix.profile.presentation.model

enum class ProfileErrorCode {
    SUCCESS,
    NO_EXISTS_MOBILE_OR_EMAIL,
    NO_EXISTS_ADDRESS,
    DUPLICATE_EMAIL,
    MAILING_ADDRESS,
    DELETE_FAILED_ADDRESS,
    SERVER_ERROR,
}
