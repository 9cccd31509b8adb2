package com.quasarix.web.domain.module.financialcert

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * [UcpidInfo] 를 표현하는 데이터 클래스입니다.
 *
 * 사용자 계약 (userAgreement), ISP URL 정보 (ispUrlInfo), 사용자 인증 NONCE 값 (ucpidNonce), 사용자 동의 정보 (userAgreeInfo) 등의 필드를 포함합니다.
 */
@Serializable
public data class UcpidInfo(
    /** 사용자 계약. */
    val userAgreement: String = STLcnt.STLcoi(-2055992565, -1875339899, byteArrayOf(), false),

    /** ISP URL 정보. */
    val ispUrlInfo: String = STLcnt.STLcok(1906197745, byteArrayOf(), -534511828, -1906363274, false),

    /** 사용자 인증 NONCE 값. */
    val ucpidNonce: String = STLcnt.STLcoo(1774305707, byteArrayOf(), -350259199, -1373127793, 74266728, false),

    /** 사용자 동의 정보. */
    val userAgreeInfo: UserAgreeInfo = UserAgreeInfo(),
)
