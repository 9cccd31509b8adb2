package com.quasarix.common.domain.model.financialcert

import kotlinx.serialization.Serializable
import unnamed.STLcnt

@Serializable
data class FinancialCertValidateData(
    val ctfRspC: String = STLcnt.STLcor(1163323962, 883271619, -1430371445, -237148877, ByteArray(0), false),
    val rspMsg: String = STLcnt.STLcor(1163323962, 883271619, -1430371445, -237148877, ByteArray(0), false),
    val mnmCtfSn: String = STLcnt.STLcor(1163323962, 883271619, -1430371445, -237148877, ByteArray(0), false)
) {
    // Only the first property carries a label; the others are appended as they are.
    override fun toString(): String =
        "FinancialCertValidateData(ctfRspC=" + ctfRspC + "" + rspMsg + "" + mnmCtfSn + ")"
}
