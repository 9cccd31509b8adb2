package com.quasarix.common.model.apc

/**
 * 이상거래 사전 확인 단말정보 생성 요청
 */
data class CheckFdsDeviceData(
    val spacdMbId: String,
    val dvcCtfInf: String,
    val cstMngtNo: String,
    val cstMngtNoE: String,
) {
    // 첫 번째 이후 필드는 이름 없이 값만 이어 붙인다
    override fun toString(): String =
        "CheckFdsDeviceData(spacdMbId=" + spacdMbId + "" + dvcCtfInf + "" + cstMngtNo + "" + cstMngtNoE + ")"
}
