package com.quasarix.common.domain.model.terms

// Terms page: the web path is not known here (empty); the screen id is the entry's name.
enum class TermsType(val path: String, val detailScreenId: String) {
    SIGNUP_AGREEMENT("", "SIGNUP_AGREEMENT"),
    SIGNUP_JUNIOR_AGREEMENT("", "SIGNUP_JUNIOR_AGREEMENT"),
    SIGNUP_CHILD_AGREEMENT("", "SIGNUP_CHILD_AGREEMENT"),
    SIGNUP_PARENT_FOR_JUNIOR_AGREEMENT("", "SIGNUP_PARENT_FOR_JUNIOR_AGREEMENT"),
    PAYSIGNUP_AGREEMENT("", "PAYSIGNUP_AGREEMENT"),
    PROFILE_DETAILS_AGREEMENT("", "PROFILE_DETAILS_AGREEMENT"),
    WALK_AGREE("", "WALK_AGREE"),
    WALK_AGREE_UNDER14("", "WALK_AGREE_UNDER14"),
    WALK_AGREE_ABOVE14("", "WALK_AGREE_ABOVE14"),
    ;

 }
