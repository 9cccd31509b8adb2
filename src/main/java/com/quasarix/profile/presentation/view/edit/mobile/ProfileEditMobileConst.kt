package com.quasarix.profile.presentation.view.edit.mobile

// Intent extra and terms-dialog argument keys of the mobile number edit screen; each key is its own name.
const val PROFILE_USER_BIRTH_DATE = "PROFILE_USER_BIRTH_DATE"
const val PROFILE_CARRIER = "PROFILE_CARRIER"
const val PROFILE_MOBILE = "PROFILE_MOBILE"
const val KEY_SELECTED_TERM = "KEY_SELECTED_TERM"
const val TERM_TYPE_SAVE = "TERM_TYPE_SAVE"
const val KEY_EDIT_PHONE_SCREEN = "KEY_EDIT_PHONE_SCREEN"
const val KEY_INTENT_DATA = "KEY_INTENT_DATA"
const val IS_CHILD = "IS_CHILD"
