/*
 * Wraps a reassignable ProfileFieldData list that defaults to a new empty ArrayList per instance.
 */
package com.quasarix.profile.presentation.model

data class QuasarixProfileData(var profileList: List<ProfileFieldData> = ArrayList())
