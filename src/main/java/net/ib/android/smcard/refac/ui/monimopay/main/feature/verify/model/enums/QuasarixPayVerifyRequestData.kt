/*
 * Carries the settings for a pay verification screen, serializable by both kotlinx serialization
 * and Java serialization.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.verify.model.enums

import kotlinx.serialization.Serializable

/**
 * Only screenType must be given; the mutable finish flags start as finishOk false and finishCancel
 * true.
 */
@Serializable
data class QuasarixPayVerifyRequestData(
    val screenType: QuasarixPayVerifyScreenType,               // 화면 진입 타입
    val isPayPassword: Boolean = false,                      // 페이 비밀번호 사용 여부
    val requestType: String = "",                            // 요청 유형
    var finishOk: Boolean = false,
    var finishCancel: Boolean = true,
) : java.io.Serializable
