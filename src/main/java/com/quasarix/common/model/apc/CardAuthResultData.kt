/*
 * Carries a card authentication outcome as a serializable value: a success flag and five string
 * fields.
 */
package com.quasarix.common.model.apc

import java.io.Serializable

import unnamed.STLcnt

/**
 * Each string defaults to the same STLcnt.STLcok call with identical arguments and isSuccess
 * defaults to false, so a bare CardAuthResultData() reports failure.
 */
data class CardAuthResultData(
    val isSuccess: Boolean = false,
    val oacdCnfmCardId: String = STLcnt.STLcok(-102147800, ByteArray(0), -1662867029, -1166492523, false),         // 인증 완료된 카드ID
    val cardAuthenticationSession: String = STLcnt.STLcok(-102147800, ByteArray(0), -1662867029, -1166492523, false), // 카드 인증 세션
    val oacdSesCrtDtm: String = STLcnt.STLcok(-102147800, ByteArray(0), -1662867029, -1166492523, false),          // 카드 인증 세션 생성 일시
    val oacdCdcoMbId: String = STLcnt.STLcok(-102147800, ByteArray(0), -1662867029, -1166492523, false),           // 업체ID
    val oacdCdcoDvC: String = STLcnt.STLcok(-102147800, ByteArray(0), -1662867029, -1166492523, false)             // 업체 구분
) : Serializable
