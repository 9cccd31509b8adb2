package com.quasarix.core_libs.ghc.model

// JS bridge keys of the GHC simple-auth command; the key strings are not shown in the tree, so each is its entry's own name
object GhcCommandProtocol {
    object GhcJsParams {
        const val USER_NAME = "USER_NAME"
        const val USER_MOBILE = "USER_MOBILE"
        const val USER_BIRTH_DATE = "USER_BIRTH_DATE"
        const val USER_GENDER = "USER_GENDER"
        const val USER_AUTH_TYPE = "USER_AUTH_TYPE"
        const val USER_SMOKING_TYPE = "USER_SMOKING_TYPE"
        const val USER_MEDICAL_TREATMENT = "USER_MEDICAL_TREATMENT"
        const val USER_STEPS = "USER_STEPS"
        const val HELTHSCORE_HISTORY = "HELTHSCORE_HISTORY"
        const val ARRAY_HISTORY_DATE = "ARRAY_HISTORY_DATE"
        const val ARRAY_HISTORY_VALUE = "ARRAY_HISTORY_VALUE"
    }
}
