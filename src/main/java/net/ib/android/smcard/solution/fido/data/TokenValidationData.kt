package net.ib.android.smcard.solution.fido.data

import kotlinx.serialization.Serializable

/**
 * 토큰 검증 데이터
 */
@Serializable
data class TokenValidationData(
    val aflCode: String?,
    val customerServiceCode: String?,
    val detailProgramName: String?,
    val screenId: String?
) : java.io.Serializable
