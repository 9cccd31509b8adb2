package com.quasarix.intro.data.login.model.request

import com.quasarix.intro.domain.login.model.LoginQuasarixReqData
import com.quasarix.util.android.toYNString

fun LoginQuasarixReqData.toRequest(): LoginQuasarixReq {
    return LoginQuasarixReq(
        quasarixCstMngtNo = quasarixCstMngtNo,
        serialNumber = serialNumber,
        loginCertTypeCode = loginCertTypeCode,
        isBioCert = isBioCert.toYNString(),
        isAutoLogin = isAutoLogin.toYNString(),
        autoLgnSignCn = autoLgnSignCn,
        autoLgnDrmNoEncr = autoLgnDrmNoEncr,
        autoLgnDlngId = autoLgnDlngId,
        isAflcmpMbInfInqr = isAflcmpMbInfInqr.toYNString()
    )
}
