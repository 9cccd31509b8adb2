package com.quasarix.common.data.model.request

import kotlinx.serialization.Serializable

// ─── 약관 ────────────────────────────────────────────────────────────────────

@Serializable
data class SearchTermsAgreeReq(
    val mnmSrnId: String,
)
