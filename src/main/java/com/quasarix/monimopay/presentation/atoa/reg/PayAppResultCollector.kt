/*
 * Routes a pay code to the activity method that launches the matching pay app, or opens the store
 * page when its package is missing. The code is compared with string resources, and a decoded
 * value ends the call early.
 */
package com.quasarix.monimopay.presentation.atoa.reg

import android.content.Intent
import android.net.Uri
import com.quasarix.monimopay.presentation.R
import unnamed.DeviceUtils
import unnamed.StringDecoder

class PayAppResultCollector(private val activity: QuasarixAToARegActivity) {

    suspend fun collect(packageName: String) {
        // A code equal to this decoded value is dropped with no action.
        if (packageName == StringDecoder.STLcoi(927341107, -1839057900, byteArrayOf(), false)) {
            return
        }
        // One mapped package name serves both the install check and the store link below.
        val packName = activity.aToARegViewModel.getPackageName(packageName)
        // This code is checked before the install check, so its launcher runs even when the
        // package is absent.
        if (packageName == activity.getString(R.string.a2a_pay_code_naver)) {
            activity.callNaverPay()
        } else if (DeviceUtils.isPackageInstalled(activity, packName)) {
            // An installed package whose code matches none of these branches leads to no action.
            if (packageName == activity.getString(R.string.a2a_pay_code_ssgpay)) {
                activity.callSsgPay()
            } else if (packageName == activity.getString(R.string.a2a_pay_code_payco)) {
                activity.callPayco()
            } else if (packageName == activity.getString(R.string.a2a_pay_code_kakao)) {
                activity.callKakaoPay()
            } else if (packageName == activity.getString(R.string.a2a_pay_code_smile)) {
                activity.callSmilePay()
            } else if (packageName == activity.getString(R.string.a2a_pay_code_toss)) {
                activity.callToss()
            } else if (packageName == activity.getString(R.string.a2a_pay_code_lpay)) {
                activity.callLPay()
            }
        } else {
            // pay app is not installed: open its store page
            val intent = Intent(StringDecoder.STLcoj(byteArrayOf(), -1756761299, -1847247565, -1514503799, false))
            // The store activity is started in a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse("market://details?id=$packName")
            activity.startActivity(intent)
        }
    }
}
