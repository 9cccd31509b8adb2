package com.quasarix.common.model.affiliate

import unnamed.STLcnt

// 제휴사 코드와 회원 확인/등록용 암호화 데이터 및 URL을 보관
data class AflEncData(
    val aflCode: String,
    val encDataForCheckMember: String = STLcnt.STLcok(-1161121995, ByteArray(0), -686860036, -2045405797, false),
    val encDataForRegMember: String = STLcnt.STLcok(-1161121995, ByteArray(0), -686860036, -2045405797, false),
    val checkMnmAflcmpURL: String = STLcnt.STLcok(-1161121995, ByteArray(0), -686860036, -2045405797, false),
    val registerMnmAflcmpURL: String = STLcnt.STLcok(-1161121995, ByteArray(0), -686860036, -2045405797, false)
)
