package com.quasarix.common.model.serviceblock

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class ServiceInspectionData(
    val mnmSrnId: String = StringDecoder.decode(-1994112744, 688120422, ByteArray(0), 1855648961, -1683165954, false),
    val prms: Boolean = true, //권한이 있는 기능 인지
    val titCn: String = StringDecoder.decode(-1994112744, 688120422, ByteArray(0), 1855648961, -1683165954, false), // 타이틀 명 str
    val blcMsgCn: String = StringDecoder.decode(-1994112744, 688120422, ByteArray(0), 1855648961, -1683165954, false), // 서비스 점검 안내 메세지 str
    val fncBlcPlyDvC: String = StringDecoder.decode(-1994112744, 688120422, ByteArray(0), 1855648961, -1683165954, false), // 기능 차단 정책 구분 코드
    val fncBlcPlyDvCNm: String = StringDecoder.decode(-1994112744, 688120422, ByteArray(0), 1855648961, -1683165954, false) // 기능 차단 정책 구분 코드명
)
