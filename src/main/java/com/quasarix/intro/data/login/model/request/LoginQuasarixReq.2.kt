package com.quasarix.intro.data.login.model.request

import com.quasarix.intro.domain.login.model.LoginQuasarixReqData
import com.quasarix.util.android.toYNString

fun LoginQuasarixReqData.toRequest(): LoginQuasarixReq {
    return LoginQuasarixReq(
        mnmCstMngtNo = quasarixCstMngtNo,
        mnmCtfSn = serialNumber,
        mnmLgnCtfTpDvC = loginCertTypeCode,
        lvbdCtfMesUseYn = isBioCert.toYNString(),
        autoLgnUseYn = isAutoLogin.toYNString(),
        autoLgnSignCn = autoLgnSignCn,
        autoLgnDrmNoEncr = autoLgnDrmNoEncr,
        autoLgnDlngId = autoLgnDlngId,
        aflcmpMbInfInqrYn = isAflcmpMbInfInqr.toYNString()
    )
}
