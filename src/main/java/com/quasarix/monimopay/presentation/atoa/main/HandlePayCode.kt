/*
 * Routes a pay code to its handler. It looks up the code's package and opens its store page if the
 * package is missing. KakaoPay and LPay codes start in-app flows, and any other code launches the
 * package's own app.
 */
package com.quasarix.monimopay.presentation.atoa.main

import android.content.Intent
import android.net.Uri

import com.quasarix.monimopay.presentation.R

import unnamed.DeviceInfo
import unnamed.STLcnt

suspend fun QuasarixAToAMainActivity.handlePayCode(code: String) {
    val packageName = aToAMainViewModel.getPackageName(code)

    // 설치된 앱이 아닐 경우 구글 스토어로 이동
    if (DeviceInfo.isPackageInstalled(this, packageName).not()) {
        Intent(
            STLcnt.STLcol(321493441, -574481615, byteArrayOf(), -1368056243, false),
            Uri.parse("market://details?id=$packageName")
        ).apply {
            startActivity(this)
        }
        // Stops here so a missing app never reaches the launch path.
        return
    }

    // 결제 코드 자체를 리소스의 코드 값과 비교
    val kakaoPayPackage = getString(R.string.a2a_pay_code_kakao)
    // Reached only after the install check, so these flows still need the mapped package
    // installed.
    if (code == kakaoPayPackage) {
        kakaoPayManager.startKakaoPay(this)
        return
    }

    val lpayPackage = getString(R.string.a2a_pay_code_lpay)
    if (code == lpayPackage) {
        lPayManager.startLPay(this)
        return
    }

    // 위의 2개 결제 이외에는 외부 앱 실행

    packageManager.getLaunchIntentForPackage(packageName)?.run {
        // The app opens in its own task; without a launch intent nothing happens.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(this)
    }
}
