/*
 * Holds a card member's profile as one immutable, serializable value: a nested DefaultMemberInfo
 * plus thirteen string fields for overseas zip code, occupation, transaction purpose and funding
 * source, actual-owner flag, representative name, mobile and email, English corporate name,
 * company, department, position, and individualBusiness.
 */
package com.quasarix.profile.domain.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Because every property has a default, kotlinx.serialization treats each key as optional on
 * decoding and fills a missing one with its default. All thirteen string defaults use the same
 * StringDecoder.decode call with identical arguments, and a fresh DefaultMemberInfo is built per
 * instance.
 */
@Serializable
data class CardMemberInfoModel(
    // 기본 회원 정보
    val default: DefaultMemberInfo = DefaultMemberInfo(),
    // 업체 해외 주소 우편번호
    val overSeaZip: String = StringDecoder.decode(ByteArray(0), 1992387533, 780081948, false),
    // 직업명
    val occupation: String = StringDecoder.decode(ByteArray(0), 1992387533, 780081948, false),
    // 거래목적
    val dealPurpose: String = StringDecoder.decode(ByteArray(0), 1992387533, 780081948, false),
    // 거래자산
    val dealCapitalSource: String = StringDecoder.decode(ByteArray(0), 1992387533, 780081948, false),
    // 실소유자 여부
    val actualOwnerYn: String = StringDecoder.decode(ByteArray(0), 1992387533, 780081948, false),
    // 대표자명
    val merchantName: String = StringDecoder.decode(ByteArray(0), 1992387533, 780081948, false),
    // 휴대폰번호
    val merchantMobile: String = StringDecoder.decode(ByteArray(0), 1992387533, 780081948, false),
    // 법인영문명
    val bizPartyEngName: String = StringDecoder.decode(ByteArray(0), 1992387533, 780081948, false),
    // 소속 회사명
    val officeName: String = StringDecoder.decode(ByteArray(0), 1992387533, 780081948, false),
    // 부서명
    val departmentName: String = StringDecoder.decode(ByteArray(0), 1992387533, 780081948, false),
    // 직위명
    val positionName: String = StringDecoder.decode(ByteArray(0), 1992387533, 780081948, false),
    val individualBusiness: String = StringDecoder.decode(ByteArray(0), 1992387533, 780081948, false),
    // 이메일
    val merchantEmail: String = StringDecoder.decode(ByteArray(0), 1992387533, 780081948, false),
)
