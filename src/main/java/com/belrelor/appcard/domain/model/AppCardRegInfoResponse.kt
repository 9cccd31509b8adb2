package com.belrelor.appcard.domain.model

import com.belrelor.appcard.data.model.Card

/**
 * @param arsSvUYn :: ARS 서비스 여부
 * @param mbAgNcstYn :: 본인동의 여부
 * @param dgtlMmbrCtfDvC :: 전자서명 등록 여부
 * @param authType :: 인증수단
 * @param carrierCd :: 캐리어코드
 * @param sesInfCn :: 세션정보
 * @param cardList :: 카드리스트
 * @param needToRegSign :: 전자서명 등록 필요 여부
 * @param isSenior :: 시니어 카드 소지 여부
 */
data class AppCardRegInfoResponse(
    var arsSvUYn: String = "",
    var mbAgNcstYn: String = "",
    var dgtlMmbrCtfDvC: String = "",
    var cvcCtfYn: String = "",
    var authType: Int = 0,
    var carrierCd: String = "",
    var sesInfCn: String = "",
    var cardList: MutableList<Card> = arrayListOf(),
    /**
     * @param needToRegSign: 전자서명 등록 필요 여부
     */
    var needToRegSign: Boolean = false,
    /**
     * @param isSenior: 시니어 카드 소지 여부
     */
    var isSenior: Boolean = false
)
