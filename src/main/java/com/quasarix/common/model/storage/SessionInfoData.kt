package com.quasarix.common.model.storage

// Server session of the signed-in member.
data class SessionInfoData(
    val scssn: String = "",
    val userId: String = "",
)
