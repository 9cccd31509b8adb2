package com.quasarix.common.domain.model.terms

// Where the terms screen goes once the member has agreed.
enum class TermsNextStepData {
    NONE,
    EMAIL_INPUT,
    SIMPLE_PASSWORD_INPUT,
    PARENT_INFO_INPUT,
    TUTORIAL,
}
