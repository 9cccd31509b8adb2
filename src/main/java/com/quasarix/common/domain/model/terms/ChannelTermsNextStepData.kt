package com.quasarix.common.domain.model.terms

// How the channel terms screen ends: agreed terms were saved, or the member left.
enum class ChannelTermsNextStepData {
    RESULT_OK,
    RESULT_CANCEL,
}
